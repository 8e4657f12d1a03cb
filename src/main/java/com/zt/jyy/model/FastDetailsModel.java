/*
 * Holds one detail response as a DataBean reached through getData(), with a nested CheckDetailBean
 * reached through getCheckDetail(). Nearly every value is a String, including counts such as
 * LikesCount and CommentCount and the flag-like IsLike, so parsing and comparison are left to
 * callers. Each accessor only stores or returns its field with no validation, so unset fields stay
 * null.
 */
package com.zt.jyy.model;

public class FastDetailsModel extends BaseData {

    /**
     * Null until setData is called; callers must check it before reading any detail field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String UserId;
        private String CompanyId;
        private String AdviseCode;
        private String AdviseObject;
        private String AdviseType;
        private String AdDetail;
        /**
         * Image1 to Image3 and Images1 to Images3 are six separate fields with no code linking
         * them; setting one leaves its look-alike unchanged.
         */
        private String Image1;
        private String Image2;
        private String Image3;
        /**
         * Profit and Profit_true are independent fields; nothing copies or compares one to the
         * other.
         */
        private String Profit;
        private String Standard;
        private String AuditorId;
        /**
         * Status and Flag are free-form Strings; this class enforces no allowed set of values.
         */
        private String Status;
        /**
         * Separate from CheckDetailBean's own Flag; setting one does not touch the other.
         */
        private String Flag;
        private String CreateDate;
        private String Remark;
        private String Images1;
        private String Images2;
        private String Images3;
        private String Point;
        private String Uname;
        private String Aname;
        private String EffectRemark;
        private String TypeName;
        private String SectionName;
        /**
         * Null until set, so calls such as getCheckDetail().getRemark() need a null check; its
         * Remark and Flag are distinct from this bean's own.
         */
        private CheckDetailBean checkDetail;

        /**
         * Counts are Strings, so incrementing them means parsing first and handling null or
         * non-numeric text.
         */
        private String LikesCount;
        private String CommentCount;
        /**
         * Held as a String with no boolean conversion here; callers decide which values mean
         * liked.
         */
        private String IsLike;
        private String Profit_true;
        private String ProfitRemark;
        private String ProfitChecker;
        public String getProfit_true() {
            return Profit_true;
        }

        /**
         * Works without this. only because the parameter name differs in case from the field
         * Profit_true; renaming the parameter to match would make the line assign the parameter to
         * itself and leave the field unchanged.
         */
        public void setProfit_true(String profit_true) {
            Profit_true = profit_true;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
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

        public String getAdviseType() {
            return AdviseType;
        }

        public void setAdviseType(String AdviseType) {
            this.AdviseType = AdviseType;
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

        public void setProfit(String Profit) {
            this.Profit = Profit;
        }

        public String getStandard() {
            return Standard;
        }

        public void setStandard(String Standard) {
            this.Standard = Standard;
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

        public String getFlag() {
            return Flag;
        }

        public void setFlag(String Flag) {
            this.Flag = Flag;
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

        public String getPoint() {
            return Point;
        }

        public void setPoint(String Point) {
            this.Point = Point;
        }

        public String getUname() {
            return Uname;
        }

        public void setUname(String Uname) {
            this.Uname = Uname;
        }

        public String getAname() {
            return Aname;
        }

        public void setAname(String Aname) {
            this.Aname = Aname;
        }

        public String getEffectRemark() {
            return EffectRemark;
        }

        public void setEffectRemark(String EffectRemark) {
            this.EffectRemark = EffectRemark;
        }

        public String getTypeName() {
            return TypeName;
        }

        /**
         * Same rule as setProfit_true: the lowercase parameter is what lets the bare name TypeName
         * refer to the field.
         */
        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }

        public CheckDetailBean getCheckDetail() {
            return checkDetail;
        }

        public void setCheckDetail(CheckDetailBean checkDetail) {
            this.checkDetail = checkDetail;
        }

        public String getLikesCount() {
            return LikesCount;
        }

        /**
         * Reaches the field LikesCount without this. through the lowercase parameter; the setters
         * for CommentCount, IsLike, ProfitRemark and ProfitChecker below follow the same pattern.
         */
        public void setLikesCount(String likesCount) {
            LikesCount = likesCount;
        }

        public String getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(String commentCount) {
            CommentCount = commentCount;
        }

        public String getIsLike() {
            return IsLike;
        }

        public void setIsLike(String isLike) {
            IsLike = isLike;
        }

        public String getProfitRemark() {
            return ProfitRemark;
        }

        public void setProfitRemark(String profitRemark) {
            ProfitRemark = profitRemark;
        }

        public String getProfitChecker() {
            return ProfitChecker;
        }

        public void setProfitChecker(String profitChecker) {
            ProfitChecker = profitChecker;
        }

        /**
         * One check record attached to the detail, with its own Remark, Flag and Createtime kept
         * apart from the outer bean's Remark, Flag and CreateDate.
         */
        public static class CheckDetailBean {

            /**
             * All fields here are Strings that default to null; AdviseId is not checked against
             * the outer AdviseCode or any other field.
             */
            private String AdviseId;
            private String Auditor;
            private String Remark;
            private String Createtime;
            private String Flag;
            private String Name;

            public String getAdviseId() {
                return AdviseId;
            }

            public void setAdviseId(String AdviseId) {
                this.AdviseId = AdviseId;
            }

            public String getAuditor() {
                return Auditor;
            }

            public void setAuditor(String Auditor) {
                this.Auditor = Auditor;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreatetime() {
                return Createtime;
            }

            public void setCreatetime(String Createtime) {
                this.Createtime = Createtime;
            }

            public String getFlag() {
                return Flag;
            }

            public void setFlag(String Flag) {
                this.Flag = Flag;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
