/*
 * Lists rejection records, one row each, with the person's name, the time and the remark. Each
 * record's status picks the three label texts: "2" or "4" give executor labels, "3"
 * countermeasure-reviewer labels, "1" suggestion-reviewer labels, and "5" or "6" generic reviewer
 * labels.
 */
package com.zt.jyy.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.model.ReturnReasonModel;

import java.util.List;

/**
 * 驳回原因列表
 */

public class ReturnReasonAdapter extends BaseAdapter {
    private Context       context;
    private List<ReturnReasonModel.DataBean.InfoBean> mlist;

    public ReturnReasonAdapter(Context context, List<ReturnReasonModel.DataBean.InfoBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        // The row count follows mlist directly, so changes to the list appear only after the
        // adapter is told the data changed.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0 for every position, so callers must look records
        // up in mlist by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View currentView, ViewGroup parent) {
        // The holder is kept in the view's tag, so the six id lookups run only when a row is first
        // inflated.
        HolderView holder = null;
        if (currentView == null) {
            holder = new HolderView();
            currentView = LayoutInflater.from(context).inflate(R.layout.item_return_reason, null);
            holder.tv_people_name = (TextView) currentView.findViewById(R.id.tv_people_name);
            holder.tv_people = (TextView) currentView.findViewById(R.id.tv_people);
            holder.tv_if_name = (TextView) currentView.findViewById(R.id.tv_if_name);
            holder.tv_time_name = (TextView) currentView.findViewById(R.id.tv_time_name);
            holder.tv_time = (TextView) currentView.findViewById(R.id.tv_time);
            holder.tv_content = (TextView) currentView.findViewById(R.id.tv_content);
            currentView.setTag(holder);
        } else {// 若曾经已存放了引用
            holder = (HolderView) currentView.getTag();
        }
        // Status is compared as a string. Any value outside "1" to "6" sets no labels, so a
        // recycled row keeps the labels of the record it showed before.
        if (mlist.get(position).getStatus().equals("2")||mlist.get(position).getStatus().equals("4")){
            holder.tv_people_name.setText("执行人");
            holder.tv_if_name.setText("是否属于我的范畴");
            holder.tv_time_name.setText("执行时间");
        }else if (mlist.get(position).getStatus().equals("3")){
            holder.tv_people_name.setText("对策审核人");
            holder.tv_if_name.setText("是否成立");
            holder.tv_time_name.setText("审核时间");
        }else if (mlist.get(position).getStatus().equals("1")){
            holder.tv_people_name.setText("建议审核人");
            holder.tv_if_name.setText("是否通过");
            holder.tv_time_name.setText("审核时间");
        }else if (mlist.get(position).getStatus().equals("5")||mlist.get(position).getStatus().equals("6")){
            holder.tv_people_name.setText("审核人");
            holder.tv_if_name.setText("是否完成");
            holder.tv_time_name.setText("审核时间");
        }
        // The name, date and remark are written for every row, whatever the status.
        holder.tv_people.setText(mlist.get(position).getName());
        holder.tv_time.setText(mlist.get(position).getCreateDate());
        holder.tv_content.setText(mlist.get(position).getRemark());
        return currentView;
    }

    public class HolderView {
        private TextView tv_people_name;
        private TextView tv_people;
        private TextView tv_if_name;
        private TextView tv_time_name;
        private TextView tv_time;
        private TextView tv_content;
    }
}
