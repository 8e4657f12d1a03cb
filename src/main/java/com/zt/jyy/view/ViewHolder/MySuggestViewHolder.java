/*
 * Binds one suggestion card: author, suggestion code, highlighted description, comment and like
 * counts, a status step, an optional answer block with its own image grid, and the suggestion's
 * image grid. The holder handles no clicks itself. Taps on the comment area, the like area, grid
 * images and empty grid space are forwarded to four listener fields, which are assigned through
 * setters. setData works in a fixed order: the status switch first, then the cancellation
 * override, then the suggestion images, so later steps can overwrite what earlier ones set.
 */
package com.zt.jyy.view.ViewHolder;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.jyy.R;
import com.zt.jyy.model.MySuggestModel;
import com.zt.jyy.utils.ResUtil;
import com.zt.jyy.view.adapter.MyGridViewAdapter;
import com.zt.jyy.view.suggest.MyGirView;
import com.zt.jyy.view.widget.SimpleImageView;

public class MySuggestViewHolder extends BaseViewHolder<MySuggestModel.DataBean.AdviseDetailBean> {
    private SimpleImageView siv_my_suggest_head;
    private TextView tv_my_suggest_name, tv_my_suggest_time, tv_my_step, tv_my_suggest_content, tv_number, tv_comment, tv_zan, tv_my_suggest_content_two;
    private ImageView iv_my_step;
    private MyGirView mygridview, mygridview_two;
    private LinearLayout ll_gone;
    private FrameLayout fl_comment, fl_zan;

