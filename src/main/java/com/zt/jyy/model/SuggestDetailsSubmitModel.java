package com.zt.jyy.model;

/** 建议审核提交 */
public class SuggestDetailsSubmitModel extends BaseData {
}
