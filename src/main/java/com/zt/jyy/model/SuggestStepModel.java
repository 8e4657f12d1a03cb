/*
 * Holds one nested data tree of plain mutable objects. The top object carries a single DataBean,
 * and that bean groups three things: an advise record made of seven numbered step records, a block
 * of people fields, and a list of staff entries. Every leaf value is a String, including counts,
 * dates, flags and statuses, so any numeric or date meaning is left to whoever reads them. There
 * is no constructor, default value or check anywhere, so every field starts as null and stays null
 * until its setter runs. Each getter and setter reads or writes exactly one field, with no state
 * shared between objects.
 */
package com.zt.jyy.model;

import java.util.List;

/**
 * Adds one data field to whatever BaseData declares. To reach any step, a caller walks getData(),
 * then getAdvise(), then a step getter, and any of those links may be null.
 */
public class SuggestStepModel extends BaseData {

    /**
     * Null on a fresh instance. getData() returns the same reference last passed to setData, so
     * changes made through it are seen by every holder of this model.
     */
    private DataBean data;

    /**
     * Returns null until setData has run; nothing here creates a DataBean on demand.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and overwrites without checks, so passing null detaches the whole tree below
     * it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created with new SuggestStepModel.DataBean() without an outer
     * SuggestStepModel instance. The same holds for every class nested below it.
     */
    public static class DataBean {

        /**
         * advise, auditor and staff are independent slots. Setting one leaves the others null, so
         * an instance may carry staff without any advise.
         */
        private AdviseBean advise;
        private AuditorBean auditor;
        /**
         * Holds the list reference handed to setStaff, not a copy. Nothing here filters duplicates
         * or null entries out of it.
         */
        private List<StaffBean> staff;

        public AdviseBean getAdvise() {
            return advise;
        }

        public void setAdvise(AdviseBean advise) {
            this.advise = advise;
        }

        public AuditorBean getAuditor() {
            return auditor;
        }

        public void setAuditor(AuditorBean auditor) {
            this.auditor = auditor;
        }

        /**
         * Returns null rather than an empty list until setStaff runs, so a loop over the result
         * needs a null check first.
         */
        public List<StaffBean> getStaff() {
            return staff;
        }

        /**
         * Stores the caller's list itself, so a later clear() by the caller also empties this
         * bean's staff, and adding to the returned list changes this bean.
         */
        public void setStaff(List<StaffBean> staff) {
            this.staff = staff;
        }
        /**
         * One staff entry of two strings. It has no equals or hashCode override, so two entries
         * with the same UserId compare unequal, and List.contains or a HashSet treats them as
         * distinct objects.
         */
        public static class StaffBean{

            /**
             * Field names begin with a capital letter, and the setter parameters differ only in
             * case. Java is case-sensitive, so the unqualified assignment in setUserId writes this
             * field, not the parameter.
             */
            private String UserId;
            private String Name;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }
        }
        /**
         * Twelve strings. Three roles each get an id, name and section field (Auditor, Effect,
         * Confirm), and UserId, Name and SecondSection stand on their own. Each getter returns
         * only its own field, so no name or section is ever derived from an id here.
         */
        public static class AuditorBean {
            /**
             * AuditorId : 审核人
             * AuditorName : 审核人
             * UserId : 创建人编号
             * Name : 创建人名称
             * EffectId : 生效人
             * EffectName : 生效人
             * EffectSection : 生效人部门
             * ConfirmId : 确认人
             * ConfirmName : 确认人
             * ConfirmSection : 确认人部门
             * AuditorSection : 审核人部门
             */

            private String AuditorId;
            /**
             * AuditorId and this name are separate fields, and setting one never updates the
             * other. A caller changing the auditor must set the id, the name and AuditorSection
             * separately.
             */
            private String AuditorName;
            /**
             * UserId and Name here are unrelated to the StaffBean fields of the same names. The
             * two classes share no code, so editing one leaves the other as it is.
             */
            private String UserId;
            private String Name;
            /**
             * SecondSection has no matching Id or Name field. Like every field here, it is null
             * until set.
             */
            private String SecondSection;
            private String EffectId;
            private String EffectName;
            private String EffectSection;
            private String ConfirmId;
            private String ConfirmName;
            private String ConfirmSection;
            private String AuditorSection;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            /**
             * Accessors follow a different order from the fields, which has no effect on behaviour
             * in Java.
             */
            public String getSecondSection() {
                return SecondSection;
            }