    public MySuggestViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_suggest_list);
        siv_my_suggest_head = $(R.id.siv_my_suggest_head);
        tv_my_suggest_name = $(R.id.tv_my_suggest_name);
        tv_my_suggest_time = $(R.id.tv_my_suggest_time);
        iv_my_step = $(R.id.iv_my_step);
        tv_my_step = $(R.id.tv_my_step);
        mygridview = $(R.id.mygridview);
        ll_gone = $(R.id.ll_gone);
        tv_my_suggest_content = $(R.id.tv_my_suggest_content);
        tv_number = $(R.id.tv_number);
        tv_comment = $(R.id.tv_comment);
        tv_zan = $(R.id.tv_zan);
        fl_comment = $(R.id.fl_comment);
        fl_zan = $(R.id.fl_zan);
        mygridview_two = $(R.id.mygridview_two);
        tv_my_suggest_content_two = $(R.id.tv_my_suggest_content_two);
    }

    @Override
    public void setData(final MySuggestModel.DataBean.AdviseDetailBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        // The avatar URL is a fixed host prefix plus the user's logo path. getUserInfo() must be
        // non-null here and on the next line.
        siv_my_suggest_head.setImageUrl("http://www.photohost.example/" + data.getUserInfo().getLogo());
        tv_my_suggest_name.setText(data.getUserInfo().getSectionName() + "-" + data.getUserInfo().getName());
        tv_my_suggest_time.setText(data.getCreateDate());
        tv_number.setText(data.getAdviseCode());
        SpannableStringBuilder style = new SpannableStringBuilder("#建议描述#" + data.getAdDetail());
        // The span starts at 6, the length of the six-character "#建议描述#" prefix, so only the
        // description is colored black. For a description "abc" the text has length 9 and the span
        // covers 6 to 9.
        style.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.black)), 6, ("#建议描述#" + data.getAdDetail()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_my_suggest_content.setText(style);
        tv_comment.setText(data.getCommentCount() + "");
        // Only isLike == 1 selects the filled icon; any other value shows the unselected one.
        // setBounds is required because setCompoundDrawables draws with the drawable's existing
        // bounds and does not size it itself.
        if (data.getIsLike() == 1) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.dianzan_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.dianzan_unselected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_zan.setCompoundDrawables(drawable, null, null, null);
        }
        tv_zan.setText(data.getLikesCount() + "");
        // Listeners are reassigned on every bind so they read the currently bound data.
        // getDataPosition() is evaluated at tap time, so it reports the holder's position at that
        // moment.
        fl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinglunClickListener.pinglun(getDataPosition(), data.getCommentCount() + "");
            }
        });
        fl_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_zan is passed so the receiver can change the like icon and count in place.
                // isLike travels as a string, e.g. "1" when liked.
                dianZanClickListener.dianzan(getDataPosition(), data.getLikesCount() + "", tv_zan, data.getIsLike() + "");
            }
        });
        // Status "1" maps to step one, "2" to "4" to step two, "5" to step three, and "6" or "7"
        // to step four. Only "6" and "7" show the answer block ll_gone; the other mapped cases
        // hide it.
        switch (data.getStatus()) {
            case "1":
                iv_my_step.setImageDrawable(getContext().getResources().getDrawable(R.drawable.select_1));
                tv_my_step.setText("计划");
                ll_gone.setVisibility(View.GONE);
                break;
            case "2":
            case "3":
            case "4":
                iv_my_step.setImageDrawable(getContext().getResources().getDrawable(R.drawable.select_2));
                tv_my_step.setText("执行");
                ll_gone.setVisibility(View.GONE);
                break;
            case "5":
                iv_my_step.setImageDrawable(getContext().getResources().getDrawable(R.drawable.select_3));
                tv_my_step.setText("检查");
                ll_gone.setVisibility(View.GONE);
                break;
            case "6":
            case "7":
                iv_my_step.setImageDrawable(getContext().getResources().getDrawable(R.drawable.select_4));
                tv_my_step.setText("总结");
                ll_gone.setVisibility(View.VISIBLE);
                // The answer remark gets the same six-character prefix highlighting as the
                // description. getAnswer() must be non-null for statuses "6" and "7".
                SpannableStringBuilder style2 = new SpannableStringBuilder("#解决描述#" + data.getAnswer().getRemark());
                style2.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.black)), 6, ("#解决描述#" + data.getAnswer().getRemark()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_my_suggest_content_two.setText(style2);
                // The array takes the non-empty fields in order, skipping empty ones.
                int num2 = 0;
                // The checks call equals on each field, so an absent image must arrive as an empty
                // string rather than null.
                if (!data.getAnswer().getImages1().equals("")) {
                    num2++;
                }
                if (!data.getAnswer().getImages2().equals("")) {
                    num2++;
                }
                if (!data.getAnswer().getImages3().equals("")) {
                    num2++;
                }
                final String[] image2 = new String[num2];
                int filled2 = 0;
                // For example, with images1 "a", images2 "" and images3 "c", num2 is 2 and image2
                // becomes {"a", "c"}.
                for (String url : new String[]{data.getAnswer().getImages1(), data.getAnswer().getImages2(), data.getAnswer().getImages3()}) {
                    if (!url.equals("")) {
                        image2[filled2++] = url;
                    }
                }
                // num2 can only be 0 to 3, so this switch covers every case: any image shows the
                // grid, none hides it.
                switch (num2) {
                    case 3:
                    case 2:
                    case 1:
                        mygridview_two.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        mygridview_two.setVisibility(View.GONE);
                        break;
                }
                // A new adapter is created only when there are images. With none, the grid is
                // hidden, so the adapter it keeps is never seen.
                if (num2 != 0) {
                    MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(), image2);
                    mygridview_two.setAdapter(adapter);
                }
                mygridview_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes the same compacted array the adapter was built from.
                        // Tapping the second thumbnail in the example above passes 1 and {"a",
                        // "c"}.
                        tupianClickListener.tupian(position, image2);
                    }
                });
                mygridview_two.setOnTouchInvalidPositionListener(new MyGirView.OnTouchInvalidPositionListener() {
                    @Override
                    public boolean onTouchInvalidPosition(int motionEvent) {
                        // Touches on grid space outside any item are reported as a tap on the
                        // whole card at its current position. false is handed back to MyGirView.
                        kongbaiClickListener.kongbai(getDataPosition());
                        return false;
                    }
                });
                break;

        }
        // Cancellation runs after the status switch, so it overrides the step label with a red
        // "取消" and hides the answer block for every status. Other items get the normal black.
        tv_my_step.setTextColor(getContext().getResources().getColor(R.color.black));
        // getIsLocked() must be non-null. Any value other than "2" keeps the label and color
        // chosen above.
        if (data.getIsLocked().equals("2")) {//已取消
            if (data.getStatus().equals("1")) {//计划中，已取消
                tv_my_step.setText("取消");
                tv_my_step.setTextColor(getContext().getResources().getColor(R.color.red));
                ll_gone.setVisibility(View.GONE);
            } else {
                tv_my_step.setText("取消");
                tv_my_step.setTextColor(getContext().getResources().getColor(R.color.red));
                ll_gone.setVisibility(View.GONE);
            }
        }

        // The suggestion's own images follow the same counting and non-empty-field rule as the
        // answer images.
        int num = 0;
        if (!data.getImage1().equals("")) {
            num++;
        }
        if (!data.getImage2().equals("")) {
            num++;
        }
        if (!data.getImage3().equals("")) {
            num++;
        }
        // The main grid reads image1 to image3 from the suggestion itself, not from the answer.
        final String[] image = new String[num];
        int filled = 0;
        for (String url : new String[]{data.getImage1(), data.getImage2(), data.getImage3()}) {
            if (!url.equals("")) {
                image[filled++] = url;
            }
        }
        switch (num) {
            case 3:
            case 2:
            case 1:
                mygridview.setVisibility(View.VISIBLE);
                break;
            case 0:
                mygridview.setVisibility(View.GONE);
                break;
        }
        if (num != 0) {
            MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(), image);
            mygridview.setAdapter(adapter);
        }
        // These listeners are set even when num is 0. In that case the grid is hidden, so they
        // cannot fire.
        mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tupianClickListener.tupian(position, image);
            }
        });
        mygridview.setOnTouchInvalidPositionListener(new MyGirView.OnTouchInvalidPositionListener() {
            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                kongbaiClickListener.kongbai(getDataPosition());
                return false;
            }
        });
    }

    /**
     * This field stays null until setDianZanClickListener is called. The like area's click handler
     * calls it without a check, so it must be set before the user can tap.
     */
    private DianZanClickListener dianZanClickListener;

    public void setDianZanClickListener(DianZanClickListener dianZanClickListener) {
        this.dianZanClickListener = dianZanClickListener;
    }

    /**
     * The receiver gets the card position, the like count and isLike as strings, and the like
     * TextView to update.
     */
    public interface DianZanClickListener {
        void dianzan(int position, String likeCount, TextView tv, String isLike);
    }

    /**
     * This must be set before the comment area can be tapped. It receives the card position and
     * the comment count as a string.
     */
    private PingLunClickListener pinglunClickListener;

    public void setPingLunClickListener(PingLunClickListener pinglunClickListener) {
        this.pinglunClickListener = pinglunClickListener;
    }

    public interface PingLunClickListener {
        void pinglun(int position, String commentCount);
    }

    /**
     * One listener serves both grids. The array it receives tells the receiver which grid was
     * tapped.
     */
    private TuPianClickListener tupianClickListener;

    public void setTuPianClickListener(TuPianClickListener tupianClickListener) {
        this.tupianClickListener = tupianClickListener;
    }

    public interface TuPianClickListener {
        /**
         * imageUrls holds only the non-empty URLs, in field order, and position indexes into it.
         */
        void tupian(int position, String[] imageUrls);
    }

    /**
     * This listener is called from both grids when a touch lands outside their items. It receives
     * only the card position.
     */
    private KongBaiClickListener kongbaiClickListener;

    public void setKongBaiClickListener(KongBaiClickListener kongbaiClickListener) {
        this.kongbaiClickListener = kongbaiClickListener;
    }

    public interface KongBaiClickListener {
        void kongbai(int position);
    }
}
