/*
 * Holds a point figure and a list of goods inside one DataBean, where each item has an id, name,
 * count, point price and a flag, all as Strings. This class compares nothing; any check of points
 * against a price happens elsewhere.
 */
package com.zt.jyy.model;

import java.util.List;

/** 积分兑换商品列表 */
public class RedeemPointsModel extends BaseData {

    /**
     * Stays null until setData is called; check it before reading Point or the list.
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
         * One Point for the whole response, apart from each item's GoodsPoint; both are Strings,
         * so comparing "120" with "80" as text puts "120" first because '1' sorts before '8', and
         * they must be parsed to numbers first.
         */
        private String Point;
        /**
         * Stored by reference, so edits to the returned list change this model.
         */
        private List<DetailBean> detail;

        public String getPoint() {
            return Point;
        }

        public void setPoint(String Point) {
            this.Point = Point;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One item in the list; GoodsNum and GoodsPoint are Strings, so they read null rather than
         * 0 when unset.
         */
        public static class DetailBean {

            private String Id;
            private String GoodsName;
            private String GoodsNum;
            private String GoodsPoint;
            /**
             * A String flag with no fixed set of values in this class; it reads null until setFlag
             * runs.
             */
            private String Flag;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public String getGoodsNum() {
                return GoodsNum;
            }

            public void setGoodsNum(String GoodsNum) {
                this.GoodsNum = GoodsNum;
            }

            public String getGoodsPoint() {
                return GoodsPoint;
            }

            public void setGoodsPoint(String GoodsPoint) {
                this.GoodsPoint = GoodsPoint;
            }

            public String getFlag() {
                return Flag;
            }

            public void setFlag(String Flag) {
                this.Flag = Flag;
            }
        }
    }
}
