/*
 * Binds one comment to a list row: the avatar, the "section-name" label, the date and the
 * URL-decoded comment text. An entry whose id is an empty string hides the whole content layout
 * instead.
 */
package com.zt.jyy.view.ViewHolder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.jyy.R;
import com.zt.jyy.model.PinLunModel;
import com.zt.jyy.view.widget.SimpleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 评论
 */
public class PingLunListViewHolder extends BaseViewHolder<PinLunModel.DataBean.InfoBean> {
    private SimpleImageView siv_pl_pic;
    private TextView tv_pl_name, tv_pl_time, tv_pl_content;
    private LinearLayout ll_view;

    public PingLunListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_pinglun_list);
        tv_pl_name = $(R.id.tv_pl_name);
        tv_pl_time = $(R.id.tv_pl_time);
        tv_pl_content = $(R.id.tv_pl_content);
        siv_pl_pic = $(R.id.siv_pl_pic);
        ll_view = $(R.id.ll_view);
    }

    @Override
    public void setData(final PinLunModel.DataBean.InfoBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        if (data.getId().equals("")) {
            ll_view.setVisibility(View.GONE);
        } else {
            ll_view.setVisibility(View.VISIBLE);
            // The avatar URL is the fixed server base followed by the logo path.
            siv_pl_pic.setImageUrl("http://www.backend.example/" + data.getLogo());
            tv_pl_name.setText(data.getSectionName() + "-" + data.getName());
            tv_pl_time.setText(data.getCreateDate());
            try {
                // The content is URL-decoded as UTF-8, which turns "+" and "%20" into spaces; Java
                // always supports UTF-8, so the catch only logs and leaves the previous text in
                // place.
                tv_pl_content.setText(URLDecoder.decode(data.getContent(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
