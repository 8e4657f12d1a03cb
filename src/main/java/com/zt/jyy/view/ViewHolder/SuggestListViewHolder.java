/*
 * Binds one suggestion record into a list row built from item_suggest_list: the poster's avatar
 * and name, the creation time and code, the description in black, comment and like counts, a step
 * icon and label chosen from the status, and up to three images in a grid. For status "7" it also
 * fills a second block with the answer's remark and up to three answer images. setData runs on
 * every bind and installs click handlers that pass taps to four listeners, which the owner
 * supplies through the setters before any tap. Each handler reads getDataPosition when the tap
 * happens, not when the row was bound.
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
import com.zt.jyy.model.SuggestListModel;
import com.zt.jyy.utils.ResUtil;
import com.zt.jyy.view.adapter.MyGridViewAdapter;
import com.zt.jyy.view.suggest.MyGirView;
import com.zt.jyy.view.widget.SimpleImageView;

public class SuggestListViewHolder extends BaseViewHolder<SuggestListModel.DataBean.AdviseDetailBean> {

    private SimpleImageView siv_my_suggest_head;
    private TextView tv_my_suggest_name;
    private TextView tv_my_suggest_time;
    private ImageView iv_my_step;
    private TextView tv_my_step;
    private MyGirView mygridview;
    /**
     * Shown only for status "7". Every other status handled in setData hides it.
     */
    private LinearLayout ll_gone;
    private TextView tv_my_suggest_content;

    private TextView tv_number;
    private TextView tv_comment;
    private TextView tv_zan;
    private FrameLayout fl_comment;
    private FrameLayout fl_zan;


    //总结
    private TextView tv_my_suggest_content_two;
    /**
     * Together with tv_my_suggest_content_two, this is written only in the status "7" branch of
     * setData.
     */
    private MyGirView mygridview_two;
    public SuggestListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_suggest_list);
        // $() is the BaseViewHolder lookup. Every view found here must match its field type in
        // item_suggest_list, or the cast fails when the holder is built.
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
        tv_my_suggest_content_two = $(R.id.tv_my_suggest_content_two);
        mygridview_two = $(R.id.mygridview_two);
    }

    @Override
    public void setData(final SuggestListModel.DataBean.AdviseDetailBean data) {
        Log.i("ViewHolder","position"+getDataPosition());
        // The stored logo value is appended to a fixed base address to form the avatar image URL.
        siv_my_suggest_head.setImageUrl("http://www.images.example/" + data.getUserInfo().getLogo());
        tv_my_suggest_name.setText(data.getUserInfo().getSectionName() + "-" + data.getUserInfo().getName());
        tv_my_suggest_time.setText(data.getCreateDate());
        tv_number.setText(data.getAdviseCode());
        // The prefix "#建议描述#" is six characters long, so a span from index 6 to the end tints only
        // the detail text black and leaves the prefix in the view's own color. EXCLUSIVE_INCLUSIVE
        // lets text added at the end join the span.
        SpannableStringBuilder style = new SpannableStringBuilder("#建议描述#" + data.getAdDetail());
        style.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.black)), 6, ("#建议描述#" + data.getAdDetail()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_my_suggest_content.setText(style);
        tv_comment.setText(data.getCommentCount());

        // Only an isLike of exactly 1 shows the selected icon. Any other value shows the
        // unselected one.
        if (data.getIsLike() == 1) {
            Drawable drawable = getContext().getResources().getDrawable(
                    R.drawable.dianzan_selected);
            // setCompoundDrawables draws the drawable at the bounds it already has, so they are
            // set to the minimum size first. Without this the icon has empty bounds and does not
            // appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tv_zan.setCompoundDrawables(drawable, null, null, null); // 设置左图标
        } else {
            //未收藏
            Drawable drawable = getContext().getResources().getDrawable(
                    R.drawable.dianzan_unselected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tv_zan.setCompoundDrawables(drawable, null, null, null); // 设置左图标
        }
        tv_zan.setText(data.getLikesCount());

        // The listener is replaced on every bind, so a recycled row reports the current record's
        // comment count and not that of the record it was first built for.
        fl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinglunClickListener.pinglun(getDataPosition(),data.getCommentCount()+"");
            }
        });

        fl_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_zan is passed so the listener can change the like icon and count in place.
                // The count and the like flag are passed as strings.
                dianZanClickListener.dianzan(getDataPosition(),data.getLikesCount()+"",tv_zan,data.getIsLike()+"");
            }
        });
        // Statuses map to four steps: "1" is plan; "2", "3" and "4" are execute; "5", "6" and "8"
        // are check; "7" is summary. Any other status leaves the step icon, the label and ll_gone
        // as they were.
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
            case "6":
            case "8":
                iv_my_step.setImageDrawable(getContext().getResources().getDrawable(R.drawable.select_3));
                tv_my_step.setText("检查");
                ll_gone.setVisibility(View.GONE);
                break;
            case "7":
                iv_my_step.setImageDrawable(getContext().getResources().getDrawable(R.drawable.select_4));
                tv_my_step.setText("总结");
                ll_gone.setVisibility(View.VISIBLE);
                // This follows the same six-character prefix rule as the description above: only
                // the answer remark after index 6 is tinted black.
                SpannableStringBuilder style2 = new SpannableStringBuilder("#解决描述#" + data.getAnswer().getRemark());
                style2.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.black)), 6, ("#解决描述#" + data.getAnswer().getRemark()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_my_suggest_content_two.setText(style2);
                int num2 = 0;
                // An empty string marks an absent image. Each non-empty slot adds one, so num2
                // runs from 0 to 3.
                if (!data.getAnswer().getImages1().equals("")) {
                    num2 += 1;
                }
                if (!data.getAnswer().getImages2().equals("")) {
                    num2 += 1;
                }
                if (!data.getAnswer().getImages3().equals("")) {
                    num2 += 1;
                }
                final String[] image2 = new String[num2];
                // The non-empty answer images fill the array in slot order; empty slots are skipped.
                int filled2 = 0;
                for (String url : new String[]{data.getAnswer().getImages1(), data.getAnswer().getImages2(), data.getAnswer().getImages3()}) {
                    if (!url.equals("")) {
                        image2[filled2++] = url;
                    }
                }
                // The answer grid is hidden when there is no image and shown when there are one to
                // three.
                switch (num2) {
                    case 0:
                        mygridview_two.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        mygridview_two.setVisibility(View.VISIBLE);
                        break;
                }
                // When there are no images, the grid's previous adapter is left in place; the grid
                // is already hidden by the switch above.
                if (num2 != 0) {
                    MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(), image2);
                    mygridview_two.setAdapter(adapter);
                }
                mygridview_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // image2 is captured on each bind, so a tap is resolved against this
                        // record's answer images.
                        tupianClickListener.tupian(position, image2);
                    }
                });
                // A tap on an area of the grid with no item reports the row's data position to the
                // blank-tap listener.
                mygridview_two.setOnTouchInvalidPositionListener(new MyGirView.OnTouchInvalidPositionListener() {
                    @Override
                    public boolean onTouchInvalidPosition(int motionEvent) {
                        //点击空白位置
                        kongbaiClickListener.kongbai(getDataPosition());
                        return false;
                    }
                });
                break;
        }
        // The suggestion's own images are packed the same way. For example, image1 "a", image2 ""
        // and image3 "c" give num 2 and image {"a", "c"}, so tapping grid position 1 returns "c".
        int num = 0;
        if (!data.getImage1().equals("")) {
            num += 1;
        }
        if (!data.getImage2().equals("")) {
            num += 1;
        }
        if (!data.getImage3().equals("")) {
            num += 1;
        }
        final String[] image = new String[num];
        int filled = 0;
        for (String url : new String[]{data.getImage1(), data.getImage2(), data.getImage3()}) {
            if (!url.equals("")) {
                image[filled++] = url;
            }
        }
        switch (num) {
            case 0:
                mygridview.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
            case 3:
                mygridview.setVisibility(View.VISIBLE);
                break;
        }
        // As with the answer grid, no images means no new adapter, and the grid stays hidden.
        if (num != 0) {
            MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(), image);
            mygridview.setAdapter(adapter);
        }
        mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tupianClickListener.tupian(position, image);
            }
        });
        mygridview.setOnTouchInvalidPositionListener(new MyGirView.OnTouchInvalidPositionListener() {
            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                //点击空白位置
                kongbaiClickListener.kongbai(getDataPosition());
                return false;
            }
        });
    }

    /**
     * These are set by the owner after construction and called directly from the click handlers
     * that setData installs, so each must be set before the user can tap.
     */
    private DianZanClickListener    dianZanClickListener;
    private PingLunClickListener    pinglunClickListener;
    private TuPianClickListener     tupianClickListener;
    private KongBaiClickListener    kongbaiClickListener;

    public void setDianZanClickListener(DianZanClickListener dianZanClickListener) {
        this.dianZanClickListener = dianZanClickListener;
    }

    public void setPingLunClickListener(PingLunClickListener pinglunClickListener) {
        this.pinglunClickListener = pinglunClickListener;
    }

    public void setTuPianClickListener(TuPianClickListener tupianClickListener) {
        this.tupianClickListener = tupianClickListener;
    }
    public void setKongBaiClickListener(KongBaiClickListener kongbaiClickListener) {
        this.kongbaiClickListener = kongbaiClickListener;
    }

    //点赞监听
    public interface DianZanClickListener {
        /**
         * position is the data position at tap time. count and isLiked are the record's like count
         * and like flag as strings, and zan is this row's like view.
         */
        void dianzan(int position, String count,TextView zan,String isLiked);
    }

    //评论监听
    public interface PingLunClickListener {
        /**
         * Receives the data position at tap time and the comment count as a string.
         */
        void pinglun(int position, String count);
    }

    //图片点击监听
    public interface TuPianClickListener {
        /**
         * The list holds only the non-empty image names of the tapped grid, and position indexes
         * into it.
         */
        void tupian(int position, String[] list);
    }

    //空白点击监听
    public interface KongBaiClickListener {
        /**
         * Receives the row's data position when either grid is tapped outside its items.
         */
        void kongbai(int position);
    }

}
