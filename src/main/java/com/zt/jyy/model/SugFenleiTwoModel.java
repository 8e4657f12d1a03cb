/*
 * Holds a list of items that inherit Name and int Count from SugFenleiOneModel.DataBean and add
 * nothing, so they read the same way but are typed apart.
 */
package com.zt.jyy.model;

import java.util.List;

/** 建议分类二 */
public class SugFenleiTwoModel extends BaseData {

    /**
     * Kept by reference and null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** 与建议分类一的项相同 */
    public static class DataBean extends SugFenleiOneModel.DataBean {
    }
}
