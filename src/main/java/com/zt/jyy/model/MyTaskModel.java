/*
 * Holds the task view as one DataBean with an EffectiveTask string and a list of rows that reuse
 * SuggestListModel's row class unchanged, so their comment and like counts are Strings.
 */
package com.zt.jyy.model;

import java.util.List;

/** 我的任务 */
public class MyTaskModel extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String, stored and returned as set with no parsing; null until setEffectiveTask runs.
         */
        private String EffectiveTask;
        /**
         * Typed as this file's own row subclass, so a List of SuggestListModel rows cannot be
         * assigned here directly even though the fields are the same.
         */
        private List<AdviseDetailBean> AdviseDetail;

        public String getEffectiveTask() {
            return EffectiveTask;
        }

        public void setEffectiveTask(String EffectiveTask) {
            this.EffectiveTask = EffectiveTask;
        }

        public List<AdviseDetailBean> getAdviseDetail() {
            return AdviseDetail;
        }

        public void setAdviseDetail(List<AdviseDetailBean> AdviseDetail) {
            this.AdviseDetail = AdviseDetail;
        }

        /** 与建议列表的行相同 */
        public static class AdviseDetailBean extends SuggestListModel.DataBean.AdviseDetailBean {
        }
    }
}
