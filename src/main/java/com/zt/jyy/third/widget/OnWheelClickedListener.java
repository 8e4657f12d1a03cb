/*
 * Declares one callback that receives a WheelView and the index of a clicked item.
 */
package com.zt.jyy.third.widget;

public interface OnWheelClickedListener {

	void onItemClicked(WheelView wheel, int itemIndex);
}
