/*
 * Time filter list that reuses AllStateAdapter unchanged, with time_id as the key to highlight.
 */
package com.zt.jyy.view.adapter;

import android.content.Context;

import com.zt.jyy.model.GetTimeModel;

import java.util.List;

/**
 * 筛选时间列表，选中的时间高亮
 */
public class AllTimeAdapter extends AllStateAdapter {

	public AllTimeAdapter(Context context, List<GetTimeModel.DataBean> list, String time_id) {
		super(context, list, time_id);
	}
}
