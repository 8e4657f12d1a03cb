/*
 * Holds a list of return reason entries inside one DataBean, each with a Status, a Name, a
 * CreateDate and a Remark, all Strings kept exactly as set.
 */
package com.zt.jyy.model;

import java.util.List;

/** 退回原因 */
public class ReturnReasonModel extends BaseData {

    /**
     * Stays null until setData is called, so guard it before getting the list.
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
         * Kept by reference in the order given; this class neither sorts it by CreateDate nor
         * removes duplicates.
         */
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Status here is free text rather than the key and value pairs of GetAllStateModel, so
         * nothing links the two.
         */
        public static class InfoBean {

            private String Status;
            private String Name;
            /**
             * A String, so ordering entries by time needs parsing unless every value shares one
             * fixed-width format.
             */
            private String CreateDate;
            /**
             * May be null or empty; this class stores it with no trimming or check.
             */
            private String Remark;

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }
        }
    }
}
