/*
 * Holds a flat list of Name and int Count pairs; SugFenleiTwoModel's items subclass this DataBean,
 * so a field change here reaches both.
 */
package com.zt.jyy.model;

import java.util.List;

/** 建议分类一 */
public class SugFenleiOneModel extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String Name;
        /**
         * An int, so an unset count reads 0, and a total over the list is a plain int sum with no
         * parsing.
         */
        private int Count;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
