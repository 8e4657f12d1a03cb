/*
 * Declares a pair of callbacks that mark when a WheelView's scrolling starts and when it finishes.
 */
package com.zt.jyy.third.widget;

public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
