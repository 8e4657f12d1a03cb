/*
 * Holds a list of filter items that inherit key and value from GetAllStateModel.DataBean and add
 * nothing, so the two lists are typed apart but read the same way.
 */
package com.zt.jyy.model;

import java.util.List;

/** 时间筛选 */
public class GetTimeModel extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** 与状态筛选的项相同 */
    public static class DataBean extends GetAllStateModel.DataBean {
    }
}
