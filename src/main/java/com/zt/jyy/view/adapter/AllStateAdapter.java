/*
 * Filter list of key/value entries. Each row shows the value, and the row whose key equals
 * state_id is shown in light blue. The list type is a wildcard, so subclasses such as
 * AllTimeAdapter can pass their own DataBean subtype.
 */
package com.zt.jyy.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.model.GetAllStateModel;

import java.util.List;

/**
 * 筛选状态(或时间)列表，选中的项高亮
 */
public class AllStateAdapter extends BaseAdapter {
	private Context context;
	private List<? extends GetAllStateModel.DataBean> list;
	private String state_id;

	public AllStateAdapter(Context context, List<? extends GetAllStateModel.DataBean> list, String state_id) {
		this.context = context;
		this.list = list;
		this.state_id = state_id;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_my_spinner2, null);
		}
		TextView text = (TextView) view.findViewById(R.id.text);
		text.setText(list.get(position).getValue());
		// Matching is by key, not position. With state_id "2", only the entry whose key is "2" is
		// highlighted, wherever it sits.
		text.setTextColor(context.getResources().getColor(list.get(position).getKey().equals(state_id)
				? R.color.jyy_light_blue : R.color.home_bottom_title));
		return view;
	}
}
