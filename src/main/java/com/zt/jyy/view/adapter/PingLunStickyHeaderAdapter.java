/*
 * Gives the easyrecyclerview sticky header decoration a single header that shows the comment count
 * after "评论" and the like count after "赞".
 */
package com.zt.jyy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration;
import com.zt.jyy.R;

/**
 * 评论点赞粘性头部
 */

public class PingLunStickyHeaderAdapter implements StickyHeaderDecoration.IStickyHeaderAdapter<PingLunStickyHeaderAdapter.HeaderHolder> {

    /**
     * Fixed at construction, so showing new counts needs a new adapter instance.
     */
    private String commentcount,likecount;

    private LayoutInflater mInflater;

    public PingLunStickyHeaderAdapter(Context context, String Commentcount, String likecount) {
        mInflater = LayoutInflater.from(context);
        commentcount = Commentcount;
        this.likecount = likecount;
    }

    @Override
    public long getHeaderId(int position) {
        // Every position returns the same id, 0, so all items fall under one shared header.
        return 0;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false resolves the layout's params against the
        // parent without adding the view to it.
        View view = mInflater.inflate(R.layout.item_pinglun_top, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        viewholder.tv_comment.setText("评论"+commentcount);
        viewholder.tv_zan.setText("赞"+likecount);
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView tv_comment,tv_zan;

        public HeaderHolder(View itemView) {
            super(itemView);
            tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
            tv_zan = (TextView) itemView.findViewById(R.id.tv_zan);
        }
    }
}
