/*
 * Holds a points response as a DataBean with running totals, a Count, a PointDetail list of
 * entries, and three extra strings: href, sign and webShop. All totals and per-entry points are
 * Strings, so the caller must parse them before doing arithmetic. Accessors only store and return
 * fields, so unset values stay null.
 */
package com.zt.jyy.model;

import java.util.List;

public class MyIntegralListModel extends BaseData {

    /**
     * Null until setData runs; check it before reading totals or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String HistoryTotal;
        private String TotalPoint;
        /**
         * A String with no link in code to PointDetail.size(); nothing keeps the two in step.
         */
        private String Count;
        /**
         * getPointDetail returns this same list object, so edits through it change the bean's
         * contents; null until set.
         */
        private List<PointDetailBean> PointDetail;
        /**
         * href, sign and webShop are plain strings passed through unchanged; this class neither
         * builds nor checks any of them.
         */
        private String href;
        private String sign;
        private String webShop;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getWebShop() {
            return webShop;
        }

        public void setWebShop(String webShop) {
            this.webShop = webShop;
        }

        public String getHistoryTotal() {
            return HistoryTotal;
        }

        public void setHistoryTotal(String HistoryTotal) {
            this.HistoryTotal = HistoryTotal;
        }

        public String getTotalPoint() {
            return TotalPoint;
        }

        public void setTotalPoint(String TotalPoint) {
            this.TotalPoint = TotalPoint;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public List<PointDetailBean> getPointDetail() {
            return PointDetail;
        }

        public void setPointDetail(List<PointDetailBean> PointDetail) {
            this.PointDetail = PointDetail;
        }

        public static class PointDetailBean {

            /**
             * A String, so a caller totaling entries must parse each value and handle null or
             * non-numeric text.
             */
            private String Point;
            private String Createtime;
            private String Remark;
            private String Type;

            public String getPoint() {
                return Point;
            }

            public void setPoint(String Point) {
                this.Point = Point;
            }

            public String getCreatetime() {
                return Createtime;
            }

            public void setCreatetime(String Createtime) {
                this.Createtime = Createtime;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }
    }
}
