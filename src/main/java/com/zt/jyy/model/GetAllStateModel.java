/*
 * Holds a list of plain key and value strings; GetTimeModel's items subclass this DataBean, so any
 * change to its fields also changes the time filter items.
 */
package com.zt.jyy.model;

import java.util.List;

/** 全部状态 */
public class GetAllStateModel extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both parts are Strings with no parsing here, so a numeric key such as "10" is compared
         * as text.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
