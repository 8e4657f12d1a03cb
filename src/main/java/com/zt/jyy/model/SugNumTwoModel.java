/*
 * Holds one DataBean of five int counters, four named by single letters plus Count; C, A and Count
 * share names with SugNumOneModel but belong to a separate class.
 */
package com.zt.jyy.model;

/** 建议数量（按处理） */
public class SugNumTwoModel extends BaseData {

    /**
     * Stays null until setData is called, so check it before reading any counter.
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
         * N and O take the places that P and D hold in SugNumOneModel; all five fields read 0
         * until set.
         */
        private int N;
        private int O;
        private int C;
        private int A;
        /**
         * Stored as given and not checked against N, O, C and A, so their sum and this value can
         * differ.
         */
        private int Count;

        public int getN() {
            return N;
        }

        public void setN(int N) {
            this.N = N;
        }

        public int getO() {
            return O;
        }

        public void setO(int O) {
            this.O = O;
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
