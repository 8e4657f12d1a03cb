/*
 * Shows a paged, pull-to-refresh list of suggestions for the UserId and token stored in SPUtils,
 * with filters for status and for time. Rows can be liked, commented on, opened in a detail
 * screen, or have their pictures viewed. onCreate requests the status options, the time options
 * and page 1, and onRequestComplete handles every response by its model type. mlist_all holds, in
 * the same order, every row added to the adapter, so an adapter position is also an index into it.
 * Refresh, load-more and filter picks change page, state_id and time_id, which getData sends, and
 * onActivityResult copies values from child screens back into mlist_all.
 */
package com.zt.jyy.view.MyCenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.DianZanModel;
import com.zt.jyy.model.GetAllStateModel;
import com.zt.jyy.model.GetTimeModel;
import com.zt.jyy.model.MySuggestModel;
import com.zt.jyy.mvp.presenter.DianZanPresenter;
import com.zt.jyy.mvp.presenter.GetAllStatePresenter;
import com.zt.jyy.mvp.presenter.GetTimePresenter;
import com.zt.jyy.mvp.presenter.MySuggestListPresenter;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.PhotoShow.ShowPicActivity;
import com.zt.jyy.view.ViewHolder.MySuggestViewHolder;
import com.zt.jyy.view.adapter.AllStateAdapter;
import com.zt.jyy.view.adapter.AllTimeAdapter;
import com.zt.jyy.view.suggest.FastSuggestDetailsActivity;
import com.zt.jyy.view.suggest.SuggestDetailsActivity;
import com.zt.jyy.view.suggest.WriteCommentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class MySuggestActivity extends BaseStateLoadingActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @InjectView(R.id.page_title_view)
    TextView page_title_view;

    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;

    @InjectView(R.id.fl_all_state)
    FrameLayout flAllState;
    @InjectView(R.id.tv_all_state)
    TextView tv_all_state;

    @InjectView(R.id.fl_all_time)
    FrameLayout flAllTime;
    @InjectView(R.id.tv_all_time)
    TextView tv_all_time;

    /**
     * Created in initRecycleview. Its rows and mlist_all are added and cleared together so that
     * positions line up.
     */
    private RecyclerArrayAdapter adapter;
    /**
     * Only holds the holder created most recently, because each OnCreateViewHolder call overwrites
     * it.
     */
    private MySuggestViewHolder mMySuggestViewHolder;//我的意见
    private MySuggestListPresenter mMySuggestListPresenter;
    /**
     * Rows of the latest page response only; each successful list response replaces it.
     */
    private List<MySuggestModel.DataBean.AdviseDetailBean> mlist = new ArrayList<>();
    /**
     * Every row shown since the last reset, in adapter order. The listeners and onActivityResult
     * index into it by adapter position.
     */
    private List<MySuggestModel.DataBean.AdviseDetailBean> mlist_all = new ArrayList<>();
    private String UserId;
    private String token;
    private GetAllStatePresenter mGetAllStatePresenter;
    /**
     * Entries for the status popup: a local "全部状态" entry with an empty key, then the server's
     * entries. A popup position indexes this list directly.
     */
    private List<GetAllStateModel.DataBean> myallstate_list = new ArrayList<>();
    private GetTimePresenter mGetTimePresenter;
    /**
     * Entries for the time popup, built the same way with a "全部时间" entry first.
     */
    private List<GetTimeModel.DataBean> mytime_list = new ArrayList<>();
    private boolean isLoadMore = false; //是否是加载更多
    private boolean isOncreate = true;
    /**
     * Page number, starting at 1. Refresh and filter changes set it back to 1, and load-more
     * increments it.
     */
    private int page = 1;//第几页
    /**
     * The popup open at the moment. Each filter tap creates a new one, and the item listener
     * dismisses it.
     */
    private PopupWindow mPop;
    private AllStateAdapter mAllStateAdapter;
    /**
     * Key of the chosen status, sent as Status. It is empty when the "all" entry is chosen.
     */
    private String state_id = "";
    private String department_id = "";

    private AllTimeAdapter mAllTimeAdapter;

    private JSONArray jsonProvince;
    private JSONArray jsonCity;
    private JSONArray jsonArea;
    /**
     * Key of the chosen time entry, sent as StartTime. It is empty when the "all" entry is chosen.
     */
    private String time_id = "";

    /**
     * Row whose WriteCommentActivity (request code 1) is open; onActivityResult increments that
     * row's comment count.
     */
    private int comment_position = 0;
    /**
     * Request code for ShowPicActivity. onActivityResult has no branch for it, so that screen's
     * result changes nothing here.
     */
    private final int SEEPIC = 2;


    /**
     * Id of the row last liked or unliked. It is set in the dianzan callback before loadDianzan
     * reads it through getDatas.
     */
    private String Aid;//点赞的动态id

    private DianZanPresenter mDianZanPresenter;//点赞
    /**
     * Row whose detail screen (request code 30) is open. It goes back to 0 once the result has
     * been applied.
     */
    private int biaoji_position = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggest);
        ButterKnife.inject(this);
        // The title text is set on page_title_view instead, styled by TextChangeUtil.
        setBrandTitle("");
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.my_suggest, "M", 18, 12));
        // Concatenating with "" turns whatever SPUtils returns into a String; a null value would
        // become the text "null".
        UserId = "" + SPUtils.get(getContext(), "UserId", "");
        token = "" + SPUtils.get(getContext(), "token", "");
        // The status and time lists are fetched only once here. Each success appends an "all"
        // entry plus the server data, so a second call would duplicate the entries.
        getAllState();
        getTime();
        flAllState.setOnClickListener(this);
        flAllTime.setOnClickListener(this);
        // The adapter is only created in initRecycleview, and onRequestComplete writes to it. That
        // must have happened before a list response is handled.
        loadData();
        initRecycleview();
    }

    @Override
    protected void loadData() {
        // Created on first use and reused for every page request.
        if (mMySuggestListPresenter == null) {
            mMySuggestListPresenter = new MySuggestListPresenter(this);
        }
        mMySuggestListPresenter.loadData(getData());
    }

    /**
     * Builds the list request from the current paging and filter state. Example: page 2 with both
     * "all" entries chosen sends Page "2", Status "" and StartTime "", plus UserId and Token.
     */
    private Map<String, String> getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Page", page + "");
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Status", state_id);
        map.put("StartTime", time_id);
        return map;
    }

    //获取全部状态
    private void getAllState() {
        if (mGetAllStatePresenter == null) {
            mGetAllStatePresenter = new GetAllStatePresenter(this);
        }
        mGetAllStatePresenter.loadData(getParams_2());
    }

    //获取时间列表
    private void getTime() {
        if (mGetTimePresenter == null) {
            mGetTimePresenter = new GetTimePresenter(this);
        }
        mGetTimePresenter.loadData(getParams_2());
    }

    //分别转为Map集合
    private Map<String, String> getParams_2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        return map;
    }

    //点赞算法
    private void loadDianzan() {
        if (mDianZanPresenter == null) {
            mDianZanPresenter = new DianZanPresenter(this);
        }
        mDianZanPresenter.loadData(getDatas());
    }

    /**
     * UserId, Aid and Token. Aid is whatever the last dianzan callback stored.
     */
    private Map<String, String> getDatas() {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", UserId);
        params.put("Aid", Aid);
        params.put("Token", token);
        return params;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);

        if (data instanceof GetAllStateModel) {
            if (data.getCode() == 200) {
                // This synthetic first entry has an empty key, so picking it clears that filter in
                // getData.
                GetAllStateModel.DataBean gasm = new GetAllStateModel.DataBean();
                gasm.setKey("");
                gasm.setValue("全部状态");
                myallstate_list.add(gasm);
                myallstate_list.addAll(((GetAllStateModel) data).getData());
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof GetTimeModel) {
            if (data.getCode() == 200) {
                GetTimeModel.DataBean gt = new GetTimeModel.DataBean();
                gt.setKey("");
                gt.setValue("全部时间");
                mytime_list.add(gt);
                mytime_list.addAll(((GetTimeModel) data).getData());
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }

        } else if (data instanceof MySuggestModel) {
            if (data.getCode() == 200) {
                // mlist_all is appended before the adapter so that indexes stay aligned. Example:
                // after two pages of 10 rows, adapter position 12 is mlist_all index 12, the third
                // row of page 2.
                mlist = ((MySuggestModel) data).getData().getAdviseDetail();
                mlist_all.addAll(mlist);
                /**
                 * 向 列表中添加数据
                 * */
                adapter.addAll(mlist);
                // The click listener is set again on every successful page. It reads from
                // mlist_all, so it sees rows from all loaded pages.
                adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Flag "1" opens FastSuggestDetailsActivity, any other flag opens
                        // SuggestDetailsActivity, and a null flag would throw. Both get the same
                        // extras, with counts as strings and Pinglun "0". Request code 30 makes
                        // the screen's result come back to onActivityResult.
                        if (mlist_all.get(position).getFlag().equals("1")) {
                            Intent intent = new Intent(getContext(), FastSuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(position).getId());
                            intent.putExtra("type", "1");
                            intent.putExtra("Status", mlist_all.get(position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount()+"");
                            intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount()+"");
                            intent.putExtra("islike", mlist_all.get(position).getIsLike()+"");
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent,30);
                            // Recorded so that the result from code 30 updates this row.
                            biaoji_position = position;
                        } else {
                            Intent intent = new Intent(getContext(), SuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(position).getId());
                            intent.putExtra("type", "1");
                            intent.putExtra("Status", mlist_all.get(position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount()+"");
                            intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount()+"");
                            intent.putExtra("islike", mlist_all.get(position).getIsLike()+"");
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent,30);
                            biaoji_position = position;
                        }
                    }

                });
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof DianZanModel) {
            if (data.getCode() == 200) {
                // Success only redraws, because the row's like state and count were already
                // changed in dianzan. A failure shows a toast but leaves that local change in
                // place.
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests queued under these tags on the shared queue, so that no response is
        // handled after the activity is gone.
        GlobalVar.getRequestQueue().cancelAll("tag_get_all_state");//获取全部状态
        GlobalVar.getRequestQueue().cancelAll("tag_get_time");//获取时间列表
        GlobalVar.getRequestQueue().cancelAll("tag_dian_zan");//点赞
        GlobalVar.getRequestQueue().cancelAll("tag_my_suggest_list");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 with RESULT_OK comes from WriteCommentActivity. The stored count goes up by one,
        // for example 0 to 1, and the row redraws.
        if (requestCode == 1 && (resultCode == RESULT_OK)) {
            mlist_all.get(comment_position).setCommentCount(mlist_all.get(comment_position).getCommentCount() + 1);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 30 && (resultCode == RESULT_OK)) {
            mlist_all.get(biaoji_position).setIsLike(Integer.parseInt(data.getStringExtra("islike")));
            mlist_all.get(biaoji_position).setCommentCount( Integer.parseInt(data.getStringExtra("CommentCount")));
            mlist_all.get(biaoji_position).setLikesCount(Integer.parseInt(data.getStringExtra("LikeCount")));
            adapter.notifyDataSetChanged();
            biaoji_position = 0;
        }
    }

    @Override
    public void onClick(View v) {
        // Highlights the tapped filter label in jyy_light_blue, returns the other label to
        // home_bottom_title, then opens that filter's popup below the tapped view.
        switch (v.getId()) {
            case R.id.fl_all_state:
                tv_all_state.setTextColor(getResources().getColor(R.color.jyy_light_blue));
                tv_all_time.setTextColor(getResources().getColor(R.color.home_bottom_title));
                isLoadMore = false;
                showStatePop(v);
                break;
            case R.id.fl_all_time:
                tv_all_state.setTextColor(getResources().getColor(R.color.home_bottom_title));
                tv_all_time.setTextColor(getResources().getColor(R.color.jyy_light_blue));
                isLoadMore = false;
                showTimePop(v);
                break;

            default:
                break;
        }
    }


    /**
     * A new full-size popup is inflated on every tap. Because it is focusable and
     * outside-touchable with a transparent background, a tap outside dismisses it.
     */
    private void showStatePop(View v_father) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        ViewGroup menuView = (ViewGroup) inflater.inflate(R.layout.popwindow_spinner, null, true);
        mPop = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setAnimationStyle(R.style.PopAnimTop);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.showAsDropDown(v_father, 0, 0);
        ListView lv_Community = (ListView) menuView.findViewById(R.id.lv_Community);

        // The adapter gets the current state_id along with the options.
        mAllStateAdapter = new AllStateAdapter(getContext(), myallstate_list, state_id);
        lv_Community.setAdapter(mAllStateAdapter);

        lv_Community.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an entry stores its key, then resets to page 1 and empties the adapter
                // and mlist_all together before reloading. time_id is kept, so the two filters
                // combine.
                tv_all_state.setText(myallstate_list.get(position).getValue());
                state_id = myallstate_list.get(position).getKey();
                page = 1;
                adapter.removeAll();
                mlist_all.clear();
                loadData();
                mPop.dismiss();
            }
        });


    }

    /**
     * Works like showStatePop, but uses popwindow_time, lv_time_one and mytime_list.
     */
    private void showTimePop(View v_father) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        ViewGroup menuView = (ViewGroup) inflater.inflate(R.layout.popwindow_time, null, true);
        mPop = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setAnimationStyle(R.style.PopAnimTop);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.showAsDropDown(v_father, 0, 0);

        ListView lv_time_one = (ListView) menuView.findViewById(R.id.lv_time_one);
        mAllTimeAdapter = new AllTimeAdapter(getContext(), mytime_list, time_id);
        lv_time_one.setAdapter(mAllTimeAdapter);

        lv_time_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the time key and reloads from page 1 with cleared rows. state_id is kept,
                // so both filters still apply.
                tv_all_time.setText(mytime_list.get(position).getValue());
                time_id = mytime_list.get(position).getKey();
                page = 1;
                adapter.removeAll();
                mlist_all.clear();
                loadData();
                mPop.dismiss();
            }
        });


    }

    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 0.5 dp divider lines in line_gray, drawn after the last item as well.
        final DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.line_gray), DensityUtils.dp2px(this, 0.5f), 0, 0);
        itemDecoration.setDrawLastItem(true);
        recyclerView.addItemDecoration(itemDecoration);
        // The adapter field is assigned inline here; OnCreateViewHolder attaches four listeners to
        // each new holder.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<MySuggestModel.DataBean.AdviseDetailBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

                mMySuggestViewHolder = new MySuggestViewHolder(parent);
                //点赞监听
                mMySuggestViewHolder.setDianZanClickListener(new MySuggestViewHolder.DianZanClickListener() {
                    @Override
                    public void dianzan(int position, String like_count, TextView tv_dianzan, String isLike) {
                        // Toggles the like locally before the request goes out. If isLike is "1",
                        // the icon becomes unselected and the count drops, "5" to "4"; otherwise
                        // it is selected and the count rises, "5" to "6". The new count and isLike
                        // are stored in mlist_all, and then loadDianzan sends the toggle.
                        Aid = mlist_all.get(position).getId();
                        if(isLike.equals("1")){
                            Drawable drawable = getResources().getDrawable(R.drawable.dianzan_unselected);
                            // setCompoundDrawables draws using the drawable's bounds, so the
                            // bounds are set to its minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_dianzan.setCompoundDrawables(drawable, null, null, null);
                            tv_dianzan.setText((Integer.parseInt(like_count) - 1) + "");
                            mlist_all.get(position).setLikesCount(Integer.parseInt(tv_dianzan.getText().toString()));
                            mlist_all.get(position).setIsLike(0);
                            loadDianzan();
                        }else{
                            Drawable drawable = getResources().getDrawable(R.drawable.dianzan_selected);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_dianzan.setCompoundDrawables(drawable, null, null, null);
                            tv_dianzan.setText((Integer.parseInt(like_count) + 1) + "");
                            mlist_all.get(position).setLikesCount(Integer.parseInt(tv_dianzan.getText().toString()));
                            mlist_all.get(position).setIsLike(1);
                            loadDianzan();

                        }
                    }
                });

                //评论点击事件
                mMySuggestViewHolder.setPingLunClickListener(new MySuggestViewHolder.PingLunClickListener() {
                    @Override
                    public void pinglun(int position, String CommentCount) {

                        // With no comments yet, goes straight to WriteCommentActivity under code 1
                        // and remembers the row. Otherwise it opens the detail screen as a row
                        // click does, but with Pinglun "1".
                        if (CommentCount.equals("0")) {
                            comment_position = position;
                            Intent intent = new Intent(getContext(), WriteCommentActivity.class);
                            intent.putExtra("Aid", mlist_all.get(position).getId());
                            startActivityForResult(intent, 1);
                        } else {
                            if (mlist_all.get(position).getFlag().equals("1")) {
                                Intent intent = new Intent(getContext(), FastSuggestDetailsActivity.class);
                                intent.putExtra("id", mlist_all.get(position).getId());
                                intent.putExtra("type", "1");
                                intent.putExtra("Status", mlist_all.get(position).getStatus());
                                intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                                intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount()+"");
                                intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount()+"");
                                intent.putExtra("islike", mlist_all.get(position).getIsLike()+"");
                                intent.putExtra("Pinglun", "1");
                                startActivityForResult(intent, 30);
                                biaoji_position = position;
                            } else {
                                Intent intent = new Intent(getContext(), SuggestDetailsActivity.class);
                                intent.putExtra("id", mlist_all.get(position).getId());
                                intent.putExtra("type", "1");
                                intent.putExtra("Status", mlist_all.get(position).getStatus());
                                intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                                intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount()+"");
                                intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount()+"");
                                intent.putExtra("islike", mlist_all.get(position).getIsLike()+"");
                                intent.putExtra("Pinglun", "1");
                                startActivityForResult(intent, 30);
                                biaoji_position = position;
                            }

                        }
                    }
                });

                //点击图片事件
                mMySuggestViewHolder.setTuPianClickListener(new MySuggestViewHolder.TuPianClickListener() {
                    @Override
                    public void tupian(int position, String[] image) {
                        // Here position is the tapped picture's index among the image URLs, passed
                        // along with the url array.
                        Intent intent = new Intent(getContext(), ShowPicActivity.class);
                        intent.putExtra("position", position);
                        Bundle b = new Bundle();
                        b.putStringArray("url", image);
                        intent.putExtras(b);
                        startActivityForResult(intent, SEEPIC);
                    }
                });

                //点击空白事件
                mMySuggestViewHolder.setKongBaiClickListener(new MySuggestViewHolder.KongBaiClickListener() {
                    @Override
                    public void kongbai(int item_position) {
                        if (mlist_all.get(item_position).getFlag().equals("1")) {
                            Intent intent = new Intent(getContext(), FastSuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(item_position).getId());
                            intent.putExtra("type", "1");
                            intent.putExtra("Status", mlist_all.get(item_position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(item_position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(item_position).getCommentCount()+"");
                            intent.putExtra("LikeCount", mlist_all.get(item_position).getLikesCount()+"");
                            intent.putExtra("islike", mlist_all.get(item_position).getIsLike()+"");
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent,30);
                            biaoji_position = item_position;
                        } else {
                            Intent intent = new Intent(getContext(), SuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(item_position).getId());
                            intent.putExtra("type", "1");
                            intent.putExtra("Status", mlist_all.get(item_position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(item_position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(item_position).getCommentCount()+"");
                            intent.putExtra("LikeCount", mlist_all.get(item_position).getLikesCount()+"");
                            intent.putExtra("islike", mlist_all.get(item_position).getIsLike()+"");
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent, 30);
                            biaoji_position = item_position;
                        }
                    }
                });

                return mMySuggestViewHolder;
            }
        });
        // Registers this activity as the load-more listener, so reaching the view_more footer
        // calls onLoadMore.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                // Tapping the no-more or the error footer calls resumeMore(), so the load-more
                // footer comes back and paging can be tried again.
                adapter.resumeMore();
            }
        });
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        // A pull-to-refresh gesture calls onRefresh.
        recyclerView.setRefreshListener(this);
    }

    @Override
    public void onLoadMore() {
        // The page goes up before the request, for example from 1 to 2, and the new page's rows
        // are appended in onRequestComplete. A failed request does not bring the number back down.
        page++;
        loadData();

    }

    @Override
    public void onRefresh() {
        // Same reset as a filter pick, but both filters are kept. Clearing the adapter and
        // mlist_all together keeps positions aligned for the reloaded first page.
        page = 1;
        adapter.removeAll();
        mlist_all.clear();
        loadData();
    }

}
