package com.zt.jyy.model;

/** 上传头像 */
public class LoadHeadModel extends BaseData {
}
