// Stand-in for the EasyRecyclerView library, which no registry here serves: only the members this app calls.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器：头部 + 数据行 + 一个页脚（加载更多 / 没有更多）。
 * 位置回调都是数据位置（不含头部）。
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int NONE = 0, MORE = 1, NO_MORE = 2;
    private static final int TYPE_MORE = -1, TYPE_NO_MORE = -2;
    /** 每个头部一个独立的 view type，从这里往下分配 */
    private static int nextHeaderType = -100;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private final List<Integer> headerTypes = new ArrayList<>();
    private int moreRes, noMoreRes;
    private OnLoadMoreListener moreListener;
    private OnNoMoreListener noMoreListener;
    private OnItemClickListener itemClickListener;
    private int status = NONE;
    /** 本轮已经请求过 onLoadMore */
    private boolean loadAsked;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getHeaderCount() {
        return headers.size();
    }

    public int getCount() {
        return data.size();
    }

    public void addAll(Collection<? extends T> collection) {
        boolean shown = footerShown();
        int n = collection == null ? 0 : collection.size();
        if (n > 0) {
            data.addAll(collection);
            notifyItemRangeInserted(headers.size() + data.size() - n, n);
        }
        setStatus(n > 0 ? MORE : NO_MORE, shown);
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        headerTypes.add(nextHeaderType--);
        notifyItemInserted(headers.size() - 1);
    }

    public void removeAllHeader() {
        int n = headers.size();
        headers.clear();
        headerTypes.clear();
        notifyItemRangeRemoved(0, n);
    }

    /** 清空数据，页脚复位；头部保留 */
    public void removeAll() {
        int n = data.size() + (footerShown() ? 1 : 0);
        data.clear();
        status = NONE;
        if (n > 0) notifyItemRangeRemoved(headers.size(), n);
    }

    public void clear() {
        data.clear();
        status = NONE;
        notifyDataSetChanged();
    }

    public void setMore(int res, OnLoadMoreListener listener) {
        boolean shown = footerShown();
        moreRes = res;
        moreListener = listener;
        refreshFooter(shown);
    }

    public void setNoMore(int res, OnNoMoreListener listener) {
        boolean shown = footerShown();
        noMoreRes = res;
        noMoreListener = listener;
        refreshFooter(shown);
    }

    /** 本应用没有让列表进入错误状态的调用，错误页脚因此不会出现 */
    public void setError(int res, OnErrorListener listener) {
    }

    /** 重新显示“加载更多”并再请求一次；没有数据时什么都不做 */
    public void resumeMore() {
        if (!data.isEmpty()) setStatus(MORE, footerShown());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void setStatus(int s, boolean wasShown) {
        status = s;
        loadAsked = false;
        refreshFooter(wasShown);
    }

    private boolean footerShown() {
        return status == MORE && moreRes != 0 || status == NO_MORE && noMoreRes != 0;
    }

    private void refreshFooter(boolean wasShown) {
        int pos = headers.size() + data.size();
        boolean now = footerShown();
        if (wasShown && now) notifyItemChanged(pos);
        else if (wasShown) notifyItemRemoved(pos);
        else if (now) notifyItemInserted(pos);
    }

    @Override
    public int getItemCount() {
        return headers.size() + data.size() + (footerShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return headerTypes.get(position);
        if (position < headers.size() + data.size()) return 0;
        return status == MORE ? TYPE_MORE : TYPE_NO_MORE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE) {
            int res = viewType == TYPE_MORE ? moreRes : noMoreRes;
            return new BaseViewHolder(LayoutInflater.from(context).inflate(res, parent, false));
        }
        int h = headerTypes.indexOf(viewType);
        if (h < 0) return OnCreateViewHolder(parent, viewType);
        View v = headers.get(h).onCreateView(parent);
        if (v.getLayoutParams() == null) {
            v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new BaseViewHolder(v);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        holder.owner = this;
        int type = holder.getItemViewType();
        if (position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
        } else if (position < headers.size() + data.size()) {
            holder.setData(data.get(position - headers.size()));
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int p = holder.getDataPosition();
                    if (p >= 0 && p < data.size()) itemClickListener.onItemClick(p);
                });
            }
        } else if (type == TYPE_MORE) {
            if (!loadAsked && moreListener != null) {
                loadAsked = true;
                // 绑定时不能改动适配器，回调放到下一轮消息
                handler.post(moreListener::onLoadMore);
            }
        } else if (type == TYPE_NO_MORE && noMoreListener != null) {
            holder.itemView.setOnClickListener(v -> noMoreListener.onNoMoreClick());
            handler.post(noMoreListener::onNoMoreShow);
        }
    }
}
