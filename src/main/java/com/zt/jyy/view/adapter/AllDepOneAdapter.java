/*
 * One column of the department filter. It lists names, shows the row at selected in light blue and
 * every other row in the normal title colour. Passing -1 as selected highlights none.
 */
package com.zt.jyy.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zt.jyy.R;

/**
 * 部门筛选的一列，选中的部门高亮(-1 为不选)
 */
public class AllDepOneAdapter extends BaseAdapter {
	private Context context;
	private String[] names;
	private int selected;

	public AllDepOneAdapter(Context context, String[] names, int selected) {
		this.context = context;
		this.names = names;
		this.selected = selected;
	}

	@Override
	public int getCount() {
		// A null array shows an empty list.
		return names == null ? 0 : names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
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
		// Null entries show as blank rows.
		text.setText(names[position] == null ? "" : names[position]);
		// The colour is set on every bind because recycled rows keep the colour of their old
		// position.
		text.setTextColor(context.getResources().getColor(position == selected
				? R.color.jyy_light_blue : R.color.home_bottom_title));
		return view;
	}
}