            public void setSecondSection(String secondSection) {
                SecondSection = secondSection;
            }

            public String getAuditorId() {
                return AuditorId;
            }

            public void setAuditorId(String auditorId) {
                AuditorId = auditorId;
            }

            public String getAuditorName() {
                return AuditorName;
            }

            public void setAuditorName(String auditorName) {
                AuditorName = auditorName;
            }

            public String getAuditorSection() {
                return AuditorSection;
            }

            public void setAuditorSection(String auditorSection) {
                AuditorSection = auditorSection;
            }

            public String getConfirmId() {
                return ConfirmId;
            }

            public void setConfirmId(String confirmId) {
                ConfirmId = confirmId;
            }

            public String getConfirmName() {
                return ConfirmName;
            }

            public void setConfirmName(String confirmName) {
                ConfirmName = confirmName;
            }

            public String getConfirmSection() {
                return ConfirmSection;
            }

            public void setConfirmSection(String confirmSection) {
                ConfirmSection = confirmSection;
            }

            public String getEffectId() {
                return EffectId;
            }

            public void setEffectId(String effectId) {
                EffectId = effectId;
            }

            public String getEffectName() {
                return EffectName;
            }

            public void setEffectName(String effectName) {
                EffectName = effectName;
            }

            public String getEffectSection() {
                return EffectSection;
            }

            public void setEffectSection(String effectSection) {
                EffectSection = effectSection;
            }
        }

        /**
         * Seven step slots, each of its own class with no common supertype. Code that treats steps
         * alike must call each getter separately. For example, checking Status on all seven takes
         * seven distinct calls, and Step1Bean exposes Status but has no Proposer.
         */
        public static class AdviseBean {

            /**
             * Steps sit in fixed named fields rather than a list, so the class itself fixes the
             * count at seven. An eighth step would need a new class, field and accessor pair.
             */
            private Step1Bean step1;
            private Step2Bean step2;
            private Step3Bean step3;
            private Step4Bean step4;
            private Step5Bean step5;
            private Step6Bean step6;
            private Step7Bean step7;
            /**
             * Counts are held as text. A value of "12" needs Integer.parseInt to become 12, and
             * parseInt throws NumberFormatException on null or non-digit text, so callers should
             * guard before doing arithmetic.
             */
            private String LikesCount;
            private String CommentCount;
            /**
             * IsLike is a String, not a boolean, and nothing here assigns meaning to its values.
             * Boolean.parseBoolean, for instance, would read anything other than "true" (ignoring
             * case) as false.
             */
            private String IsLike;

            /**
             * Returns null until setStep1 runs, so getAdvise().getStep1().getStatus() throws
             * NullPointerException if any link in that chain is unset.
             */
            public Step1Bean getStep1() {
                return step1;
            }

            public void setStep1(Step1Bean step1) {
                this.step1 = step1;
            }

            public Step2Bean getStep2() {
                return step2;
            }

            public void setStep2(Step2Bean step2) {
                this.step2 = step2;
            }

            public Step3Bean getStep3() {
                return step3;
            }

            public void setStep3(Step3Bean step3) {
                this.step3 = step3;
            }

            public Step4Bean getStep4() {
                return step4;
            }

            public void setStep4(Step4Bean step4) {
                this.step4 = step4;
            }

            public Step5Bean getStep5() {
                return step5;
            }

            public void setStep5(Step5Bean step5) {
                this.step5 = step5;
            }

            public Step6Bean getStep6() {
                return step6;
            }

            public void setStep6(Step6Bean step6) {
                this.step6 = step6;
            }

            public Step7Bean getStep7() {
                return step7;
            }

            public void setStep7(Step7Bean step7) {
                this.step7 = step7;
            }

            public String getLikesCount() {
                return LikesCount;
            }

            public void setLikesCount(String LikesCount) {
                // The parameter has the same name as the field, so this. is required. Without it,
                // the line would assign the parameter to itself and the field would stay null.
                this.LikesCount = LikesCount;
            }

            public String getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(String CommentCount) {
                this.CommentCount = CommentCount;
            }

