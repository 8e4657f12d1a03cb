/*
 * Shows a paged, pull-to-refresh list of suggestions that can be narrowed by status, by time and
 * by a three-level department tree, or searched by keyword. On view creation it asks for the
 * status and time option lists and for page one of the unfiltered list, and it fetches the
 * department tree on a background thread that hands the JSON to provinceHandler on the main
 * thread. Every list result is appended in onRequestComplete to both the adapter and mlist_all,
 * and all click handlers index mlist_all by adapter position, so the two are always cleared
 * together. The keyword field decides which request paging and refresh repeat, and
 * onActivityResult writes detail-screen changes back into the remembered row.
 */
package com.zt.jyy.view.suggest;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.zt.jyy.model.SuggestListModel;
import com.zt.jyy.mvp.presenter.DianZanPresenter;
import com.zt.jyy.mvp.presenter.GetAllStatePresenter;
import com.zt.jyy.mvp.presenter.GetTimePresenter;
import com.zt.jyy.mvp.presenter.SearchSuggestListPresenter;
import com.zt.jyy.mvp.presenter.SuggestListPresenter;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.HttpurlCollectUtil;
import com.zt.jyy.utils.LinkNetWayUtils;
import com.zt.jyy.utils.LogUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseFragment.BaseFragment;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.MainActivity;
import com.zt.jyy.view.PhotoShow.HackyViewPager;
import com.zt.jyy.view.PhotoShow.ImageDetailFragment;
import com.zt.jyy.view.PhotoShow.ShowPicActivity;
import com.zt.jyy.view.ViewHolder.SuggestListViewHolder;
import com.zt.jyy.view.adapter.AllDepOneAdapter;
import com.zt.jyy.view.adapter.AllStateAdapter;
import com.zt.jyy.view.adapter.AllTimeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh, load-more and filter-tab click listener, so onRefresh, onLoadMore and
 * onClick are called by the list and the tab views registered in onCreateView and initRecycleview.
 */
public class SuggestListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,RecyclerArrayAdapter.OnLoadMoreListener, View.OnClickListener {

    private static final String STATE_POSITION = "STATE_POSITION";
    @InjectView(R.id.tv_all_state)
    TextView tv_all_state;
    @InjectView(R.id.fl_all_state)
    FrameLayout flAllState;
    @InjectView(R.id.tv_all_location)
    TextView tv_all_location;
    @InjectView(R.id.fl_all_location)
    FrameLayout flAllLocation;
    @InjectView(R.id.tv_all_time)
    TextView tv_all_time;

    @InjectView(R.id.fl_all_time)
    FrameLayout flAllTime;
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    @InjectView(R.id.et_search)
    EditText et_search;
    private String UserId;
    private String token;
    private String see_pic = "0";
    /**
     * The empty string is the key of the synthetic "all" entries added in onRequestComplete, so
     * these starting values mean no status and no time filter. state_id is sent as Status and
     * time_id as StartTime.
     */
    private String state_id = "";
    private String department_id = "";
    private String time_id = "";
    /**
     * mlist holds only the page most recently returned. mlist_all collects every page shown, in
     * adapter order, and the item, like, comment and result handlers read rows from it by
     * position.
     */
    private List<SuggestListModel.DataBean.AdviseDetailBean> mlist = new ArrayList<>();
    private List<SuggestListModel.DataBean.AdviseDetailBean> mlist_all = new ArrayList<>();
    /**
     * Option lists for the status and time pop-ups. Each gets an "all" entry at index 0 when its
     * request succeeds, and stays empty if the request fails.
     */
    private List<GetAllStateModel.DataBean> myallstate_list = new ArrayList<>();
    private List<GetTimeModel.DataBean> mytime_list = new ArrayList<>();
    private boolean isLoadMore=false;
    private GetAllStatePresenter mGetAllStatePresenter;
    private SearchSuggestListPresenter mSearchSuggestListPresenter;
    private GetTimePresenter mGetTimePresenter;
    private DianZanPresenter mDianZanPresenter;
    private RecyclerArrayAdapter adapter;
    private SuggestListViewHolder mSuggestListViewHolder;
    private SuggestListPresenter mSuggestListPresenter;
    /**
     * While true, setCityDatas and setAreaDatas leave the pop-up list views alone, so
     * showLocationPop can refill the lists and set the adapters itself. The level click handlers
     * set it to false.
     */
    private boolean isOncreate = true;
    private AlertDialog alertDialog;
    /**
     * One-based page number sent as Page. It is reset to 1 for every new query and incremented
     * only by onLoadMore.
     */
    private int page = 1;
    /**
     * Department level used by the filter request: "-1" none, "0" first level (provinceId), "1"
     * second level (cityId), "2" third level (areaId). getData turns it into the Type and
     * SecondSection parameters.
     */
    private String type = "-1";
    /**
     * Id of the row whose like was last toggled. The like callback sets it before getData() reads
     * it for the like request.
     */
    private String Aid;
    private int comment_position = 0; //评论和点赞列表显示位置

