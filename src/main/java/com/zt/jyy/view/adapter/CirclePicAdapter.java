/*
 * Feeds a list of category pie charts. Row 0 is a placeholder, and each later row shows one
 * category from mlist, at index position - 1, with its name and a HaiFengCirPre chart built from
 * the category's detail counts and type names.
 */
package com.zt.jyy.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.model.SugFenleiAllModel;
import com.zt.jyy.view.widget.HaiFengCirPre;

import java.util.List;

public class CirclePicAdapter extends BaseAdapter {
	private Context       context;
	private List<SugFenleiAllModel.DataBean> mlist;
	/**
	 * The same eight color resources are passed to every chart.
	 */
	private int[] ColorOne=new int[]{R.color.bing_1,R.color.bing_2,R.color.bing_3,R.color.bing_4,R.color.bing_5,R.color.bing_6,R.color.bing_7,R.color.bing_8};
	private float [] NumThree;
	private String [] NameThree;
	public CirclePicAdapter(Context context,List<SugFenleiAllModel.DataBean> mlist) {
		this.context = context;
		this.mlist=mlist;
	}

	@Override
	public int getCount() {
		// One extra row for the placeholder at position 0, so n categories give n + 1 rows.
		return mlist.size()+1;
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
		HolderView holder = null;
		if (view == null) {
			holder = new HolderView();
			view = LayoutInflater.from(context).inflate(R.layout.item_circle_pic_adapter, null);
			holder.tv_suggest_four=(TextView) view.findViewById(R.id.tv_suggest_four);
			holder.atc_four=(HaiFengCirPre) view.findViewById(R.id.atc_four);
			holder.ll_all=(LinearLayout) view.findViewById(R.id.ll_all);
			view.setTag(holder);
		} else {// 若曾经已存放了引用
			holder = (HolderView) view.getTag();
		}

		//返回分类表格列表
		if (position==0){
			// The placeholder gets a single zero value with an empty name, and its ll_all is
			// hidden.
			NumThree=new float[1];
			NameThree = new String[1];
			NumThree[0]=0;
			NameThree[0]="";
			holder.atc_four.setAll(NumThree, ColorOne, NameThree);
			holder.ll_all.setVisibility(View.GONE);
		}else {
			holder.tv_suggest_four.setText(mlist.get(position-1).getName());
			// New arrays are built on each call, so no two charts share arrays. Each count string
			// goes through Float.parseFloat, which throws NumberFormatException for a non-numeric
			// value. For example, counts "3" and "5" give {3.0, 5.0}.
			NumThree=new float[mlist.get(position-1).getDetail().size()];
			NameThree = new String[mlist.get(position-1).getDetail().size()];
			for (int i=0;i<mlist.get(position-1).getDetail().size();i++){
				NumThree[i] = Float.parseFloat(mlist.get(position-1).getDetail().get(i).getCount());
				NameThree[i] = mlist.get(position-1).getDetail().get(i).getTypeName();
			}
			holder.atc_four.setAll(NumThree, ColorOne, NameThree);
			holder.ll_all.setVisibility(View.VISIBLE);
		}
		return view;
	}
	public class HolderView {
		private TextView tv_suggest_four;
		private HaiFengCirPre atc_four;
		private LinearLayout ll_all;
	}

}
