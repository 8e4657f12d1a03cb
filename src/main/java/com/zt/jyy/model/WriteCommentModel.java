package com.zt.jyy.model;

/** 发表评论 */
public class WriteCommentModel extends BaseData {
}
