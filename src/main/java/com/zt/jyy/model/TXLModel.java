/*
 * Adds two String fields, SortLetters and Isclick, to the contact person from TXLYuanModel; it
 * does not extend BaseData, so it carries no code or message.
 */
package com.zt.jyy.model;

/** 通讯录排序用的人员 */
public class TXLModel {

    /** 服务端返回的人员，加上首字母和是否选中 */
    public static class DataBean extends TXLYuanModel.DataBean {

        /**
         * Stored as given; nothing here derives it from Pinyin, so it stays null until set.
         */
        private String SortLetters;
        /**
         * A String rather than a boolean, null until set.
         */
        private String Isclick;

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
