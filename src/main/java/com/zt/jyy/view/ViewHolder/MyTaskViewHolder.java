/*
 * Binds one suggestion record to a list row: the author's avatar, the "section-name" label, the
 * date, the code, a highlighted description, comment and like counts, a status badge, and up to
 * three attached images. When the status is "7", it also fills a second block with the answer's
 * remark and the answer's own images. Taps are not handled here. Each one is forwarded through one
 * of four callback interfaces, supplied by their setters, and each callback reports the row's data
 * position as it is at tap time. Rows are recycled, so setData reassigns the views and listeners
 * on each bind.
 */
package com.zt.jyy.view.ViewHolder;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.zt.jyy.model.MyTaskModel;
import com.zt.jyy.utils.ResUtil;
import com.zt.jyy.view.adapter.MyGridViewAdapter;
import com.zt.jyy.view.suggest.MyGirView;
import com.zt.jyy.view.widget.SimpleImageView;

/**
 * 我的任务列表项
 */
public class MyTaskViewHolder extends BaseViewHolder<MyTaskModel.DataBean.AdviseDetailBean> {
    private SimpleImageView siv_my_suggest_head;
    private TextView tv_my_suggest_name, tv_my_suggest_time, tv_my_step, tv_my_suggest_content;
    private TextView tv_comment, tv_zan, tv_my_suggest_content_two, tv_number;
    private ImageView iv_my_step;
    /**
     * mygridview shows the suggestion's own images and mygridview_two shows the answer's images;
     * ll_gone is made visible only for status "7" and hidden for the other listed statuses.
     */
    private MyGirView mygridview, mygridview_two;
    private LinearLayout ll_gone;
    //点赞接口
    private DianZanClickListener dianZanClickListener;
    //评论接口
    private PingLunClickListener pinglunClickListener;
    //图片接口
    private TuPianClickListener tupianClickListener;
    //空白处点击接口
    private KongBaiClickListener kongbaiClickListener;
    /**
     * fl_comment and fl_zan are the tap targets for commenting and liking, while tv_comment and
     * tv_zan only display the counts.
     */
    private FrameLayout fl_comment, fl_zan;

