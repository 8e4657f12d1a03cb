/*
 * Supplies a wheel's items as Android views by index, with their count and an empty-item view.
 * Each view method takes a convertView and parent in the Android adapter style, and
 * DataSetObserver registration carries change notices.
 */
package com.zt.jyy.third.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

	View getItem(int index, View convertView, ViewGroup parent);

	int getItemsCount();

	View getEmptyItem(View convertView, ViewGroup parent);

	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);
}