            public String getIsLike() {
                return IsLike;
            }

            public void setIsLike(String IsLike) {
                this.IsLike = IsLike;
            }

            /**
             * Ten strings: Name, AreaName, AuditorName, Proposer, Auditor, Flag, Status,
             * CreateDate and Remark, which it shares with steps two to six, plus Standard. Unlike
             * steps two to six, it has no Back field.
             */
            public static class Step7Bean {

                private String Name;
                private String AreaName;
                private String AuditorName;
                private String Proposer;
                private String Auditor;
                private String Flag;
                private String Status;
                /**
                 * Dates stay as raw text and nothing here parses or validates them. Sorting these
                 * strings orders them character by character, which matches time order only if
                 * every value uses the same fixed-width layout.
                 */
                private String CreateDate;
                private String Remark;
                private String Standard;

                public String getStandard() {
                    return Standard;
                }

                public void setStandard(String standard) {
                    Standard = standard;
                }

                public String getProposer() {
                    return Proposer;
                }

                public void setProposer(String Proposer) {
                    this.Proposer = Proposer;
                }

                public String getFlag() {
                    return Flag;
                }

                public void setFlag(String Flag) {
                    this.Flag = Flag;
                }

                public String getAuditor() {
                    return Auditor;
                }

                public void setAuditor(String Auditor) {
                    this.Auditor = Auditor;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String CreateDate) {
                    this.CreateDate = CreateDate;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getAuditorName() {
                    return AuditorName;
                }

                public void setAuditorName(String AuditorName) {
                    this.AuditorName = AuditorName;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }
            }

            /**
             * Adds Back, Profit, Profit_true, Standard and Point to the shared step fields, for
             * fourteen strings. Profit and Profit_true are independent, and setting one leaves the
             * other unchanged.
             */
            public static class Step6Bean {

                private String Name;
                private String AreaName;
                private String AuditorName;
                private String Proposer;
                private String Auditor;
                private String Flag;
                private String Status;
                private String Profit_true;

                /**
                 * These accessors sit between field declarations. Java resolves instance fields
                 * wherever they are declared in the class body, so moving these lines changes
                 * nothing at runtime.
                 */
                public String getProfit_true() {
                    return Profit_true;
                }

                public void setProfit_true(String profit_true) {
                    Profit_true = profit_true;
                }

                /**
                 * Declared after the Profit_true accessors, but still an ordinary instance field
                 * that starts as null like the others.
                 */
                private String CreateDate;
                private String Remark;
                private String Back;
                private String Profit;
                private String Standard;
                private String Point;

                public String getProposer() {
                    return Proposer;
                }

                public void setProposer(String Proposer) {
                    this.Proposer = Proposer;
                }

                public String getFlag() {
                    return Flag;
                }

                public void setFlag(String Flag) {
                    this.Flag = Flag;
                }

                public String getAuditor() {
                    return Auditor;
                }

                public void setAuditor(String Auditor) {
                    this.Auditor = Auditor;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String CreateDate) {
                    this.CreateDate = CreateDate;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getAuditorName() {
                    return AuditorName;
                }

                public void setAuditorName(String AuditorName) {
                    this.AuditorName = AuditorName;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }

                public String getBack() {
                    return Back;
                }

                public void setBack(String Back) {
                    this.Back = Back;
                }

                public String getProfit() {
                    return Profit;
                }

                public void setProfit(String Profit) {
                    this.Profit = Profit;
                }

                public String getStandard() {
                    return Standard;
                }

                public void setStandard(String Standard) {
                    this.Standard = Standard;
                }

                public String getPoint() {
                    return Point;
                }

                public void setPoint(String Point) {
                    this.Point = Point;
                }
            }

            /**
             * Fifteen strings: the shared step fields plus Images1 to Images3, Back, Profit and
             * Point. The image fields are spelled Images, unlike Image1 to Image3 in Step1Bean, so
             * the two sets cannot be read through one accessor name.
             */
            public static class Step5Bean {

                private String Name;
                private String AreaName;
                private String AuditorName;
                private String Proposer;
                private String Auditor;
                private String Flag;
                private String Status;
                private String CreateDate;
                private String Remark;
                /**
                 * Each image slot holds one string and none is required, so a caller counting
                 * images must test each of the three for null separately.
                 */
                private String Images1;
                private String Images2;
                private String Images3;
                private String Back;
                private String Profit;