    /**
     * Inflates item_my_task and looks up each child view once, so setData can reuse the references
     * on every bind.
     */
    public MyTaskViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_task);
        siv_my_suggest_head = $(R.id.siv_my_suggest_head);
        tv_my_suggest_name = $(R.id.tv_my_suggest_name);
        tv_my_suggest_time = $(R.id.tv_my_suggest_time);
        iv_my_step = $(R.id.iv_my_step);
        tv_my_step = $(R.id.tv_my_step);
        mygridview = $(R.id.mygridview);
        ll_gone = $(R.id.ll_gone);
        tv_my_suggest_content = $(R.id.tv_my_suggest_content);
        tv_number = $(R.id.tv_number);
        tv_my_suggest_content_two = $(R.id.tv_my_suggest_content_two);
        mygridview_two = $(R.id.mygridview_two);
        tv_comment = $(R.id.tv_comment);
        tv_zan = $(R.id.tv_zan);
        fl_comment = $(R.id.fl_comment);
        fl_zan = $(R.id.fl_zan);
    }

    /**
     * JELLY_BEAN is the API level that introduced View.setBackground(Drawable), which the status
     * badge uses.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setData(final MyTaskModel.DataBean.AdviseDetailBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        // The avatar URL is the fixed server base followed by the logo path from the user info.
        siv_my_suggest_head.setImageUrl("http://www.backend.example/" + data.getUserInfo().getLogo());
        tv_my_suggest_name.setText(data.getUserInfo().getSectionName() + "-" + data.getUserInfo().getName());
        tv_my_suggest_time.setText(data.getCreateDate());
        tv_number.setText(data.getAdviseCode());
        //建议描述 变色
        SpannableStringBuilder style = new SpannableStringBuilder("#建议描述#" + data.getAdDetail());
        //从第六个字符起设为黑色
        style.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.black)), 6, ("#建议描述#" + data.getAdDetail()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The prefix "#建议描述#" is 6 characters long, so the black span starts right after it; with
        // a detail of "abc" the span covers indexes 6 to 9 and the prefix keeps the view's default
        // color, and EXCLUSIVE_INCLUSIVE also extends the span to text later appended at the end.
        tv_my_suggest_content.setText(style);
        tv_comment.setText(data.getCommentCount());

        // isLike 1 selects the filled like icon; any other value, including 0, selects the outline
        // icon.
        if (data.getIsLike() == 1) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.dianzan_selected);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
            // first set to its minimum size; otherwise the icon would have empty bounds and not
            // appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.dianzan_unselected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_zan.setCompoundDrawables(drawable, null, null, null);
        }
        tv_zan.setText("" + data.getLikesCount());
        // 评论 点击事件
        fl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getDataPosition() runs when the tap happens, so the callback gets the row's
                // position at that moment rather than at bind time; pinglunClickListener must be
                // set before the first tap.
                pinglunClickListener.pinglun(getDataPosition(), data.getCommentCount());
            }
        });
        //点赞的 点击事件
        fl_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like callback receives tv_zan itself, so the listener has the view to
                // update, along with the count and like flag as strings captured at bind time.
                dianZanClickListener.dianzan(getDataPosition(), "" + data.getLikesCount(), tv_zan, "" + data.getIsLike());
            }
        });
        // 状态判断
        switch (data.getStatus()) {
            // Codes "1" to "6" and "8" show an orange badge and hide ll_gone, with "5" and "8"
            // sharing one label; only "7" shows a green badge and the answer block, and a code
            // matching no case leaves the badge and ll_gone as they are.
            case "1":  //建议待审核
                tv_my_step.setText("建议待审核");
                tv_my_step.setBackground(getContext().getResources().getDrawable(R.drawable.shape_orange_yuanjiao_bg));
                ll_gone.setVisibility(View.GONE);
                break;
            case "2":  //原因待分析
                tv_my_step.setText("原因待分析");
                tv_my_step.setBackground(getContext().getResources().getDrawable(R.drawable.shape_orange_yuanjiao_bg));
                ll_gone.setVisibility(View.GONE);
                break;
            case "3": //行动待指派
                tv_my_step.setText("行动待指派");
                tv_my_step.setBackground(getContext().getResources().getDrawable(R.drawable.shape_orange_yuanjiao_bg));
                ll_gone.setVisibility(View.GONE);
                break;
            case "4": //行动待执行
                tv_my_step.setText("行动待执行");
                tv_my_step.setBackground(getContext().getResources().getDrawable(R.drawable.shape_orange_yuanjiao_bg));
                ll_gone.setVisibility(View.GONE);
                break;
            case "6": //效果待确认
                tv_my_step.setText("效果待确认");
                tv_my_step.setBackground(getContext().getResources().getDrawable(R.drawable.shape_orange_yuanjiao_bg));
                ll_gone.setVisibility(View.GONE);
                break;
            case "5": //收益待确认
            case "8": //收益待确认
                tv_my_step.setText("收益待确认");
                tv_my_step.setBackground(getContext().getResources().getDrawable(R.drawable.shape_orange_yuanjiao_bg));
                ll_gone.setVisibility(View.GONE);
                break;
            case "7": //已完成
                tv_my_step.setText("已完成");
                tv_my_step.setBackground(getContext().getResources().getDrawable(R.drawable.shape_green_yuanjiao_bg));
                ll_gone.setVisibility(View.VISIBLE);
                //解决描述 变色
                SpannableStringBuilder style2 = new SpannableStringBuilder("#解决描述#" + data.getAnswer().getRemark());
                //从第六个字符起设为黑色
                style2.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.black)), 6, ("#解决描述#" + data.getAnswer().getRemark()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_my_suggest_content_two.setText(style2);
                //解决描述 图片
                int tachCount2 = 0;
                // An answer image counts only when its string is non-empty, and each of the three
                // slots adds at most one, so the count runs from 0 to 3.
                if (!(data.getAnswer().getImages1()).equals("")) {
                    tachCount2++;
                }
                if (!(data.getAnswer().getImages2()).equals("")) {
                    tachCount2++;
                }
                if (!(data.getAnswer().getImages3()).equals("")) {
                    tachCount2++;
                }
                // The array is sized by the number of non-empty slots and filled with them in slot
                // order, skipping empty slots. For example, images 1 and 3 give a count of 2.
                final String[] userImages2 = new String[tachCount2];
                int filled2 = 0;
                for (String image : new String[]{data.getAnswer().getImages1(), data.getAnswer().getImages2(), data.getAnswer().getImages3()}) {
                    if (!image.equals("")) {
                        userImages2[filled2++] = image;
                    }
                }
                // A count of 0 hides the grid and 1 to 3 show it; since the count cannot exceed 3,
                // these cases cover every value.
                switch (tachCount2) {
                    case 0:
                        mygridview_two.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        mygridview_two.setVisibility(View.VISIBLE);
                        break;
                }
                // The adapter is replaced only when there are images; with none, the grid is just
                // hidden and keeps whatever adapter it had before.
                if (tachCount2 != 0) {
                    MyGridViewAdapter adapter2 = new MyGridViewAdapter(getContext(), userImages2);
                    mygridview_two.setAdapter(adapter2);
                }
                //查看图片 的   点击事件
                // The listener captures the array built above; the click position indexes into it.
                mygridview_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tupianClickListener.tupian(position, userImages2);
                    }
                });
                //空白处点击
                mygridview_two.setOnTouchInvalidPositionListener(new MyGirView.OnTouchInvalidPositionListener() {
                    @Override
                    public boolean onTouchInvalidPosition(int motionEvent) {
                        // Touches that MyGirView reports as hitting no cell forward the row's
                        // current position to the blank-area callback, and the false result is
                        // handed back to MyGirView.
                        kongbaiClickListener.kongbai(getDataPosition());
                        return false;
                    }

                });
                break;
        }
        //图片数量
        int tachCount = 0;
        if (!(data.getImage1()).equals("")) {
            tachCount++;
        }
        if (!(data.getImage2()).equals("")) {
            tachCount++;
        }
        if (!(data.getImage3()).equals("")) {
            tachCount++;
        }
        //图片路径
        final String[] userImages = new String[tachCount];
        // This uses the same rule as the answer images: the non-empty slots are taken in order 1,
        // 2, 3.
        int filled = 0;
        for (String image : new String[]{data.getImage1(), data.getImage2(), data.getImage3()}) {
            if (!image.equals("")) {
                userImages[filled++] = image;
            }
        }
        // As with the answer grid, a count of 0 hides mygridview and 1 to 3 show it.
        switch (tachCount) {
            case 0:
                mygridview.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
            case 3:
                mygridview.setVisibility(View.VISIBLE);
                break;
        }
        if (tachCount != 0) {
            MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(), userImages);
            mygridview.setAdapter(adapter);
        }
        //查看图片 的   点击事件
        mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same array given to the adapter is passed along with the tapped cell's
                // position, so the position indexes into it.
                tupianClickListener.tupian(position, userImages);
            }
        });
        //空白处点击
        mygridview.setOnTouchInvalidPositionListener(new MyGirView.OnTouchInvalidPositionListener() {
            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                // Same blank-area forwarding as the answer grid, using the row's position at touch
                // time.
                kongbaiClickListener.kongbai(getDataPosition());
                return false;
            }
        });

    }

    //获取点赞事件接口对象
    public void setDianZanClickListener(DianZanClickListener dianZanClickListener) {
        // Each setter stores a single listener, and a later call replaces it.
        this.dianZanClickListener = dianZanClickListener;
    }

    //对点赞事件进行监听
    public interface DianZanClickListener {
        /**
         * pos is the data position, likesCount and isLike are the bound values as strings, and
         * view is tv_zan.
         */
        void dianzan(int pos, String likesCount, TextView view, String isLike);
    }

    //获取评论事件接口对象
    public void setPingLunClickListener(PingLunClickListener pinglunClickListener) {
        this.pinglunClickListener = pinglunClickListener;
    }

    //对评论事件进行监听
    public interface PingLunClickListener {
        /**
         * commentCount is the bound comment count string.
         */
        void pinglun(int pos, String commentCount);
    }

    //获取图片事件接口对象
    public void setTuPianClickListener(TuPianClickListener tupianClickListener) {
        this.tupianClickListener = tupianClickListener;
    }

    //对图片事件进行监听
    public interface TuPianClickListener {
        /**
         * image is the whole array for the tapped grid, and pos indexes into it.
         */
        void tupian(int pos, String[] image);
    }


    //获取空白处点击事件接口对象
    public void setKongBaiClickListener(KongBaiClickListener kongbaiClickListener) {
        this.kongbaiClickListener = kongbaiClickListener;
    }

    //对空白处点击事件进行监听
    public interface KongBaiClickListener {
        /**
         * pos is the data position of the row whose grid blank area was touched.
         */
        void kongbai(int pos);
    }


}
