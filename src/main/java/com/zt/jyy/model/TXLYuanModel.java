/*
 * Holds the contact list returned with the common code and message, each person having a UserId, a
 * Name and a Pinyin string.
 */
package com.zt.jyy.model;

import java.util.List;

/** 通讯录人员 */
public class TXLYuanModel extends BaseData {

    /**
     * Kept by reference in the given order; this class does not sort it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Base type for TXLModel.DataBean, so a field added here is also inherited by the sortable
     * contact type.
     */
    public static class DataBean {

        private String UserId;
        private String Name;
        /**
         * A plain String; nothing here fills it from Name or checks it, so it may be null.
         */
        private String Pinyin;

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
    }
}
