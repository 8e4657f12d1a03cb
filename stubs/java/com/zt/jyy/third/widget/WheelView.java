// Stand-in for the android-wheel WheelView, which no registry here serves: only the members this app calls.
package com.zt.jyy.third.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;
import android.widget.TextView;

import com.zt.jyy.third.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮：当前项居中高亮，拖动或甩动选择，停稳后回调 onScrollingFinished。
 * 文字取自适配器给出的 TextView。
 */
public class WheelView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	private final Scroller scroller;
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
	private final int touchSlop, minFling, maxFling, defaultRowHeight;
	private final float textSize;
	private WheelViewAdapter adapter;
	private View convertView;
	private int visibleItems = 5;
	/** 滚动位置（以项计），第 i 项居中时为 i */
	private float pos;
	private int currentItem;
	private boolean scrolling, dragging;
	private float lastY, downY;
	private VelocityTracker velocity;

	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			if (scroller.computeScrollOffset()) {
				pos = scroller.getCurrY() / (float) rowHeight();
				invalidate();
				postOnAnimation(this);
			} else {
				settle();
			}
		}
	};

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		ViewConfiguration vc = ViewConfiguration.get(context);
		touchSlop = vc.getScaledTouchSlop();
		minFling = vc.getScaledMinimumFlingVelocity();
		maxFling = vc.getScaledMaximumFlingVelocity();
		defaultRowHeight = dp(36);
		textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
		paint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(Color.parseColor("#dddddd"));
		linePaint.setStrokeWidth(Math.max(1, dp(1) / 2f));
	}

	private int dp(float v) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics()));
	}

	/** 给定高度时按可见行数平分 */
	private int rowHeight() {
		return getHeight() > 0 ? Math.max(1, getHeight() / Math.max(1, visibleItems)) : defaultRowHeight;
	}

	private int count() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		adapter = viewAdapter;
		stop();
		setCurrentItem(currentItem);
		requestLayout();
	}

	/** 直接跳到该项，不回调监听 */
	public void setCurrentItem(int index) {
		stop();
		// An out-of-range index is clamped to the nearest item here, and an empty adapter leaves
		// index 0. In the non-cyclic android-wheel view, such a call is ignored and the current
		// item stays as it was.
		currentItem = Math.max(0, Math.min(index, count() - 1));
		pos = currentItem;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private void stop() {
		scroller.forceFinished(true);
		removeCallbacks(step);
		scrolling = dragging = false;
	}

	private CharSequence text(int index) {
		convertView = adapter.getItem(index, convertView, null);
		return convertView instanceof TextView ? ((TextView) convertView).getText() : "";
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		paint.setTextSize(textSize);
		float w = 0;
		for (int i = 0; i < count(); i++) {
			w = Math.max(w, paint.measureText(text(i).toString()));
		}
		setMeasuredDimension(resolveSize((int) w + dp(20), widthMeasureSpec),
				resolveSize(visibleItems * defaultRowHeight, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int rowHeight = rowHeight();
		float center = getHeight() / 2f;
		canvas.drawLine(0, center - rowHeight / 2f, getWidth(), center - rowHeight / 2f, linePaint);
		canvas.drawLine(0, center + rowHeight / 2f, getWidth(), center + rowHeight / 2f, linePaint);
		int n = count();
		if (n == 0) return;
		int half = visibleItems / 2 + 2;
		int middle = Math.round(pos);
		paint.setTextSize(Math.min(textSize, rowHeight * 0.6f));
		float baseline = -(paint.ascent() + paint.descent()) / 2;
		for (int i = Math.max(0, middle - half); i <= Math.min(n - 1, middle + half); i++) {
			float y = center + (i - pos) * rowHeight;
			paint.setColor(i == middle ? Color.parseColor("#333333") : Color.parseColor("#999999"));
			canvas.drawText(text(i).toString(), getWidth() / 2f, y + baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (count() == 0) return true;
		if (velocity == null) velocity = VelocityTracker.obtain();
		velocity.addMovement(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				getParent().requestDisallowInterceptTouchEvent(true);
				scroller.forceFinished(true);
				removeCallbacks(step);
				lastY = downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
					dragging = true;
					startScrolling();
				}
				if (dragging) {
					pos = Math.max(0, Math.min(pos + (lastY - event.getY()) / rowHeight(), count() - 1));
					invalidate();
				}
				lastY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				velocity.computeCurrentVelocity(1000, maxFling);
				float vy = velocity.getYVelocity();
				velocity.recycle();
				velocity = null;
				dragging = false;
				if (!scrolling) break;
				int rh = rowHeight(), y = Math.round(pos * rh), max = (count() - 1) * rh;
				if (Math.abs(vy) > minFling) {
					scroller.fling(0, y, 0, Math.round(-vy), 0, 0, 0, max);
					scroller.setFinalY(Math.round(scroller.getFinalY() / (float) rh) * rh);
				} else {
					scroller.startScroll(0, y, 0, Math.round(pos) * rh - y, 200);
				}
				postOnAnimation(step);
				break;
		}
		return true;
	}

	private void startScrolling() {
		if (scrolling) return;
		scrolling = true;
		for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
			l.onScrollingStarted(this);
		}
	}

	/** 停在最近的一项上，再通知监听 */
	private void settle() {
		currentItem = Math.max(0, Math.min(Math.round(pos), count() - 1));
		pos = currentItem;
		scrolling = false;
		invalidate();
		for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
			l.onScrollingFinished(this);
		}
	}
}
