package com.zt.jyy.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.model.GetTimeModel;

import java.util.List;

/**
 * 筛选时间列表，选中的时间高亮
 */
public class AllTimeAdapter extends BaseAdapter {
	private Context context;
	private List<GetTimeModel.DataBean> list;
	private String time_id;

	public AllTimeAdapter(Context context, List<GetTimeModel.DataBean> list, String time_id) {
		this.context = context;
		this.list = list;
		this.time_id = time_id;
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
	public View getView(int position, View view, ViewGroup arg2) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_my_spinner2, null);
		}
		TextView text = (TextView) view.findViewById(R.id.text);
		text.setText(list.get(position).getValue());
		text.setTextColor(context.getResources().getColor(list.get(position).getKey().equals(time_id)
				? R.color.jyy_light_blue : R.color.home_bottom_title));
		return view;
	}
}
