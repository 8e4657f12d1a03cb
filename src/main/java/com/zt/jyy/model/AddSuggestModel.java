package com.zt.jyy.model;

/** 新建建议 */
public class AddSuggestModel extends BaseData {
}
