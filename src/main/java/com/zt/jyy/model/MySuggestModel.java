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

        private List<AdviseDetailBean> AdviseDetail;

        public List<AdviseDetailBean> getAdviseDetail() {
            return AdviseDetail;
        }

        public void setAdviseDetail(List<AdviseDetailBean> AdviseDetail) {
            this.AdviseDetail = AdviseDetail;
        }

        public static class AdviseDetailBean {

            private String Id;
            private String Flag;
            private String Status;
            private String AdviseCode;
            private String CreateDate;
            private String AdDetail;
            private String Image1;
            private String Image2;
            private String Image3;
            private String IsLocked;
            private int CommentCount;
            private int LikesCount;
            private int IsLike;
            private SuggestListModel.DataBean.AdviseDetailBean.UserInfoBean UserInfo;
            private SuggestListModel.DataBean.AdviseDetailBean.AnswerBean Answer;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getFlag() {
                return Flag;
            }

            public void setFlag(String Flag) {
                this.Flag = Flag;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getAdviseCode() {
                return AdviseCode;
            }

            public void setAdviseCode(String AdviseCode) {
                this.AdviseCode = AdviseCode;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getAdDetail() {
                return AdDetail;
            }

            public void setAdDetail(String AdDetail) {
                this.AdDetail = AdDetail;
            }

            public String getImage1() {
                return Image1;
            }

            public void setImage1(String Image1) {
                this.Image1 = Image1;
            }

            public String getImage2() {
                return Image2;
            }

            public void setImage2(String Image2) {
                this.Image2 = Image2;
            }

            public String getImage3() {
                return Image3;
            }

            public void setImage3(String Image3) {
                this.Image3 = Image3;
            }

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

            public int getIsLike() {
                return IsLike;
            }

            public void setIsLike(int IsLike) {
                this.IsLike = IsLike;
            }

            public SuggestListModel.DataBean.AdviseDetailBean.UserInfoBean getUserInfo() {
                return UserInfo;
            }

            public void setUserInfo(SuggestListModel.DataBean.AdviseDetailBean.UserInfoBean UserInfo) {
                this.UserInfo = UserInfo;
            }

            public SuggestListModel.DataBean.AdviseDetailBean.AnswerBean getAnswer() {
                return Answer;
            }

            public void setAnswer(SuggestListModel.DataBean.AdviseDetailBean.AnswerBean Answer) {
                this.Answer = Answer;
            }
        }
    }
}
