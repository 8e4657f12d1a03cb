package com.zt.jyy.model;

/** 通讯录排序用的人员 */
public class TXLModel {

    public static class DataBean {

        private String UserId;
        private String Name;
        private String Pinyin;
        private String SortLetters;
        private String Isclick;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPinyin() {
            return Pinyin;
        }

        public void setPinyin(String Pinyin) {
            this.Pinyin = Pinyin;
        }

        public String getSortLetters() {
            return SortLetters;
        }

        public void setSortLetters(String SortLetters) {
            this.SortLetters = SortLetters;
        }

        public String getIsclick() {
            return Isclick;
        }

        public void setIsclick(String Isclick) {
            this.Isclick = Isclick;
        }
    }
}