    private int biaoji_position = 0; //标记跳转详情页后的位置

    /**
     * Set only by provinceHandler once the tree has been parsed, so the location pop-up cannot
     * open before jsonProvince exists.
     */
    private boolean biaoji_bumen=false;//标记是否有部门如果没有部门直接跳出

    /**
     * Binding must come before the listeners and initRecycleview touch the views, and
     * initRecycleview must create adapter before any list result can be added to it. The status,
     * time, department and first list requests all start here and may finish in any order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggest_list, container, false);
        ButterKnife.inject(this, view);
        // SPUtils.get returns an Object; appending "" turns it into the String used in every
        // request map.
        UserId = SPUtils.get(getContext(), "UserId", "") + "";
        token = SPUtils.get(getContext(), "token", "") + "";
        getAllState();
        getTime();
        getDepartment();
        flAllState.setOnClickListener(this);
        flAllLocation.setOnClickListener(this);
        flAllTime.setOnClickListener(this);
        initRecycleview();

        ((MainActivity) getContext()).setmListener(new MainActivity.MyPriceClickListener() {
            @Override
            public void priceClick() {
                recyclerView.scrollToPosition(0);
            }
        });
        // page keeps its value when the view is recreated, so it is reset to make the first
        // request fetch page one.
        page = 1;
        loadData(type);
        // Every edit starts a new keyword search from page one and drops the rows shown. keyword
        // then stays non-null, even as "" after the text is cleared, so refresh and load-more
        // repeat the search until a filter is picked.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                keyword=s.toString();
                adapter.removeAll();
                mlist_all.clear();
                loadData();
            }
        });
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * null selects the filter request in onLoadMore and onRefresh, and any string, empty included,
     * selects the search request.
     */
    private String keyword;
    /**
     * Search request: sends keyword as Svalue with the current page. The state, time and
     * department filters are not part of it, and results are handled in onRequestComplete like the
     * filter results.
     */
    @Override
    protected void loadData() {
        if (mSearchSuggestListPresenter == null) {
            mSearchSuggestListPresenter = new SearchSuggestListPresenter(this);
        }
        mSearchSuggestListPresenter.loadData(getSearch());
    }

