/*
 * Holds one ranking response as a DataBean reached through getData(), which has a total count and
 * a list of DetailBean rows reached through getDetail(). Each accessor only stores or returns its
 * field, with no parsing, validation or copying. Callers must handle nulls and convert the
 * string-typed numbers themselves.
 */
package com.zt.jyy.model;

import java.util.List;

public class DepartmentRankingModel extends BaseData {

    /**
     * Null until setData is called, so a caller chaining getData().getDetail() must check it
     * first.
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
         * A primitive int, so it reads 0 when never set; no code ties it to detail.size().
         */
        private int TotalCount;
        /**
         * getDetail returns this same list object, so changes made through it show up in this
         * bean; it is null until set.
         */
        private List<DetailBean> detail;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            private String Id;
            private String Grade;
            private String SectionName;
            private String Level;
            /**
             * AdviseCount, Point and TotalUser are Strings, while the two averages below are
             * doubles; summing them means parsing and handling null or non-numeric text.
             */
            private String AdviseCount;
            private String Point;
            private String TotalUser;
            /**
             * Doubles default to 0.0 when never set, so a missing average reads the same as a real
             * zero.
             */
            private double AveragePoint;
            private double AverageAdvise;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getGrade() {
                return Grade;
            }

            public void setGrade(String Grade) {
                this.Grade = Grade;
            }

            public String getSectionName() {
                return SectionName;
            }

            public void setSectionName(String SectionName) {
                this.SectionName = SectionName;
            }

            public String getLevel() {
                return Level;
            }

            public void setLevel(String Level) {
                this.Level = Level;
            }

            public String getAdviseCount() {
                return AdviseCount;
            }

            public void setAdviseCount(String AdviseCount) {
                this.AdviseCount = AdviseCount;
            }

            public String getPoint() {
                return Point;
            }

            public void setPoint(String Point) {
                this.Point = Point;
            }

            public String getTotalUser() {
                return TotalUser;
            }

            public void setTotalUser(String TotalUser) {
                this.TotalUser = TotalUser;
            }

            public double getAveragePoint() {
                return AveragePoint;
            }

            public void setAveragePoint(double AveragePoint) {
                this.AveragePoint = AveragePoint;
            }

            public double getAverageAdvise() {
                return AverageAdvise;
            }

            public void setAverageAdvise(double AverageAdvise) {
                this.AverageAdvise = AverageAdvise;
            }
        }
    }
}
