/*
 * Holds one DataBean of five int counters, four named by single letters plus Count; every value is
 * 0 until set, and nothing here checks how the values relate.
 */
package com.zt.jyy.model;

/** 建议数量（按状态） */
public class SugNumOneModel extends BaseData {

    /**
     * Stays null until setData is called, so check it before calling any getter on it.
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
         * Each field reads 0 until set, so an unset value cannot be told from a real zero.
         */
        private int P;
        private int D;
        private int C;
        private int A;
        /**
         * Stored as given; nothing here checks it against the other four fields, so any total
         * shown should be taken from this field rather than derived.
         */
        private int Count;

        public int getP() {
            return P;
        }

        public void setP(int P) {
            this.P = P;
        }

        public int getD() {
            return D;
        }

        public void setD(int D) {
            this.D = D;
        }

        public int getC() {
            return C;
        }

        public void setC(int C) {
            this.C = C;
        }

        public int getA() {
            return A;
        }

        public void setA(int A) {
            this.A = A;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
