/*
 * Declares one callback that receives a WheelView with its previous and new integer values.
 */
package com.zt.jyy.third.widget;

public interface OnWheelChangedListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
