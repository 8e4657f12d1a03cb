/*
 * Supplies a fixed five-row list of periods (all, this month, this quarter, this half year, this
 * year). The row whose index equals state_id is colored jyy_light_blue and the others
 * home_bottom_title.
 */
package com.zt.jyy.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zt.jyy.R;

public class ChooseZhouqiAdapter extends BaseAdapter {
	private Context       context;
	/**
	 * Compared as text with the row index, so "2" highlights the quarter row. A value outside "0"
	 * to "4" highlights no row.
	 */
	private String state_id;

	public ChooseZhouqiAdapter(Context context,String state_id) {
		this.context = context;
		this.state_id=state_id;
	}

	@Override
	public int getCount() {
		// Always five rows, matching the five cases in getView.
		return 5;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The holder is kept in the view's tag, so the id lookup runs only when a row is first
		// inflated.
		HolderView holder = null;
		if (view == null) {
			holder = new HolderView();
			view = LayoutInflater.from(context).inflate(R.layout.item_my_spinner2, null);
			holder.text = (TextView) view.findViewById(R.id.text);
			view.setTag(holder);
		} else {// 若曾经已存放了引用
			holder = (HolderView) view.getTag();
		}
		// Both branches set a color, so a recycled row never keeps an earlier highlight.
		if (state_id.equals(""+position)) {
			holder.text.setTextColor(context.getResources().getColor(R.color.jyy_light_blue));
		}else {
			holder.text.setTextColor(context.getResources().getColor(R.color.home_bottom_title));
		}
		switch (position) {
			case 0:
				holder.text.setText("全部");
				break;
			case 1:
				holder.text.setText("本月度");
				break;
			case 2:
				holder.text.setText("本季度");
				break;
			case 3:
				holder.text.setText("本半年");
				break;
			case 4:
				holder.text.setText("本年度");
				break;
		}
		return view;
	}
	public class HolderView {
		private TextView text;
	}

}
