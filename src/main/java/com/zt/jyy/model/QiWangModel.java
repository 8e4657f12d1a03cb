/*
 * Holds one DataBean with two Strings, expected_time and avg_day; the underscores in the field
 * names carry into the accessor names.
 */
package com.zt.jyy.model;

/** 期望完成时间与平均用时 */
public class QiWangModel extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both are Strings, so using them as a date or a number means parsing them, and a null or
         * empty value must be handled before that.
         */
        private String expected_time;
        private String avg_day;

        public String getExpected_time() {
            return expected_time;
        }

        public void setExpected_time(String expected_time) {
            this.expected_time = expected_time;
        }

        public String getAvg_day() {
            return avg_day;
        }

        public void setAvg_day(String avg_day) {
            this.avg_day = avg_day;
        }
    }
}
