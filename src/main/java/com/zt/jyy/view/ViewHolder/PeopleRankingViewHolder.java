/*
 * Binds one person's ranking entry to a list row: a rank number taken from the row's position,
 * plus name, section, avatar, suggestion count, points and like count. The heart icon reflects the
 * entry's liked flag. A tap on the heart is forwarded through DianZanClickListener, which receives
 * the position and both the count and icon views.
 */
package com.zt.jyy.view.ViewHolder;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.jyy.R;
import com.zt.jyy.model.PersonalRankingModel;
import com.zt.jyy.view.widget.SimpleImageView;

public class PeopleRankingViewHolder extends BaseViewHolder<PersonalRankingModel.DataBean.DetailBean> {

    private TextView tv_ranking;
    private TextView tv_people_name, tv_department_name, tv_all_integral, tv_dianzan, tv_all_suggest;
    private SimpleImageView siv_people_head;
    private DianZanClickListener dianZanClickListener;
    private ImageView tuv_like;

    public PeopleRankingViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_people_ranking);
        tv_dianzan = $(R.id.tv_dianzan);
        tuv_like = $(R.id.tuv_like);
        tv_ranking = $(R.id.tv_ranking);
        tv_people_name = $(R.id.tv_people_name);
        tv_department_name = $(R.id.tv_department_name);
        siv_people_head = $(R.id.siv_people_head);
        tv_all_suggest = $(R.id.tv_all_suggest);
        tv_all_integral = $(R.id.tv_all_integral);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setData(final PersonalRankingModel.DataBean.DetailBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        // Medal backgrounds follow the data position: positions 0, 1 and 2 get the three medal
        // images, and every later row gets a transparent background, so a recycled row drops its
        // medal.
        if (getDataPosition() == 0) {
            tv_ranking.setBackgroundResource(R.drawable.rank_one);
        } else if (getDataPosition() == 1) {
            tv_ranking.setBackgroundResource(R.drawable.rank_two);
        } else if (getDataPosition() == 2) {
            tv_ranking.setBackgroundResource(R.drawable.rank_three);
        } else {
            tv_ranking.setBackgroundResource(R.color.transparent);
        }
        // The rank text is the position plus one, so position 4 shows "5"; concatenating the empty
        // string makes it text, since setText(int) would treat the number as a resource id.
        tv_ranking.setText((getDataPosition() + 1) + "");
        tv_people_name.setText(data.getName());
        tv_department_name.setText(data.getSectionName());
        // This logo value is used as the full image URL, with no base prefix added.
        siv_people_head.setImageUrl(data.getLogo());
        tv_all_suggest.setText(data.getCount());
        tv_all_integral.setText(data.getPoint());
        tv_dianzan.setText(data.getLikes());
        // A liked value of 1 shows the filled heart; any other value shows the outline.
        if (data.getLiked() == 1) { //点赞
            tuv_like.setBackground(getContext().getResources().getDrawable(R.drawable.aixing));
        } else { //未点赞
            tuv_like.setBackground(getContext().getResources().getDrawable(R.drawable.aixing_no));
        }
        tuv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, and the listener gets tv_dianzan and tuv_like
                // so it can change the count and icon directly; dianZanClickListener must be set
                // before the first tap.
                dianZanClickListener.dianzan(getDataPosition(), tv_dianzan, tuv_like);
            }
        });
    }

    //获取点赞事件接口对象
    public void setDianZanClickListener(DianZanClickListener dianZanClickListener) {
        this.dianZanClickListener = dianZanClickListener;
    }

    //对点赞事件进行监听
    public interface DianZanClickListener {
        void dianzan(int pos, TextView tv, ImageView iv);
    }
}
