/*
 * Grid of suggestion images. Each cell is a SimpleImageView, built in code and recycled, that
 * loads the string at its position.
 */
package com.zt.jyy.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.view.widget.SimpleImageView;

/**
 * 建议图片九宫格，图片为服务器上的相对路径
 */
public class MyGridViewAdapter extends BaseAdapter {
	private Context context;
	private String[] images;

	public MyGridViewAdapter(Context context, String[] images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		// Needs a non-null array.
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Recycled cells are always the SimpleImageViews made below, so this cast holds.
		SimpleImageView image = (SimpleImageView) view;
		if (image == null) {
			image = new SimpleImageView(context, null);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Each cell is the full column width and a fixed 90 dp high; CENTER_CROP fills it and
			// trims what overflows.
			image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					DensityUtils.dp2px(context, 90)));
		}
		// Runs on every bind, so a recycled cell shows its new image.
		image.setImageUrl(images[position]);
		return image;
	}
}
