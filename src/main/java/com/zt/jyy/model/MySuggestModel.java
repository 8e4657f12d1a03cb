/*
 * Holds the rows of the user's own suggestions inside one DataBean, each row extending
 * SuggestListModel.DataBean.AdviseBean with a lock flag and int comment and like counts.
 */
package com.zt.jyy.model;

import java.util.List;

/** 我的建议 */
public class MySuggestModel extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * setAdviseDetail keeps the given list by reference, so later edits to it show through
         * getAdviseDetail(); null until set.
         */
        private List<AdviseDetailBean> AdviseDetail;

        public List<AdviseDetailBean> getAdviseDetail() {
            return AdviseDetail;
        }

        public void setAdviseDetail(List<AdviseDetailBean> AdviseDetail) {
            this.AdviseDetail = AdviseDetail;
        }

        /**
         * Extends AdviseBean directly, not SuggestListModel's row class, because that one holds
         * the counts as Strings; code written against AdviseBean accepts both kinds of row, but
         * code written against the SuggestListModel row does not accept these.
         */
        public static class AdviseDetailBean extends SuggestListModel.DataBean.AdviseBean {

            /**
             * A String, not a boolean, so it has three states: null when unset and whatever text
             * was set otherwise.
             */
            private String IsLocked;
            /**
             * Ints here, so an unset count reads 0; in SuggestListModel rows the same counts are
             * Strings, and an unset one is null there.
             */
            private int CommentCount;
            private int LikesCount;

            public String getIsLocked() {
                return IsLocked;
            }

            public void setIsLocked(String IsLocked) {
                this.IsLocked = IsLocked;
            }

            public int getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(int CommentCount) {
                this.CommentCount = CommentCount;
            }

            public int getLikesCount() {
                return LikesCount;
            }

            public void setLikesCount(int LikesCount) {
                this.LikesCount = LikesCount;
            }
        }
    }
}
