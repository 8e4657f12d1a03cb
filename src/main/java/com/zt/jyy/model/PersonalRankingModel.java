/*
 * Holds a ranking list inside one DataBean, where each entry has a user's id, logo, name and
 * section plus Liked, Likes, Point and Count. The list keeps the order it was given; this class
 * does not sort or rank entries itself.
 */
package com.zt.jyy.model;

import java.util.List;

/** 个人排行 */
public class PersonalRankingModel extends BaseData {

    /**
     * Stays null until setData is called; guard it before calling getDetail().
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
         * Stored by reference, so a caller that sorts the list returned by getDetail() reorders
         * this model's list too.
         */
        private List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            private String UserId;
            private String Logo;
            private String Name;
            private String SectionName;
            /**
             * The only int among the entry's numbers; Likes, Point and Count are Strings, so
             * sorting on them needs parsing first, or "100" would sort before "9" as text.
             */
            private int Liked;
            private String Likes;
            /**
             * A String, so arithmetic on it means parsing, and a null or non-numeric value would
             * then have to be handled by the caller.
             */
            private String Point;
            private String Count;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getSectionName() {
                return SectionName;
            }

            public void setSectionName(String SectionName) {
                this.SectionName = SectionName;
            }

            public int getLiked() {
                return Liked;
            }

            public void setLiked(int Liked) {
                this.Liked = Liked;
            }

            public String getLikes() {
                return Likes;
            }

            public void setLikes(String Likes) {
                this.Likes = Likes;
            }

            public String getPoint() {
                return Point;
            }

            public void setPoint(String Point) {
                this.Point = Point;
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
