package com.zt.jyy.model;

/** 修改密码 */
public class ChangePswModel extends BaseData {
}
