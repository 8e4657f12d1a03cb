/*
 * Holds the upload result as one DataBean whose only field is pic_url, a String kept exactly as
 * set.
 */
package com.zt.jyy.model;

/** 上传图片 */
public class UploadPicModel extends BaseData {

    /**
     * Stays null until setData is called, so check it before calling getPic_url().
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
         * The underscore carries into the accessor names, getPic_url and setPic_url.
         */
        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }
    }
}
