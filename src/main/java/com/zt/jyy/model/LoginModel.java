/*
 * Holds the login result as one DataBean carrying a token, a CompanyId, a UserId and a
 * CompanyLogo, all Strings; the class only stores and returns them.
 */
package com.zt.jyy.model;

/** 登录 */
public class LoginModel extends BaseData {

    /**
     * Stays null until setData is called, so check getData() before reading the token or any id.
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
         * Kept as a plain String with no expiry or format check; it reads null until setToken is
         * called.
         */
        private String token;
        /**
         * The ids are Strings rather than numbers, so comparing two of them means string equality,
         * not ==.
         */
        private String CompanyId;
        private String UserId;
        private String CompanyLogo;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getCompanyLogo() {
            return CompanyLogo;
        }

        public void setCompanyLogo(String CompanyLogo) {
            this.CompanyLogo = CompanyLogo;
        }
    }
}