                /**
                 * getPoint reads Point, which is declared further down. A method body may refer to
                 * a field declared later; only another field's initializer could not.
                 */
                public String getPoint() {
                    return Point;
                }

                public void setPoint(String point) {
                    Point = point;
                }

                private String Point;

                public String getProposer() {
                    return Proposer;
                }

                public void setProposer(String Proposer) {
                    this.Proposer = Proposer;
                }

                public String getFlag() {
                    return Flag;
                }

                public void setFlag(String Flag) {
                    this.Flag = Flag;
                }

                public String getAuditor() {
                    return Auditor;
                }

                public void setAuditor(String Auditor) {
                    this.Auditor = Auditor;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String CreateDate) {
                    this.CreateDate = CreateDate;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getAuditorName() {
                    return AuditorName;
                }

                public void setAuditorName(String AuditorName) {
                    this.AuditorName = AuditorName;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }

                public String getImages1() {
                    return Images1;
                }

                public void setImages1(String Images1) {
                    this.Images1 = Images1;
                }

                public String getImages2() {
                    return Images2;
                }

                public void setImages2(String Images2) {
                    this.Images2 = Images2;
                }

                public String getImages3() {
                    return Images3;
                }

                public void setImages3(String Images3) {
                    this.Images3 = Images3;
                }

                public String getBack() {
                    return Back;
                }

                public void setBack(String Back) {
                    this.Back = Back;
                }

                public String getProfit() {
                    return Profit;
                }

                public void setProfit(String Profit) {
                    this.Profit = Profit;
                }
            }

            /**
             * Has the same ten fields as Step2Bean and Step3Bean, yet it is a separate class. An
             * instance of one cannot be assigned to a slot typed for another, so copying between
             * them means calling each setter by hand.
             */
            public static class Step4Bean {

                private String Name;
                private String AreaName;
                private String AuditorName;
                private String Proposer;
                private String Auditor;
                private String Flag;
                private String Status;
                private String CreateDate;
                private String Remark;
                /**
                 * Back is one more string beside Remark, and nothing links the two, so both,
                 * either or neither may be set.
                 */
                private String Back;

                public String getProposer() {
                    return Proposer;
                }

                public void setProposer(String Proposer) {
                    this.Proposer = Proposer;
                }

                public String getFlag() {
                    return Flag;
                }

                public void setFlag(String Flag) {
                    this.Flag = Flag;
                }

                public String getAuditor() {
                    return Auditor;
                }

                public void setAuditor(String Auditor) {
                    this.Auditor = Auditor;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String CreateDate) {
                    this.CreateDate = CreateDate;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getAuditorName() {
                    return AuditorName;
                }

                public void setAuditorName(String AuditorName) {
                    this.AuditorName = AuditorName;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }

                public String getBack() {
                    return Back;
                }

                public void setBack(String Back) {
                    this.Back = Back;
                }
            }

            /**
             * Same field set as Step2Bean and Step4Bean. A change made to one of these three
             * classes is not picked up by the other two.
             */
            public static class Step3Bean {

                private String Name;
                private String AreaName;
                private String AuditorName;
                private String Proposer;
                private String Auditor;
                private String Flag;
                private String Status;
                private String CreateDate;
                private String Remark;
                private String Back;

                public String getProposer() {
                    return Proposer;
                }

                public void setProposer(String Proposer) {
                    this.Proposer = Proposer;
                }

                public String getFlag() {
                    return Flag;
                }

                public void setFlag(String Flag) {
                    this.Flag = Flag;
                }

                public String getAuditor() {
                    return Auditor;
                }

                public void setAuditor(String Auditor) {
                    this.Auditor = Auditor;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String CreateDate) {
                    this.CreateDate = CreateDate;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getAuditorName() {
                    return AuditorName;
                }

                public void setAuditorName(String AuditorName) {
                    this.AuditorName = AuditorName;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }

                public String getBack() {
                    return Back;
                }

                public void setBack(String Back) {
                    this.Back = Back;
                }
            }

            /**
             * Holds the common step fields plus Back. Flag and Status are both free text, and no
             * code here relates one to the other or restricts their values.
             */
            public static class Step2Bean {

