// Stand-in for the EasyRecyclerView library, which no registry here serves: only the members this app calls.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表行：从布局创建，setData 绑定一条数据
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    /** 绑定时由 RecyclerArrayAdapter 设置，用来扣除头部数量 */
    RecyclerArrayAdapter<?> owner;

    public BaseViewHolder(ViewGroup parent, int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /** 数据位置：适配器位置减去头部数量（绑定过程中取布局位置） */
    protected int getDataPosition() {
        int p = getAdapterPosition();
        // Unlike EasyRecyclerView, which uses only getAdapterPosition here, a pending position
        // falls back to the layout position.
        if (p == RecyclerView.NO_POSITION) p = getLayoutPosition();
        return owner == null ? p : p - owner.getHeaderCount();
    }
}
