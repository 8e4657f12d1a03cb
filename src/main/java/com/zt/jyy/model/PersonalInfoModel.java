/*
 * Holds one user profile as a DataBean reached through getData(). The bean keeps identity,
 * company, section, position, contact and audit values, nearly all as Strings, with role as the
 * only primitive field. Accessors store and return fields with no validation or conversion, so
 * unset String fields read null and an unset role reads 0.
 */
package com.zt.jyy.model;

public class PersonalInfoModel extends BaseData {

    /**
     * Null until setData runs; every profile read must check it first.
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
         * Id, UserId, UserNum and UUID are four separate fields; nothing here derives one from
         * another or checks that they agree.
         */
        private String Id;
        private String UserId;
        private String UserNum;
        private String UserName;
        private String Name;
        /**
         * CompanyId and CompanyName are set independently, so updating one leaves the other as it
         * was.
         */
        private String CompanyId;
        private String CompanyName;
        /**
         * Section, FirstSection, SecondSection, ThirdSection, SectionName and the lowercase second
         * and third are seven independent fields; no code maps ids to names or keeps the levels
         * consistent.
         */
        private String Section;
        private String FirstSection;
        private String SecondSection;
        private String ThirdSection;
        /**
         * Position and PositionName are separate fields, set independently like CompanyId and
         * CompanyName.
         */
        private String Position;
        /**
         * Email and Telephone are kept exactly as given, with no format checks.
         */
        private String Email;
        /**
         * A String with no date parsing or format check here.
         */
        private String Birthday;
        private String Telephone;
        private String Logo;
        /**
         * IsActived and IsDeleted are Strings, not booleans, so callers choose which values count
         * as true.
         */
        private String IsActived;
        private String Remark;
        /**
         * Createtime and CreateDate are separate fields; neither is filled from the other.
         */
        private String Createtime;
        private String UUID;
        /**
         * Audit fields are stored as given; this class never stamps dates or user codes itself.
         */
        private String CreateUserCode;
        private String CreateDate;
        private String UpdateUserCode;
        private String UpdateDate;
        private String IsDeleted;
        private String SectionName;
        /**
         * A primitive int, so a profile whose role was never set reads 0 rather than null.
         */
        private int role;
        /**
         * Lowercase unlike the fields around them; their setters use this. because each parameter
         * name matches its field exactly.
         */
        private String second;
        private String third;
        private String PositionName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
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

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getSection() {
            return Section;
        }

        public void setSection(String Section) {
            this.Section = Section;
        }

        public String getFirstSection() {
            return FirstSection;
        }

        public void setFirstSection(String FirstSection) {
            this.FirstSection = FirstSection;
        }

        public String getSecondSection() {
            return SecondSection;
        }

        public void setSecondSection(String SecondSection) {
            this.SecondSection = SecondSection;
        }

        public String getThirdSection() {
            return ThirdSection;
        }

        public void setThirdSection(String ThirdSection) {
            this.ThirdSection = ThirdSection;
        }

        public String getPosition() {
            return Position;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getIsActived() {
            return IsActived;
        }

        public void setIsActived(String IsActived) {
            this.IsActived = IsActived;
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

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public String getThird() {
            return third;
        }

        public void setThird(String third) {
            this.third = third;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        /**
         * Returns the int directly, so 0 can mean either a real role value of 0 or a role that was
         * never set.
         */
        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }
    }
}