    private Map<String, String> getSearch() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Svalue",keyword);
        map.put("Page",""+page);
        return map;
    }


    /**
     * Filter request built from the current state_id, time_id and department ids. The presenter is
     * created once and reused for every later page.
     */
    private void loadData(String type) {
        keyword = null;//按筛选条件载入，之后翻页、刷新也按筛选条件，不再按搜索词
        if (mSuggestListPresenter == null) {
            mSuggestListPresenter = new SuggestListPresenter(this);
        }
        mSuggestListPresenter.loadData(getData(type));
    }

    /**
     * Maps the level in type to request parameters. For example, type "1" with cityId "12" sends
     * Type=1 and SecondSection=12, while type "-1" sends Type=0 with no SecondSection. A type
     * outside the four cases adds no Type key.
     */
    private Map<String, String> getData(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("Page", page + "");
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Status", state_id);
        map.put("StartTime", time_id);
        switch (type) {
            case "-1":
                map.put("Type", "0");
                break;
            case "0":
                map.put("Type", "1");
                // Before the location pop-up has filled provinceId it is "", which is not "-1", so
                // this branch then sends SecondSection as an empty string.
                if (!provinceId.equals("-1")) {//判断如果用户选择了一级部门则添加对应部门id
                    map.put("SecondSection", provinceId);
                }
                break;
            case "1":
                map.put("Type", "1");
                map.put("SecondSection", cityId);
                break;
            case "2":
                map.put("Type", "1");
                map.put("SecondSection", areaId);
                break;
        }
        return map;
    }


    /**
     * The status and time requests use only the credentials, and their replies arrive in
     * onRequestComplete as GetAllStateModel and GetTimeModel.
     */
    private void getAllState() {
        if (mGetAllStatePresenter == null) {
            mGetAllStatePresenter = new GetAllStatePresenter(this);
        }
        mGetAllStatePresenter.loadData(getParams());
    }

    private void getTime() {
        if (mGetTimePresenter == null) {
            mGetTimePresenter = new GetTimePresenter(this);
        }
        mGetTimePresenter.loadData(getParams());
    }

    //部门获取线程
    private void getDepartment() {

        // Runs the blocking HTTP post off the main thread. Only a reply whose code is 200 is
        // forwarded, as message 22 carrying the raw JSON text, to provinceHandler for parsing on
        // the main thread. A null reply or unparsable JSON leaves biaoji_bumen false, so the
        // location tab stays inert.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://www.jyy-server.example/index.php?m=Api&c=User&a=get_all_section";
                String mparams = "UserId=" + UserId + "&Token=" + token + "&Flag=" + 0;
                String result = HttpurlCollectUtil.postDownloadJson(url, mparams);
                LogUtils.d("MMMM==" + result);
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        if (code == 200) {
                            Message msg = Message.obtain();
                            msg.obj = result;
                            msg.what = 22;
                            provinceHandler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Shared by the status and time requests, which need only the user's id and token.
     */
    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        return map;
    }

    /**
     * The row and its view are already updated by the like callback before this request goes out.
     * A code-200 reply only triggers a redraw.
     */
    private void loadDianzan() {
        if (mDianZanPresenter == null) {
            mDianZanPresenter = new DianZanPresenter(this);
        }
        mDianZanPresenter.loadData(getData());
    }

    /**
     * 获取数据
     */
    private Map<String, String> getData() {
        // Aid must already be set by the like callback, or the request carries the previous row's
        // id (or null before any like).
        Map<String, String> params = new HashMap<String, String>();
        params.put("UserId", UserId);
        params.put("Aid", Aid);
        params.put("Token", token);
        return params;
    }


    /**
     * Every presenter reports through this one callback, so it dispatches on the concrete result
     * type. The status and time lists each get a leading "all" entry whose key "" matches the
     * empty starting state_id and time_id.
     */
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof GetAllStateModel) {
            if (data.getCode() == 200) {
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
        } else if (data instanceof SuggestListModel) {
            if (data.getCode() == 200) {
                // The new page goes into both mlist_all and the adapter in the same order, which
                // keeps adapter positions equal to mlist_all indices. A list reply whose code is
                // not 200 is ignored without a message.
                mlist = ((SuggestListModel) data).getData().getAdviseDetail();
                mlist_all.addAll(mlist);
                adapter.addAll(mlist);
                // The item listener is registered again for every page. It reads mlist_all at
                // click time, so it sees the rows of all loaded pages.
                adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //判断flag 如果是1跳到快速意见详情页 如果是0跳转至意见详情页
                        if (mlist_all.get(position).getFlag().equals("1")) {
                            Intent intent = new Intent(getActivity(), FastSuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(position).getId());
                            intent.putExtra("type", "1");
                            intent.putExtra("Status", mlist_all.get(position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount());
                            intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount());
                            intent.putExtra("islike", mlist_all.get(position).getIsLike() + "");
                            // The comment callback sends "1" here instead; apart from that, the
                            // item, blank-area and comment paths send the same extras.
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent, 30);
                            // Set after startActivityForResult, which is enough because the result
                            // arrives later on the main thread. Request 30 in onActivityResult
                            // uses it to find the row to patch.
                            biaoji_position = position;
                        } else {
                            Intent intent = new Intent(getActivity(), SuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(position).getId());
                            intent.putExtra("type", "1");
                            intent.putExtra("Status", mlist_all.get(position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount());
                            intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount());
                            intent.putExtra("islike", mlist_all.get(position).getIsLike() + "");
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent, 30);
                            biaoji_position = position;
                        }
                    }
                });
            }
        } else if (data instanceof DianZanModel) {
            if (data.getCode() == 200) {
                // The like was already applied to the row before the request, so success only
                // redraws.
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    /**
     * Cancels requests still queued under each list, option and like tag so their results do not
     * reach a destroyed fragment. The department thread is not covered by these tags.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalVar.getRequestQueue().cancelAll("tag_get_all_state");
        GlobalVar.getRequestQueue().cancelAll("tag_get_time");
        GlobalVar.getRequestQueue().cancelAll("tag_suggest_model");
        GlobalVar.getRequestQueue().cancelAll("tag_dian_zan");
        GlobalVar.getRequestQueue().cancelAll("tag_search_suggest_list");
    }

    /**
     * 点空白处或点评论进入评论列表
     */
    private void initRecycleview() {
        // Must run before any list result arrives, since onRequestComplete adds rows to adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.grey_color6), DensityUtils.dp2px(getActivity(), 10), 0, 0);
        itemDecoration.setDrawLastItem(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setVerticalScrollBarEnabled(true);
        // setAdapterWithProgress shows a progress view until the adapter first receives data. Each
        // view holder created here gets its own like, comment, picture and blank-area callbacks,
        // and each callback looks its row up in mlist_all by the position it is given.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The field only keeps the holder created most recently; the callbacks are
                // attached per holder.
                mSuggestListViewHolder = new SuggestListViewHolder(parent);
                //设置点击回调 更新adapter
                mSuggestListViewHolder.setDianZanClickListener(
                        new SuggestListViewHolder.DianZanClickListener() {
                            @Override
                            public void dianzan(int position, String like_count, TextView tv_dianzan, String islike) {
                                // Toggles the like optimistically: the icon, the count text, and
                                // the row's LikesCount and IsLike change before loadDianzan sends
                                // the request. For example, like_count "5" with islike "1" shows 4
                                // and sets IsLike 0, while islike "0" shows 6 and sets IsLike 1.
                                // like_count must parse as an integer or parseInt throws.
                                Aid = mlist_all.get(position).getId();
                                if (islike.equals("1")) {
                                    Drawable drawable = getResources().getDrawable(R.drawable.dianzan_unselected);
                                    // setCompoundDrawables draws nothing for a drawable without
                                    // bounds, so the bounds are set to its minimum size first.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tv_dianzan.setCompoundDrawables(drawable, null, null, null);
                                    tv_dianzan.setText((Integer.parseInt(like_count) - 1) + "");
                                    mlist_all.get(position).setLikesCount(tv_dianzan.getText().toString());
                                    mlist_all.get(position).setIsLike(0);
                                    loadDianzan();
                                } else {
                                    Drawable drawable = getResources().getDrawable(R.drawable.dianzan_selected);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tv_dianzan.setCompoundDrawables(drawable, null, null, null);
                                    tv_dianzan.setText((Integer.parseInt(like_count) + 1) + "");
                                    mlist_all.get(position).setLikesCount(tv_dianzan.getText().toString());
                                    mlist_all.get(position).setIsLike(1);
                                    loadDianzan();
                                }
                            }
                        }
                );
                mSuggestListViewHolder.setPingLunClickListener(new SuggestListViewHolder.PingLunClickListener() {
                    @Override
                    public void pinglun(int position, String CommentCount) {
                        // A row with no comments goes straight to the write-comment screen as
                        // request 1, and comment_position remembers that row. Otherwise the
                        // matching detail screen opens with Pinglun "1" as request 30.
                        if (CommentCount.equals("0")) {
                            comment_position = position;
                            Intent intent = new Intent(getContext(), WriteCommentActivity.class);
                            intent.putExtra("Aid", mlist_all.get(position).getId());
                            startActivityForResult(intent, 1);
                        } else {
                            if (mlist_all.get(position).getFlag().equals("1")) {
                                Intent intent = new Intent(getActivity(), FastSuggestDetailsActivity.class);
                                intent.putExtra("id", mlist_all.get(position).getId());
                                intent.putExtra("type", "1");
                                intent.putExtra("Status", mlist_all.get(position).getStatus());
                                intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                                intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount());
                                intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount());
                                intent.putExtra("islike", mlist_all.get(position).getIsLike() + "");
                                intent.putExtra("Pinglun", "1");
                                startActivityForResult(intent, 30);
                                biaoji_position = position;
                            } else {
                                Intent intent = new Intent(getActivity(), SuggestDetailsActivity.class);
                                intent.putExtra("id", mlist_all.get(position).getId());
                                intent.putExtra("type", "1");
                                intent.putExtra("Status", mlist_all.get(position).getStatus());
                                intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                                intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount());
                                intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount());
                                intent.putExtra("islike", mlist_all.get(position).getIsLike() + "");
                                intent.putExtra("Pinglun", "1");
                                startActivityForResult(intent, 30);
                                biaoji_position = position;
                            }
                        }
                    }
                });
                mSuggestListViewHolder.setTuPianClickListener(new SuggestListViewHolder.TuPianClickListener() {
                    @Override
                    public void tupian(int position, final String[] image) {
                        // Opens the image viewer on the tapped picture with the row's image URLs.
                        // onActivityResult has no case for SEEPIC, so that result is ignored.
                        Intent intent = new Intent(getActivity(), ShowPicActivity.class);
                        intent.putExtra("position", position);
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("url", image);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, SEEPIC);
                    }
                });
                mSuggestListViewHolder.setKongBaiClickListener(new SuggestListViewHolder.KongBaiClickListener() {
                    @Override
                    public void kongbai(int item_position) {
                        // A tap on the card's blank area opens the same detail screen as an item
                        // click, with Pinglun "0", and remembers the row for request 30.
                        if (mlist_all.get(item_position).getFlag().equals("1")) {
                            Intent intent = new Intent(getActivity(), FastSuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(item_position).getId());
                            intent.putExtra("type", "1");
                            intent.putExtra("Status", mlist_all.get(item_position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(item_position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(item_position).getCommentCount());
                            intent.putExtra("LikeCount", mlist_all.get(item_position).getLikesCount());
                            intent.putExtra("islike", mlist_all.get(item_position).getIsLike() + "");
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent, 30);
                            biaoji_position = item_position;
                        } else {
                            Intent intent = new Intent(getActivity(), SuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(item_position).getId());
                            intent.putExtra("type", "1");
                            intent.putExtra("Status", mlist_all.get(item_position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(item_position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(item_position).getCommentCount());
                            intent.putExtra("LikeCount", mlist_all.get(item_position).getLikesCount());
                            intent.putExtra("islike", mlist_all.get(item_position).getIsLike() + "");
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent, 30);
                            biaoji_position = item_position;
                        }
                    }
                });

                return mSuggestListViewHolder;
            }
        });
        // With setMore, the adapter calls onLoadMore when the footer scrolls into view. Tapping
        // the no-more or error footer calls resumeMore to try loading again.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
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
        // Pull-to-refresh calls onRefresh.
        recyclerView.setRefreshListener(this);
    }

    /**
     * 传递参数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Patches the remembered row and redraws instead of reloading, so the scroll position is
        // kept. Results other than RESULT_OK leave the row unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://评论
                if (resultCode == getActivity().RESULT_OK) {
                    // Adds one to the stored comment count, e.g. "3" becomes "4". The count must
                    // be an integer string.
                    mlist_all.get(comment_position).setCommentCount((Integer.parseInt(mlist_all.get(comment_position).getCommentCount()) + 1) + "");
                    adapter.notifyDataSetChanged();
                }
                break;
            case 30:
                if (resultCode == getActivity().RESULT_OK) {
                    // Copies islike, CommentCount and LikeCount from the detail screen; islike
                    // must be an integer string or parseInt throws.
                    mlist_all.get(biaoji_position).setIsLike(Integer.parseInt(data.getStringExtra("islike")));
                    mlist_all.get(biaoji_position).setCommentCount(data.getStringExtra("CommentCount"));
                    mlist_all.get(biaoji_position).setLikesCount(data.getStringExtra("LikeCount"));
                    adapter.notifyDataSetChanged();
                    // Falls back to 0 once the result is applied.
                    biaoji_position = 0;
                }
                break;
        }
    }

    /**
     * Holds whichever pop-up was opened last. Each show method replaces it, and the item handlers
     * dismiss it through this field.
     */
    private PopupWindow mPop;
    private AllStateAdapter mAllStateAdapter;
    private AllTimeAdapter mAllTimeAdapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_all_state:
                tv_all_state.setTextColor(getResources()
                        .getColor(R.color.jyy_light_blue));
                tv_all_location.setTextColor(getResources()
                        .getColor(R.color.home_bottom_title));
                tv_all_time.setTextColor(getResources()
                        .getColor(R.color.home_bottom_title));
                isLoadMore=false;
                showStatePop(v);
                break;
            case R.id.fl_all_time:
                tv_all_state.setTextColor(getResources()
                        .getColor(R.color.home_bottom_title));
                tv_all_location.setTextColor(getResources()
                        .getColor(R.color.home_bottom_title));
                tv_all_time.setTextColor(getResources()
                        .getColor(R.color.jyy_light_blue));
                isLoadMore=false;
                showTimePop(v);
                break;
            case R.id.fl_all_location:
                tv_all_state.setTextColor(getResources()
                        .getColor(R.color.home_bottom_title));
                tv_all_location.setTextColor(getResources()
                        .getColor(R.color.jyy_light_blue));
                tv_all_time.setTextColor(getResources()
                        .getColor(R.color.home_bottom_title));
                if (biaoji_bumen) {//存在部门弹出popwindow,否则不弹窗口
                    isLoadMore=false;
                    // Reset so that the refills in showLocationPop do not push adapters. The
                    // pop-up also opens only while a network connection exists.
                    isOncreate = true;
                    if(LinkNetWayUtils.isConnected(getContext())){
                        showLocationPop(v);
                    }
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the bound views are cleared here (see the
        // injector's reset).
        super.onDestroyView();
        ButterKnife.reset(this);
    }


    @Override
    public void onLoadMore() {
        page++;
        if(keyword == null){
            loadData(type);
        }else{
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.removeAll();
        mlist_all.clear();
        if(keyword == null){
            loadData(type);
        }else{
            loadData();
        }
    }

    /**
     * Inflates a full-screen drop-down under the tapped tab. The transparent background drawable
     * lets outside touches dismiss it.
     */
    private void showStatePop(View v_father) {
        ViewGroup menuView = (ViewGroup) ((LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popwindow_spinner, null, true);
        mPop = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setAnimationStyle(R.style.PopAnimTop);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.showAsDropDown(v_father, 0, 0);
        ListView lv_Community = (ListView) menuView.findViewById(R.id.lv_Community);
        mAllStateAdapter = new AllStateAdapter(getActivity(), myallstate_list, state_id);
        lv_Community.setAdapter(mAllStateAdapter);
        lv_Community
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Picking a status starts a new filter query from page one that keeps the
                        // chosen department. Going through loadData(type) also clears keyword,
                        // which ends any search.
                        tv_all_state.setText(myallstate_list.get(position).getValue());
                        state_id = myallstate_list.get(position).getKey();
                        adapter.removeAll();
                        mlist_all.clear();
                        page = 1;
                        // Switching from "-1" to "0" makes getData send Type=1 and add provinceId
                        // as SecondSection unless it is "-1".
                        if (type.equals("-1")) {//已选的二、三级部门保留
                            type = "0";
                        }
                        loadData(type);
                        mPop.dismiss();

                    }
                });
    }


    /**
     * Fills three side-by-side lists: the first level from jsonProvince plus a trailing "all"
     * entry, and the second and third levels from the child_info of the chosen parent. On every
     * open the lower lists are refilled for index 0, while p_position, c_position and a_position
     * set the highlighted rows.
     */
    private void showLocationPop(View v_father) {
        ViewGroup menuView = (ViewGroup) ((LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popwindow_loaction, null, true);
        mPop = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setAnimationStyle(R.style.PopAnimTop);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.showAsDropDown(v_father, 0, 0);
        View view_close = menuView.findViewById(R.id.view_close);
        view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });
        mprovince = (ListView) menuView.findViewById(R.id.lv_lo_one);
        mcity = (ListView) menuView.findViewById(R.id.lv_lo_two);
        marea = (ListView) menuView.findViewById(R.id.lv_lo_three);
        String[] chosen = {provinceId, cityId, areaId};//填列表会改写部门id，已选的部门不变
        setProvinceDatas();
        setCityDatas(0);
        setAreaDatas(0, 0);
        provinceId = chosen[0];
        cityId = chosen[1];
        areaId = chosen[2];
        adapter1 = new AllDepOneAdapter(
                getContext(), mProvinceName, p_position);
        adapter2 = new AllDepOneAdapter(
                getContext(), mCityName, c_position);
        adapter3 = new AllDepOneAdapter(
                getContext(), mAreaName, a_position);
        mprovince.setAdapter(adapter1);
        mcity.setAdapter(adapter2);
        marea.setAdapter(adapter3);
        mprovince
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Picking the trailing "all" entry (id "-1") returns to the unfiltered
                        // query type "-1", and any other entry filters by that first-level id. The
                        // refills give cityId and areaId the first child's id, or "" when there is
                        // none, and the lower lists are rebuilt with nothing highlighted (-1).
                        p_position = position;
                        provinceId = mProvinceId[position];
                        provinceName = mProvinceName[position];
                        // Lets setCityDatas and setAreaDatas push new adapters to the lists that
                        // are now on screen.
                        isOncreate = false;
                        tv_all_location.setText(provinceName);
                        setCityDatas(p_position);
                        setAreaDatas(p_position, 0);
                        if (provinceId.equals("-1")) {
                            type = "-1";
                            page = 1;
                            adapter.removeAll();
                            mlist_all.clear();
                            loadData(type);
                        } else {
                            type = "0";
                            page = 1;
                            adapter.removeAll();
                            mlist_all.clear();
                            loadData(type);
                        }


                        c_position = -1;
                        a_position = -1;
                        adapter1 = new AllDepOneAdapter(
                                getContext(), mProvinceName, p_position);
                        mprovince.setAdapter(adapter1);
                        adapter2 = new AllDepOneAdapter(
                                getContext(), mCityName, c_position);
                        mcity.setAdapter(adapter2);
                        adapter3 = new AllDepOneAdapter(
                                getContext(), mAreaName, a_position);
                        marea.setAdapter(adapter3);
                    }
                });
        mcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Filters by the second-level id (type "1") and refills the area list for this
                // city with its highlight cleared. provinceId keeps the first-level choice.
                c_position = position;
                cityId = mCityId[position];
                cityName = mCityName[position];
                isOncreate = false;
                setAreaDatas(p_position, c_position);
                tv_all_location.setText(cityName);
                page = 1;
                type = "1";
                adapter.removeAll();
                mlist_all.clear();
                loadData(type);
                a_position = -1;
                adapter2 = new AllDepOneAdapter(
                        getContext(), mCityName, c_position);
                mcity.setAdapter(adapter2);
                adapter3 = new AllDepOneAdapter(
                        getContext(), mAreaName, a_position);
                marea.setAdapter(adapter3);
            }
        });
        marea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Filters by the third-level id (type "2"). None of the level handlers dismiss the
                // pop-up; only view_close or an outside touch does.
                a_position = position;
                areaId = mAreaId[position];
                areaName = mAreaName[position];
                tv_all_location.setText(areaName);
                page = 1;
                type = "2";
                adapter.removeAll();
                mlist_all.clear();
                loadData(type);
                adapter3 = new AllDepOneAdapter(
                        getContext(), mAreaName, a_position);
                marea.setAdapter(adapter3);
            }
        });

    }

    /**
     * 筛选时间弹窗方法
     *
     * @param v_father
     */
    private void showTimePop(View v_father) {
        // Same pop-up pattern as showStatePop, over mytime_list.
        ViewGroup menuView = (ViewGroup) ((LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popwindow_time, null, true);
        mPop = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setAnimationStyle(R.style.PopAnimTop);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.showAsDropDown(v_father, 0, 0);


        ListView lv_time_one = (ListView) menuView.findViewById(R.id.lv_time_one);
        mAllTimeAdapter = new AllTimeAdapter(getActivity(), mytime_list, time_id);
        lv_time_one.setAdapter(mAllTimeAdapter);
        lv_time_one
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The chosen key becomes time_id and is sent as StartTime; the leading
                        // "all" entry's key "" clears the time filter. Page one of the filter
                        // query is loaded with the current department kept.
                        tv_all_time.setText(mytime_list.get(position).getValue());
                        time_id = mytime_list.get(position).getKey();
                        adapter.removeAll();
                        mlist_all.clear();
                        if (type.equals("-1")) {//已选的二、三级部门保留
                            type = "0";
                        }
                        page = 1;
                        loadData(type);
                        mPop.dismiss();
                    }
                });

    }

    /**
     * 省级部门名称和id
     */
    private String provinceId = "", cityId = "", areaId = "";
    /**
     * Selected department id and name for each level. Each name array runs parallel to its id
     * array, so index i of one matches index i of the other.
     */
    private String provinceName = "", cityName = "", areaName = "";
    private String mProvinceName[] = null;
    private String mProvinceId[] = null;
    private String mCityName[] = null;
    private String mCityId[] = null;
    private String mAreaName[] = null;
    private String mAreaId[] = null;
    private ListView mprovince, mcity, marea;
    AllDepOneAdapter adapter1;
    AllDepOneAdapter adapter2;
    AllDepOneAdapter adapter3;
    /**
     * The first-level array from the department request. It is null until provinceHandler parses
     * it, which is why the location pop-up waits for biaoji_bumen.
     */
    private JSONArray jsonProvince;
    /**
     * Created on the main thread with that thread's looper, so parsing and the biaoji_bumen update
     * happen on the thread where onClick reads them.
     */
    private Handler provinceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 22:
                    JSONObject object;
                    try {
                        object = new JSONObject(msg.obj + "");
                        String json_province = object.getString("data");
                        jsonProvince = new JSONArray(json_province);
                        // A tree that parses but has no entries counts as having no departments.
                        if(jsonProvince.length()==0){
                            biaoji_bumen=false;
                        }else{
                            biaoji_bumen=true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private JSONArray jsonCity;
    private JSONArray jsonArea;

    /**
     * Highlighted row for each level of the location pop-up, where -1 highlights none. The values
     * persist between openings of the pop-up.
     */
    private int p_position = 0;
    private int c_position = 0;
    private int a_position = 0;

    /**
     * 将数据装入一级列表
     */
    private void setProvinceDatas() {
        // The arrays are one longer than the tree so the last slot can hold the "all" entry with
        // id "-1". For example, three departments fill slots 0–2 and "-1" goes in slot 3. An entry
        // that fails to parse leaves null in its slot, and provinceId and provinceName default to
        // slot 0.
        mProvinceName = new String[jsonProvince.length() + 1];
        mProvinceId = new String[jsonProvince.length() + 1];
        for (int i = 0; i < jsonProvince.length(); i++) {
            try {
                JSONObject province = (JSONObject) jsonProvince.get(i);
                JSONObject now_info = new JSONObject(province.getString("now_info"));
                mProvinceName[i] = now_info.getString("SectionName");
                mProvinceId[i] = now_info.getString("Id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mProvinceName[jsonProvince.length()] = "全部";
        mProvinceId[jsonProvince.length()] = -1 + "";
        if (mProvinceName != null && mProvinceName.length > 0) {
            provinceName = mProvinceName[0];
            provinceId = mProvinceId[0];
        } else {
            provinceName = "";
            provinceId = "";
        }
    }

    /**
     * 将数据装入二级列表
     */
    private void setCityDatas(int position) {
        try {
            // A position equal to the tree length is the "all" entry, for which optJSONObject
            // returns null and the lists come out empty. A parse error partway through skips the
            // rest of the method, so cityId and cityName keep their previous values.
            JSONObject province = jsonProvince.optJSONObject(position);//末项“全部”没有下级部门
            jsonCity = province == null ? new JSONArray() : new JSONArray(province.getString("child_info"));
            mCityName = new String[jsonCity.length()];
            mCityId = new String[jsonCity.length()];
            for (int i = 0; i < jsonCity.length(); i++) {
                JSONObject city = (JSONObject) jsonCity.get(i);
                JSONObject now_info = new JSONObject(city.getString("now_info"));
                mCityName[i] = now_info.getString("SectionName");
                mCityId[i] = now_info.getString("Id");
            }
            if (!isOncreate) {
                mcity.setAdapter(new AllDepOneAdapter(getActivity(), mCityName, c_position));
            }
            // Defaults cityId and cityName to the first child, or to "" when there are none, so a
            // first-level pick never carries an older city into the next query.
            if (mCityName != null && mCityName.length > 0) {
                cityName = mCityName[0];
                cityId = mCityId[0];
            } else {
                cityName = "";
                cityId = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks from the first-level entry at position through its child_info to the city at
     * position2, then lists that city's children. jsonCity is overwritten as a side effect, and
     * with no cities both area arrays are empty.
     */
    private void setAreaDatas(int position, int position2) {
        try {
            JSONObject province = jsonProvince.optJSONObject(position);//末项“全部”没有下级部门
            jsonCity = province == null ? new JSONArray() : new JSONArray(province.getString("child_info"));
            if (jsonCity.length() <= 0) {
                mAreaName = new String[0];
                mAreaId = new String[0];
            } else {
                // A position2 past the city count makes get throw JSONException, which is caught
                // below and leaves the earlier area arrays in place.
                JSONObject city = (JSONObject) jsonCity.get(position2);
                jsonArea = new JSONArray(city.getString("child_info"));
                mAreaName = new String[jsonArea.length()];
                mAreaId = new String[jsonArea.length()];
                for (int i = 0; i < jsonArea.length(); i++) {
                    JSONObject area = (JSONObject) jsonArea.get(i);
                    JSONObject now_info = new JSONObject(area.getString("now_info"));
                    mAreaName[i] = now_info.getString("SectionName");
                    mAreaId[i] = now_info.getString("Id");
                }
            }
            if (!isOncreate) {
                marea.setAdapter(new AllDepOneAdapter(getActivity(), mAreaName, a_position));
            }
            // Defaults areaId and areaName to the first entry, or "" when the city has no
            // children.
            if (mAreaName != null && mAreaName.length > 0) {
                areaName = mAreaName[0];
                areaId = mAreaId[0];
            } else {
                areaName = "";
                areaId = "";
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private HackyViewPager mPager;
    private int pagerPosition = 0; //点击图位置
    /**
     * Request code for the image viewer opened by the picture callback.
     */
    private final int SEEPIC = 2;//查看大图

    // 显示大图对话框
    private void showPicChooseDialog(final String[] url, int pager_position) {
        pagerPosition = pager_position;
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        alertDialog = new AlertDialog.Builder(getActivity(), R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_show_pic);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewPager.LayoutParams.MATCH_PARENT;
        lp.height = ViewPager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mPager = (HackyViewPager) window.findViewById(R.id.pager);

        ImagePagerAdapter mAdapter = new ImagePagerAdapter(
                getParentFragment().getChildFragmentManager(), url);
        mPager.setAdapter(mAdapter);

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

        });
        mPager.setCurrentItem(pagerPosition);
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public String[] fileList;

        public ImagePagerAdapter(FragmentManager fm, String[] fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            return fileList == null ? 0 : fileList.length;
        }

        @Override
        public Fragment getItem(int position) {
            String url = "http://www.jyy-server.example/" + fileList[position];
            return ImageDetailFragment.newInstance(url);
        }

    }

}
