/*
 * Holds a list of entries, each pairing an int year with an int num; the list keeps whatever order
 * it was given, and this class does not sort it or merge duplicate years.
 */
package com.zt.jyy.model;

import java.util.List;

/** 年度建议数 */
public class GetYearModel extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both are ints that default to 0, so an entry that never had them set reads as year 0
         * with num 0.
         */
        private int year;
        private int num;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
