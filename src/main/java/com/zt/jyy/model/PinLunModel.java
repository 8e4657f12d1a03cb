/*
 * Holds a list of comments inside one DataBean, where each comment carries its own ids, its text
 * and time, create and update stamps, a deleted flag, and the author's number, names, logo and
 * section. Every field is a String and none is parsed or checked here.
 */
package com.zt.jyy.model;

import java.util.List;

/** 评论列表 */
public class PinLunModel extends BaseData {

    /**
     * Stays null until setData is called, so read getData() only after checking it.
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
         * setInfo keeps the list it is given, not a copy; the list keeps the order it arrived in,
         * and nothing here sorts by time.
         */
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * One comment, flattened: the author's Name, Logo and SectionName sit on the comment
         * itself rather than in a nested user object as in SuggestListModel rows.
         */
        public static class InfoBean {

            /**
             * Id, Aid and UserId are separate Strings with no link enforced between them here;
             * compare them with equals, not ==.
             */
            private String Id;
            private String Aid;
            private String UserId;
            /**
             * Held as given, with no length limit or trimming applied in this class.
             */
            private String Content;
            /**
             * OpTime, CreateDate and UpdateDate are Strings, so any date ordering or display
             * format depends on parsing them elsewhere; a plain string sort only matches time
             * order when every value uses one fixed-width format.
             */
            private String OpTime;
            private String UUID;
            /**
             * The create and update pairs each hold a user code and a date, set independently, so
             * one can be present while the other is null.
             */
            private String CreateUserCode;
            private String CreateDate;
            private String UpdateUserCode;
            private String UpdateDate;
            /**
             * A String rather than a boolean, so it can be null or any text; this class applies no
             * filtering based on it, and rows keep it whatever it holds.
             */
            private String IsDeleted;
            /**
             * UserNum, UserName and Name are three separate Strings about the author; which one to
             * show is up to the caller, and any of them may be null.
             */
            private String UserNum;
            private String UserName;
            private String Name;
            /**
             * Logo is held as a String and never resolved or loaded here.
             */
            private String Logo;
            private String SectionName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getAid() {
                return Aid;
            }

            public void setAid(String Aid) {
                this.Aid = Aid;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getOpTime() {
                return OpTime;
            }

            public void setOpTime(String OpTime) {
                this.OpTime = OpTime;
            }

            public String getUUID() {
                return UUID;
            }

            public void setUUID(String UUID) {
                this.UUID = UUID;
            }

            public String getCreateUserCode() {
                return CreateUserCode;
            }

            public void setCreateUserCode(String CreateUserCode) {
                this.CreateUserCode = CreateUserCode;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getUpdateUserCode() {
                return UpdateUserCode;
            }

            public void setUpdateUserCode(String UpdateUserCode) {
                this.UpdateUserCode = UpdateUserCode;
            }

            public String getUpdateDate() {
                return UpdateDate;
            }

            public void setUpdateDate(String UpdateDate) {
                this.UpdateDate = UpdateDate;
            }

            public String getIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(String IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public String getUserNum() {
                return UserNum;
            }

            public void setUserNum(String UserNum) {
                this.UserNum = UserNum;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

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
        }
    }
}
