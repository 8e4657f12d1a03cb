/*
 * Binds one exchangeable item: its name, its point cost, and an action button whose state depends
 * on the user's point balance passed to the constructor. Affordable items get a highlighted row,
 * with either an in-progress label when flag is "2" or a clickable button that reports position
 * and cost through DuiHuanClickListener. Items the user cannot afford turn gray and lose their
 * click.
 */
package com.zt.jyy.view.ViewHolder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.jyy.R;
import com.zt.jyy.model.RedeemPointsModel;

/**
 * 可以兑换
 */
public class RedeemPointsViewHolder extends BaseViewHolder<RedeemPointsModel.DataBean.DetailBean> {
    /**
     * jifen is the user's point balance as a decimal string, fixed for the holder's lifetime; an
     * empty value is replaced by "0" on the first bind and stays that way.
     */
    private String jifen;
    private TextView tv_duihuan_name, tv_duihuan_count, tv_duihuan;
    private DuiHuanClickListener duiHuanClickListener;
    private LinearLayout ll_all;

    public RedeemPointsViewHolder(ViewGroup parent, String jifen) {
        super(parent, R.layout.item_redeem_point);
        this.jifen = jifen;
        tv_duihuan_name = $(R.id.tv_duihuan_name);
        tv_duihuan_count = $(R.id.tv_duihuan_count);
        tv_duihuan = $(R.id.tv_duihuan);
        ll_all = $(R.id.ll_all);
    }


    @Override
    public void setData(final RedeemPointsModel.DataBean.DetailBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        tv_duihuan_name.setText(data.getGoodsName());
        tv_duihuan_count.setText(data.getGoodsPoint());
        //判断 当前用户积分是否足够兑换
        if (TextUtils.isEmpty(jifen)) {
            jifen = "0";
        }
        // Both strings are parsed with Integer.parseInt, so both must be decimal integers; for
        // example, a balance of "120" against a cost of "100" counts as affordable, and equal
        // values do too.
        if (Integer.parseInt(jifen) >= Integer.parseInt(data.getGoodsPoint())) {
            ll_all.setBackgroundColor(getContext().getResources().getColor(R.color.duihuan_bg));
            if (data.getFlag().equals("2")) {
                tv_duihuan.setText("兑换中");
                tv_duihuan.setBackgroundColor(getContext().getResources().getColor(R.color.duihuan_bg));
                // Clearing the listener matters because holders are recycled: a click handler set
                // for an earlier item would otherwise remain.
                tv_duihuan.setOnClickListener(null);
            } else {
                tv_duihuan.setText("兑换");
                tv_duihuan.setBackgroundColor(getContext().getResources().getColor(R.color.duihuan_click));
                //兑换  点击事件
                tv_duihuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, and the cost is the bound item's
                        // string value; duiHuanClickListener must be set before the first tap.
                        duiHuanClickListener.duihuan(getDataPosition(), data.getGoodsPoint());
                    }
                });
            }

        } else {
            ll_all.setBackgroundColor(getContext().getResources().getColor(R.color.jyy_gray));
            tv_duihuan.setBackgroundColor(getContext().getResources().getColor(R.color.jyy_gray));
            tv_duihuan.setText("积分不足");
            // As in the in-progress case, null removes any click handler left from a previous
            // bind.
            tv_duihuan.setOnClickListener(null);
        }

    }


    //获取兑换事件接口对象
    public void setDuiHuanClickListener(DuiHuanClickListener duiHuanClickListener) {
        this.duiHuanClickListener = duiHuanClickListener;
    }


    //对兑换事件进行监听
    public interface DuiHuanClickListener {
        void duihuan(int pos, String points);
    }
}
