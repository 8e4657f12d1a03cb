/*
 * Adds nothing to BaseData; the nested DataBean type declares no members.
 */
package com.zt.jyy.model;

/** 部门 */
public class GetDepartmentModel extends BaseData {

    public static class DataBean {
    }
}