                private String Name;
                private String AreaName;
                private String AuditorName;
                private String Proposer;
                private String Auditor;
                private String Flag;
                private String Status;
                private String CreateDate;
                private String Remark;
                private String Back;

                public String getProposer() {
                    return Proposer;
                }

                public void setProposer(String Proposer) {
                    this.Proposer = Proposer;
                }

                public String getFlag() {
                    return Flag;
                }

                public void setFlag(String Flag) {
                    this.Flag = Flag;
                }

                public String getAuditor() {
                    return Auditor;
                }

                public void setAuditor(String Auditor) {
                    this.Auditor = Auditor;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String CreateDate) {
                    this.CreateDate = CreateDate;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getAuditorName() {
                    return AuditorName;
                }

                public void setAuditorName(String AuditorName) {
                    this.AuditorName = AuditorName;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }

                public String getBack() {
                    return Back;
                }

                public void setBack(String Back) {
                    this.Back = Back;
                }
            }

            /**
             * Shaped differently from the other steps: seventeen strings, including TypeName,
             * AdDetail, Image1 to Image3, AdviseCode, AdviseObject, UserId, EndTime, Back and
             * BackOne. It carries AuditorId instead of Auditor and AuditorName, and has no
             * Proposer, Flag or Remark.
             */
            public static class Step1Bean {

                private String TypeName;
                private String AdDetail;
                private String Image1;
                private String Image2;
                private String Image3;
                private String Profit;
                private String AuditorId;
                private String Status;
                private String AdviseCode;
                private String AdviseObject;
                private String AreaName;
                private String Back;
                /**
                 * BackOne is separate from Back, and neither setter touches the other field.
                 */
                private String BackOne;
                private String CreateDate;
                private String UserId;
                private String EndTime;
                /**
                 * Unlike every other Name field in this model, this field is spelled name in
                 * lowercase. getName and setName hide that from callers, but anything that looks
                 * fields up by name through reflection sees name here and Name elsewhere.
                 */
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    // The parameter shadows the lowercase field, so this.name is needed here.
                    // setEndTime below assigns without this because EndTime and endTime are
                    // different identifiers.
                    this.name = name;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public void setEndTime(String endTime) {
                    EndTime = endTime;
                }

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String createDate) {
                    CreateDate = createDate;
                }

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String userId) {
                    UserId = userId;
                }

                public String getTypeName() {
                    return TypeName;
                }

                public void setTypeName(String TypeName) {
                    this.TypeName = TypeName;
                }

                public String getAdDetail() {
                    return AdDetail;
                }

                public void setAdDetail(String AdDetail) {
                    this.AdDetail = AdDetail;
                }

                public String getImage1() {
                    return Image1;
                }

                public void setImage1(String Image1) {
                    this.Image1 = Image1;
                }

                public String getImage2() {
                    return Image2;
                }

                public void setImage2(String Image2) {
                    this.Image2 = Image2;
                }

                public String getImage3() {
                    return Image3;
                }

                public void setImage3(String Image3) {
                    this.Image3 = Image3;
                }

                public String getProfit() {
                    return Profit;
                }

                /**
                 * Profit arrives as text like the other values. Turning it into a number, for
                 * example with new BigDecimal("1.5"), is left to the reader of this bean and fails
                 * on null.
                 */
                public void setProfit(String Profit) {
                    this.Profit = Profit;
                }

                public String getAuditorId() {
                    return AuditorId;
                }

                public void setAuditorId(String AuditorId) {
                    this.AuditorId = AuditorId;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getAdviseCode() {
                    return AdviseCode;
                }

                public void setAdviseCode(String AdviseCode) {
                    this.AdviseCode = AdviseCode;
                }

                public String getAdviseObject() {
                    return AdviseObject;
                }

                public void setAdviseObject(String AdviseObject) {
                    this.AdviseObject = AdviseObject;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }

                public String getBack() {
                    return Back;
                }

                public void setBack(String Back) {
                    this.Back = Back;
                }

                public String getBackOne() {
                    return BackOne;
                }

                /**
                 * Like every setter in the model, this stores the value as given without trimming
                 * or checking, so passing null clears the field.
                 */
                public void setBackOne(String BackOne) {
                    this.BackOne = BackOne;
                }
            }
        }
    }
}
