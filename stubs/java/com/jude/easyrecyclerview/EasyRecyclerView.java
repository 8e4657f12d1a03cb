// Stand-in for the EasyRecyclerView library, which no registry here serves: only the members this app calls.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 下拉刷新 + 列表 + 加载中进度。设置了刷新监听才能下拉；数据到达后进度和刷新圈自动收起。
 */
public class EasyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipe;
    private final RecyclerView recycler;
    private final ProgressBar progress;
    private RecyclerView.Adapter watched;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataArrived(true);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataArrived(true);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataArrived(true);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // 刷新时先 removeAll 再请求，删除不算数据到达
            dataArrived(false);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dataArrived(true);
        }
    };

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recycler = new RecyclerView(context);
        swipe = new SwipeRefreshLayout(context);
        swipe.setEnabled(false);
        swipe.addView(recycler, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(swipe, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** 挂上适配器；在它第一次有内容之前显示进度 */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        if (watched != null) watched.unregisterAdapterDataObserver(observer);
        watched = adapter;
        adapter.registerAdapterDataObserver(observer);
        recycler.setAdapter(adapter);
        boolean empty = adapter.getItemCount() == 0;
        progress.setVisibility(empty ? VISIBLE : GONE);
        swipe.setVisibility(empty ? INVISIBLE : VISIBLE);
    }

    private void dataArrived(boolean stopRefresh) {
        progress.setVisibility(GONE);
        swipe.setVisibility(VISIBLE);
        if (stopRefresh) swipe.setRefreshing(false);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipe.setEnabled(true);
        swipe.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipe.setRefreshing(refreshing);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.removeItemDecoration(decoration);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        recycler.scrollToPosition(position);
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        recycler.setVerticalScrollBarEnabled(enabled);
    }
}
