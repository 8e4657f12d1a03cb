/*
 * Binds one department's row in a ranking list. The row's position in the data list decides both
 * the rank number shown and the background of the rank badge. The department fields are copied
 * straight into their text views.
 */
package com.zt.jyy.view.ViewHolder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.jyy.R;
import com.zt.jyy.model.DepartmentRankingModel;

public class DepartmentRankingViewHolder extends BaseViewHolder<DepartmentRankingModel.DataBean.DetailBean> {
    private TextView tv_ranking, tv_department, tv_all_suggest, tv_all_integral, tv_avg_suggest, tv_avg_point;

    public DepartmentRankingViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_department_ranking);
        tv_ranking = $(R.id.tv_ranking);
        tv_department = $(R.id.tv_department);
        tv_all_suggest = $(R.id.tv_all_suggest);
        tv_all_integral = $(R.id.tv_all_integral);
        tv_avg_suggest = $(R.id.tv_avg_suggest);
        tv_avg_point = $(R.id.tv_avg_point);
    }

    @Override
    public void setData(DepartmentRankingModel.DataBean.DetailBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        // Only the first three positions get a medal drawable. Every other position must
        // explicitly reset to transparent, because a recycled holder may still carry a medal from
        // an earlier top-three row.
        if (getDataPosition() == 0) {
            tv_ranking.setBackgroundResource(R.drawable.rank_one);
        } else if (getDataPosition() == 1) {
            tv_ranking.setBackgroundResource(R.drawable.rank_two);
        } else if (getDataPosition() == 2) {
            tv_ranking.setBackgroundResource(R.drawable.rank_three);
        } else {
            tv_ranking.setBackgroundResource(R.color.transparent);
        }
        // Evaluation runs left to right, so the integer addition happens before string conversion.
        // Position 0 shows "1" and position 4 shows "5", not "01" or "41".
        tv_ranking.setText(getDataPosition() + 1 + "");
        tv_department.setText(data.getSectionName());
        tv_all_suggest.setText(data.getAdviseCount());
        tv_all_integral.setText(data.getPoint());
        tv_avg_suggest.setText(data.getAverageAdvise() + "");
        tv_avg_point.setText(data.getAveragePoint() + "");
    }
}
