/*
 * Holds suggestion rows inside one DataBean. AdviseBean carries everything a row shares across
 * lists: ids, flag, status, code, date, text, three image slots, an int like flag, the poster's
 * info and an answer. AdviseDetailBean adds String comment and like counts; MyTaskModel reuses it
 * as is, while MySuggestModel extends AdviseBean with int counts instead. Code that takes
 * AdviseBean therefore works for rows from all three lists.
 */
package com.zt.jyy.model;

import java.util.List;

/** 建议列表（也用于搜索） */
public class SuggestListModel extends BaseData {

    /**
     * Stays null until setData is called; guard getData() before reading rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored by reference, so a caller that filters or sorts the returned list changes this
         * model's list too.
         */
        private List<AdviseDetailBean> AdviseDetail;

        public List<AdviseDetailBean> getAdviseDetail() {
            return AdviseDetail;
        }

        public void setAdviseDetail(List<AdviseDetailBean> AdviseDetail) {
            this.AdviseDetail = AdviseDetail;
        }

        /** 建议行的公共部分；评论数、点赞数的类型各列表不同 */
        public static class AdviseBean {

            /**
             * Fields are private, so subclasses in the other models reach them only through these
             * getters and setters.
             */
            private String Id;
            /**
             * Flag and Status are plain Strings with no fixed set of values here, and both read
             * null until set.
             */
            private String Flag;
            private String Status;
            private String AdviseCode;
            /**
             * A String; ordering rows by date needs parsing unless every value uses one
             * fixed-width format.
             */
            private String CreateDate;
            private String AdDetail;
            /**
             * Exactly three image slots; a row with a fourth image has no field to hold it, and
             * empty slots read null.
             */
            private String Image1;
            private String Image2;
            private String Image3;
            /**
             * An int, unlike the String counts in AdviseDetailBean; it reads 0 when never set.
             */
            private int IsLike;
            /**
             * Nested object that stays null when unset, so check it before reading the poster's
             * name or logo.
             */
            private UserInfoBean UserInfo;
            /**
             * Stays null until setAnswer runs, so a row with no answer must be checked before
             * getRemark() is called.
             */
            private AnswerBean Answer;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getFlag() {
                return Flag;
            }

            public void setFlag(String Flag) {
                this.Flag = Flag;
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

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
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

            public int getIsLike() {
                return IsLike;
            }

            public void setIsLike(int IsLike) {
                this.IsLike = IsLike;
            }

            public UserInfoBean getUserInfo() {
                return UserInfo;
            }

            public void setUserInfo(UserInfoBean UserInfo) {
                this.UserInfo = UserInfo;
            }

            public AnswerBean getAnswer() {
                return Answer;
            }

            public void setAnswer(AnswerBean Answer) {
                this.Answer = Answer;
            }

            /**
             * The poster's Logo, SectionName and Name, all Strings; PinLunModel puts the same
             * three fields directly on each comment instead.
             */
            public static class UserInfoBean {

                private String Logo;
                private String SectionName;
                private String Name;

                public String getLogo() {
                    return Logo;
                }

                public void setLogo(String Logo) {
                    this.Logo = Logo;
                }

                public String getSectionName() {
                    return SectionName;
                }

                public void setSectionName(String SectionName) {
                    this.SectionName = SectionName;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }
            }

            /**
             * The answer's text plus three image slots named Images1 to Images3, plural unlike the
             * row's Image1 to Image3, so the accessor names differ between the two.
             */
            public static class AnswerBean {

                private String Remark;
                private String Images1;
                private String Images2;
                private String Images3;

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
            }
        }

        /**
         * The row type for this list and for MyTaskModel; it adds only the two counts to
         * AdviseBean.
         */
        public static class AdviseDetailBean extends AdviseBean {

            /**
             * Strings here, so an unset count reads null rather than 0 and arithmetic needs
             * parsing; MySuggestModel's rows hold the same counts as ints.
             */
            private String CommentCount;
            private String LikesCount;

            public String getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(String CommentCount) {
                this.CommentCount = CommentCount;
            }

            public String getLikesCount() {
                return LikesCount;
            }

            public void setLikesCount(String LikesCount) {
                this.LikesCount = LikesCount;
            }
        }
    }
}
