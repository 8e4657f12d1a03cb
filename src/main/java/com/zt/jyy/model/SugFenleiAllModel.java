/*
 * Holds a list of named groups, each with its own list of TypeName and Count pairs; Count is a
 * String here, unlike the int Count in SugFenleiOneModel, so the two cannot share a type.
 */
package com.zt.jyy.model;

import java.util.List;

/** 建议分类（全部） */
public class SugFenleiAllModel extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The group label; groups keep the list order given and are not merged by name.
         */
        private String Name;
        /**
         * Kept by reference; may be null until setDetail runs, so check it before iterating.
         */
        private List<DetailBean> detail;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            private String TypeName;
            /**
             * A String, so summing counts across groups needs parsing, and "10" plus "5" joined as
             * text gives "105" rather than 15.
             */
            private String Count;

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public String getCount() {
                return Count;
            }

            public void setCount(String Count) {
                this.Count = Count;
            }
        }
    }
}
