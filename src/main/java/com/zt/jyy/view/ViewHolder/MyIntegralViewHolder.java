/*
 * Binds one entry of a point history list. It shows a two-line date, a direction label, and the
 * signed point amount followed by its remark.
 */
package com.zt.jyy.view.ViewHolder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.jyy.R;
import com.zt.jyy.model.MyIntegralListModel;
import com.zt.jyy.utils.DateUtils;

public class MyIntegralViewHolder extends BaseViewHolder<MyIntegralListModel.DataBean.PointDetailBean> {
    private TextView tv_time, tv_content, tv_state;

    public MyIntegralViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_integral);
        tv_time = $(R.id.tv_time);
        tv_content = $(R.id.tv_content);
        tv_state = $(R.id.tv_state);
    }

    @Override
    public void setData(MyIntegralListModel.DataBean.PointDetailBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        // The same timestamp is formatted twice, month-day on the first line and year on the
        // second. A single timestamp therefore stacks as "MM-dd" over "yyyy".
        tv_time.setText(DateUtils.timeStamp2Date(data.getCreatetime(), "MM-dd") + "\n" + DateUtils.timeStamp2Date(data.getCreatetime(), "yyyy"));
        // Type "1" shows "收入" with a plus sign and type "2" shows "支出" with a minus sign. In both
        // cases the point value and the remark share tv_content on separate lines.
        if (data.getType().equals("1")) {
            tv_state.setText("收入");
            tv_content.setText("+" + data.getPoint() + "\n" + data.getRemark());
        } else if (data.getType().equals("2")) {
            tv_state.setText("支出");
            tv_content.setText("-" + data.getPoint() + "\n" + data.getRemark());
        }

    }
}
