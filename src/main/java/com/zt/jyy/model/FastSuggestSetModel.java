/*
 * Holds one DataBean that carries a role number, three separately set id and name pairs labelled
 * Auditor, Confirm and Effect, and a list of section users, each of which is only an id and a
 * name. Nothing here reads or checks the values; the setters store what they get and the getters
 * hand it back.
 */
package com.zt.jyy.model;

import java.util.List;

/** 快速建议的审核人设置 */
public class FastSuggestSetModel extends BaseData {

    /**
     * Stays null until setData is called, so guard getData() before reading any reviewer field.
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
         * An int, so it reads 0 both when it was never set and when it was set to zero.
         */
        private int role;
        /**
         * Each person is held as an Id and a Name in two unrelated fields, and nothing keeps them
         * in step; whoever changes one of the pair must change the other too, or the name shown
         * will not match the id.
         */
        private String AuditorId;
        private String AuditorName;
        private String ConfirmId;
        private String ConfirmName;
        private String EffectId;
        private String EffectName;
        /**
         * setSectionUser keeps the list it is given rather than a copy, so changes made through
         * getSectionUser() or to the original list show up here; null until set.
         */
        private List<SectionUserBean> SectionUser;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getAuditorId() {
            return AuditorId;
        }

        public void setAuditorId(String AuditorId) {
            this.AuditorId = AuditorId;
        }

        public String getAuditorName() {
            return AuditorName;
        }

        public void setAuditorName(String AuditorName) {
            this.AuditorName = AuditorName;
        }

        public String getConfirmId() {
            return ConfirmId;
        }

        public void setConfirmId(String ConfirmId) {
            this.ConfirmId = ConfirmId;
        }

        public String getConfirmName() {
            return ConfirmName;
        }

        public void setConfirmName(String ConfirmName) {
            this.ConfirmName = ConfirmName;
        }

        public String getEffectId() {
            return EffectId;
        }

        public void setEffectId(String EffectId) {
            this.EffectId = EffectId;
        }

        public String getEffectName() {
            return EffectName;
        }

        public void setEffectName(String EffectName) {
            this.EffectName = EffectName;
        }

        public List<SectionUserBean> getSectionUser() {
            return SectionUser;
        }

        public void setSectionUser(List<SectionUserBean> SectionUser) {
            this.SectionUser = SectionUser;
        }

        /**
         * One entry in the section user list, with the same id and name shape as
         * TXLYuanModel.DataBean but without Pinyin; the two types are unrelated, so one cannot be
         * passed where the other is expected.
         */
        public static class SectionUserBean {

            private String UserId;
            private String Name;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
