/*
 * Shows the stored user's task list with three filters (state, time and a three-level section
 * tree), paging, pull-to-refresh, and per-row like, comment and picture actions. The filter and
 * page fields feed getData, which builds the request map for MyTaskPresenter. Results come back
 * through onRequestComplete, which appends each page to the adapter and to mlist_all together, so
 * the positions that row callbacks report index mlist_all. State and time options load through
 * presenters, while the section tree is fetched on a worker thread, handed to provinceHandler and
 * expanded into parallel name and id arrays when the location popup opens. Every filter change
 * resets page to 1 and clears both lists before reloading.
 */
package com.zt.jyy.view.MyTask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.zt.jyy.model.MyTaskModel;
import com.zt.jyy.mvp.presenter.DianZanPresenter;
import com.zt.jyy.mvp.presenter.GetAllStatePresenter;
import com.zt.jyy.mvp.presenter.GetTimePresenter;
import com.zt.jyy.mvp.presenter.MyTaskPresenter;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.HttpurlCollectUtil;
import com.zt.jyy.utils.IntentUtils;
import com.zt.jyy.utils.LinkNetWayUtils;
import com.zt.jyy.utils.LogUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseFragment.BaseFragment;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.MainActivity;
import com.zt.jyy.view.PhotoShow.ShowPicActivity;
import com.zt.jyy.view.ViewHolder.MyTaskViewHolder;
import com.zt.jyy.view.adapter.AllDepOneAdapter;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the load-more, refresh and click callbacks itself. The annotated fields below are
 * filled in onCreateView by MyTaskFragment$$ViewInjector and nulled in onDestroyView.
 */
public class MyTaskFragment extends BaseFragment implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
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
    /**
     * Hosts the task adapter along with its progress, more, no-more and error views.
     */
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    @InjectView(R.id.tv_my_task)
    TextView tv_my_task;

    private RecyclerArrayAdapter adapter;
    private MyTaskViewHolder mMyTaskViewHolder;

    /**
     * Rows of the most recent task response only; onRequestComplete replaces it with each new
     * page.
     */
    private List<MyTaskModel.DataBean.AdviseDetailBean> mlist = new ArrayList<>();
    /**
     * Every row now shown, in the same order as the adapter, so positions from item, like, comment
     * and blank-area callbacks index this list. It must be cleared whenever the adapter is
     * emptied, or those positions point at stale rows.
     */
    private List<MyTaskModel.DataBean.AdviseDetailBean> mlist_all = new ArrayList<>();

    private MyTaskPresenter mMyTaskPresenter;
    private GetAllStatePresenter mGetAllStatePresenter;
    private GetTimePresenter mGetTimePresenter;
    private DianZanPresenter mDianZanPresenter;

    /**
     * Options for the state and time popups; each successful response appends an "all" row with an
     * empty key, then the server rows.
     */
    private List<GetAllStateModel.DataBean> myallstate_list = new ArrayList<>();
    private List<GetTimeModel.DataBean> mytime_list = new ArrayList<>();
    private String UserId;
    private String token;
    private boolean isLoadMore = false;
    /**
     * While true, setCityDatas and setAreaDatas only fill their arrays; once false they also push
     * fresh adapters to the city and area lists.
     */
    private boolean isOncreate = true;
    private PopupWindow mPop;
    /**
     * One-based page number sent as Page; onLoadMore increments it and every reset sets it back to
     * 1.
     */
    private int page = 1;
    /**
     * Location level of the current filter: "-1" none, "0" first level, "1" second level, "2"
     * third level; getData turns it into Type and SecondSection.
     */
    private String type = "-1";//接口参数
    /**
     * Request code used when starting the write-comment and picture screens.
     */
    private final int SEEPIC = 2;
    private String state_id = "";//参数：状态id
    private String department_id = "";//参数：部门id
    private String time_id = "";//参数：时间id
    /**
     * Id of the row last liked or unliked; the no-argument getData sends it with the like request.
     */
    private String Aid;
    /**
     * Written only when the comment screen opens directly, and read when request code 2 returns
     * RESULT_OK.
     */
    private int comment_position = 0;//评论条目索引

    /**
     * Badge view from the host activity; it stays null unless the host is MainActivity, and every
     * badge update checks for that.
     */
    private TextView hongdian;
    private AllTimeAdapter mAllTimeAdapter;
    private AllStateAdapter mAllStateAdapter;
    private ListView mprovince;
    private ListView mcity;
    private ListView marea;
    /**
     * Section tree from the server; it stays null until provinceHandler parses a response, and
     * onClick keeps the location popup closed until then.
     */
    private JSONArray jsonProvince;
    private JSONArray jsonCity;
    private JSONArray jsonArea;
    AllDepOneAdapter adapter1;
    AllDepOneAdapter adapter2;
    AllDepOneAdapter adapter3;
    @SuppressLint("HandlerLeak")
    private Handler provinceHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 22 is the code getDepartment puts on its message. The raw JSON is parsed again
                // here to extract the data array, and a parse failure leaves jsonProvince as it
                // was.
                case 22:
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(msg.obj + "");
                        String data = jsonObject.getString("data");
                        jsonProvince = new JSONArray(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        ;

    };

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_task, container, false);
        // Injection must come before any use of the annotated fields below.
        ButterKnife.inject(this, view);

        // Stored values become strings by appending empty text. They must be read before the three
        // requests below, which put them in their parameters.
        UserId = SPUtils.get(getContext(), "UserId", "") + "";
        token = SPUtils.get(getContext(), "token", "") + "";
        getAllState();//获取所有状态
        getTime();//获取所有时间
        getDepartment();//获取所有部门
        // All three filter frames share this fragment's onClick, which tells them apart by view
        // id.
        flAllState.setOnClickListener(this);
        flAllLocation.setOnClickListener(this);
        flAllTime.setOnClickListener(this);
        // Creates the adapter that onResume, which runs after onCreateView, clears and fills.
        initRecycleview();
        //点击首页到顶部
        ((MainActivity) getContext()).setmListener2(new MainActivity.MyPriceClickListener2() {
            @Override
            public void priceClick2() {
                recyclerView.scrollToPosition(0);
            }
        });
        //设置标题
        tv_my_task.setText(TextChangeUtil.TextChange(getContext(), R.string.my_task, "M", 18, 12));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment starts again from page 1 with the current filters. This way
        // counts changed on other screens show up. A task request still on its way (such as the
        // reload asked for by onActivityResult just before) is cancelled, so no page is added twice.
        GlobalVar.getRequestQueue().cancelAll("tag_my_task");
        adapter.clear();
        mlist_all.clear();
        mlist.clear();
        page = 1;
        loadData(type);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //调用父类的activity对象
        if (activity instanceof MainActivity) {
            // Found in the activity's own layout, so the badge lives outside this fragment's view.
            hongdian = (TextView) activity.findViewById(R.id.tv_dian);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A change on the details screen triggers a reload with the current filters and page.
        // onResume, which follows, cancels it and reloads from page 1.
        if (requestCode == 1) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    mlist_all.clear();
                    mlist.clear();
                    loadData(type);
                    break;
                default:
                    break;
            }
        }
        if (requestCode == 2) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // The count is held as text, so it is parsed and rewritten; for example "3"
                    // becomes "4" for the row remembered in comment_position.
                    mlist_all.get(comment_position).setCommentCount((Integer.parseInt(mlist_all.get(comment_position).getCommentCount()) + 1) + "");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Base-class loading hook, left empty; loading goes through loadData(String) with the current
     * type.
     */
    @Override
    protected void loadData() {

    }

    /**
     * 获取我的任务
     *
     * @param type
     */
    private void loadData(String type) {
        // The presenter is created once and reused for every page and filter change.
        if (mMyTaskPresenter == null) {
            mMyTaskPresenter = new MyTaskPresenter(this);
        }
        mMyTaskPresenter.loadData(getData(type));
    }

    /**
     * Builds the task query from page, user, token, state and time, then adds Type and
     * SecondSection by location level. Example: type "1", page 2 and cityId "12" give Page "2",
     * Type "1" and SecondSection "12", with Status and StartTime empty when both filters are on
     * "all".
     */
    private Map<String, String> getData(String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Page", page + "");
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Status", state_id);
        map.put("StartTime", time_id);
        // A type outside the four cases adds no Type key at all.
        switch (type) {
            case "-1":
                map.put("Type", "0");
                break;
            case "0":
                map.put("Type", "1");
                // "-1" is the id of the trailing "all" section entry; with it, no SecondSection is
                // sent.
                if (!provinceId.equals("-1")) {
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
            default:
                break;
        }
        return map;
    }


    /**
     * 我的任务筛选，查询所有状态
     */
    private void getAllState() {
        if (mGetAllStatePresenter == null) {
            mGetAllStatePresenter = new GetAllStatePresenter(this);
        }
        // The response returns as a GetAllStateModel in onRequestComplete.
        mGetAllStatePresenter.loadData(getParams());
    }

    /**
     * 查询所有时间
     */
    private void getTime() {
        if (mGetTimePresenter == null) {
            mGetTimePresenter = new GetTimePresenter(this);
        }
        // The response returns as a GetTimeModel in onRequestComplete.
        mGetTimePresenter.loadData(getParams());
    }

    /**
     * 获取所有部门
     */
    private void getDepartment() {
        // Runs the blocking HTTP post off the calling thread. Only a response with code 200 is
        // handed on. The raw string is passed whole and parsed again in the handler. A null
        // response or bad JSON leaves jsonProvince untouched, and the location popup waits for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://www.app-server.example/index.php?m=Api&c=User&a=get_all_section";
                String params = "UserId=" + UserId + "&Token=" + token + "&Flag=0";
                String result = HttpurlCollectUtil.postDownloadJson(url, params);
                LogUtils.d("msg==" + result);
                if (result != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        int flag = jsonObject.getInt("code");
                        if (flag == 200) {
                            // Message.obtain takes a message from the shared pool instead of
                            // allocating one.
                            Message message = Message.obtain();
                            message.obj = result;
                            message.what = 22;
                            provinceHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Shared parameters for the state and time lookups: user id and token only.
     */
    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("UserId", UserId);
        map.put("Token", token);
        return map;
    }


    /**
     * 点赞
     */
    private void loadDianzan() {
        if (mDianZanPresenter == null) {
            mDianZanPresenter = new DianZanPresenter(this);
        }
        // The no-argument getData sends the Aid that the like listener set just before this call.
        mDianZanPresenter.loadData(getData());
    }

    private Map<String, String> getData() {
        Map<String, String> params = new HashMap<String, String>();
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
                // Row 0 is an "all states" choice whose empty key becomes an empty Status in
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
        } else if (data instanceof MyTaskModel) {
            if (data.getCode() == 200) {
                // Holds this page only; below it is appended to the adapter and mlist_all
                // together, so their orders match.
                mlist = ((MyTaskModel) data).getData().getAdviseDetail();
                // EffectiveTask is a numeric string that drives the badge. "0" hides it; one digit
                // such as "7" gets 4dp side padding; two digits such as "42" get 2dp sides and 1dp
                // top and bottom; a value above 99 such as "150" is shown as "99+".
                if (Integer.parseInt(((MyTaskModel) data).getData().getEffectiveTask()) == 0) {
                    if (hongdian != null) {
                        hongdian.setVisibility(View.GONE);
                    }
                } else {
                    if (hongdian != null) {
                        hongdian.setVisibility(View.VISIBLE);
                        hongdian.setText(((MyTaskModel) data).getData().getEffectiveTask());
                        if (((MyTaskModel) data).getData().getEffectiveTask().length() == 1) {
                            hongdian.setPadding(DensityUtils.dp2px(getContext(), 4), 0, DensityUtils.dp2px(getContext(), 4), 0);
                        } else if (((MyTaskModel) data).getData().getEffectiveTask().length() == 2) {
                            hongdian.setPadding(DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 1));
                        } else if (Integer.parseInt(((MyTaskModel) data).getData().getEffectiveTask()) > 99) {
                            hongdian.setText("99+");
                            hongdian.setPadding(DensityUtils.dp2px(getContext(), 2), 0, DensityUtils.dp2px(getContext(), 2), 0);
                        }
                    }
                }
                adapter.addAll(mlist);
                mlist_all.addAll(mlist);
                // Set again on every page; because it reads mlist_all by position, it covers rows
                // from all pages. Flag "1" opens the fast details screen and any other flag the
                // regular one, both for request code 1, whose RESULT_OK triggers a reload.
                adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (mlist_all.get(position).getFlag().equals("1")) {
                            Intent intent = new Intent(getContext(), FastSuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(position).getId());
                            intent.putExtra("type", "2");
                            intent.putExtra("Status", mlist_all.get(position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount());
                            intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount());
                            intent.putExtra("islike", mlist_all.get(position).getIsLike() + "");
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent, 1);
                        } else {
                            Intent intent = new Intent(getContext(), SuggestDetailsActivity.class);
                            intent.putExtra("id", mlist_all.get(position).getId());
                            intent.putExtra("type", "2");
                            intent.putExtra("Status", mlist_all.get(position).getStatus());
                            intent.putExtra("AdviseCode", mlist_all.get(position).getAdviseCode());
                            intent.putExtra("CommentCount", mlist_all.get(position).getCommentCount());
                            intent.putExtra("LikeCount", mlist_all.get(position).getLikesCount());
                            intent.putExtra("islike", mlist_all.get(position).getIsLike() + "");
                            intent.putExtra("Pinglun", "0");
                            startActivityForResult(intent, 1);
                        }
                    }
                });
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof DianZanModel) {
            if (data.getCode() == 200) {
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels anything still queued under the four request tags this screen uses.
        GlobalVar.getRequestQueue().cancelAll("tag_get_all_state");
        GlobalVar.getRequestQueue().cancelAll("tag_get_time");
        GlobalVar.getRequestQueue().cancelAll("tag_my_task");
        GlobalVar.getRequestQueue().cancelAll("tag_dian_zan");
    }

    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Dividers are 10dp tall in grey_color6 with no side insets, and one is also drawn after
        // the last row.
        DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.grey_color6), DensityUtils.dp2px(getActivity(), 10), 0, 0);
        itemDecoration.setDrawLastItem(true);
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter assigned here is the one used by all paging, refresh and filter code.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each new holder replaces this field and gets its own listeners; the positions
                // those listeners report index mlist_all.
                mMyTaskViewHolder = new MyTaskViewHolder(parent);
                mMyTaskViewHolder.setDianZanClickListener(new MyTaskViewHolder.DianZanClickListener() {
                    @Override
                    public void dianzan(int position, String like_count, TextView tv_dianzan, String islike) {
                        // Aid must be set before loadDianzan, whose parameters read it.
                        Aid = mlist_all.get(position).getId();
                        // The row's icon, count and mlist_all entry change before the request is
                        // sent. islike "1" means already liked, so the tap unlikes: a count of "5"
                        // becomes "4" with IsLike 0; otherwise "5" becomes "6" with IsLike 1.
                        if (islike.equals("1")) {
                            Drawable drawable = getResources().getDrawable(
                                    R.drawable.dianzan_unselected);
                            // 这一步必须要做,否则不会显示.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                    drawable.getMinimumHeight());
                            tv_dianzan.setCompoundDrawables(drawable, null, null, null);
                            tv_dianzan.setText((Integer.parseInt(like_count) - 1) + "");
                            mlist_all.get(position).setLikesCount(tv_dianzan.getText() + "");
                            mlist_all.get(position).setIsLike(0);
                            loadDianzan();
                        } else {
                            Drawable drawable = getResources().getDrawable(
                                    R.drawable.dianzan_selected);
                            // 这一步必须要做,否则不会显示.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                    drawable.getMinimumHeight());
                            tv_dianzan.setCompoundDrawables(drawable, null, null, null);
                            tv_dianzan.setText((Integer.parseInt(like_count) + 1) + "");
                            mlist_all.get(position).setLikesCount(tv_dianzan.getText() + "");
                            mlist_all.get(position).setIsLike(1);
                            loadDianzan();
                        }
                    }
                });

                mMyTaskViewHolder.setPingLunClickListener(new MyTaskViewHolder.PingLunClickListener() {
                    @Override
                    public void pinglun(int position, String CommentCount) {
                        // With no comments yet, the write screen opens directly and the row is
                        // remembered for the count update in onActivityResult. Otherwise the
                        // details screen opens with Pinglun "1" and without a request code.
                        if (CommentCount.equals("0")) {
                            comment_position = position;
                            Intent intent = new Intent(getContext(), WriteCommentActivity.class);
                            intent.putExtra("Aid", mlist_all.get(position).getId());
                            startActivityForResult(intent, SEEPIC);
                        } else {
                            if (mlist_all.get(position).getFlag().equals("1")) {
                                IntentUtils.startFastSuggestDetailsActivity(getContext(), mlist_all.get(position).getId(), "2", mlist_all.get(position).getStatus(), mlist_all.get(position).getAdviseCode(), mlist_all.get(position).getCommentCount(), mlist_all.get(position).getLikesCount() + "", mlist_all.get(position).getIsLike() + "", "1");
                            } else {
                                IntentUtils.startSuggestDetailsActivity(getContext(), mlist_all.get(position).getId(), "2", mlist_all.get(position).getStatus(), mlist_all.get(position).getAdviseCode(), mlist_all.get(position).getCommentCount(), mlist_all.get(position).getLikesCount() + "", mlist_all.get(position).getIsLike() + "", "1");
                            }

                        }
                    }
                });

                mMyTaskViewHolder.setTuPianClickListener(new MyTaskViewHolder.TuPianClickListener() {
                    @Override
                    public void tupian(int position, String[] image) {
                        // Passes the position and the image URL array from the holder to the
                        // viewer.
                        Intent intent = new Intent(getActivity(), ShowPicActivity.class);
                        intent.putExtra("position", position);
                        Bundle b = new Bundle();
                        b.putStringArray("url", image);
                        intent.putExtras(b);
                        startActivityForResult(intent, SEEPIC);
                    }
                });

                mMyTaskViewHolder.setKongBaiClickListener(new MyTaskViewHolder.KongBaiClickListener() {
                    @Override
                    public void kongbai(int item_position) {
                        // A blank-area tap opens the same details screen as an item tap, but with
                        // no request code, so returning from it causes no extra reload.
                        if (mlist_all.get(item_position).getFlag().equals("1")) {
                            IntentUtils.startFastSuggestDetailsActivity(getContext(), mlist_all.get(item_position).getId(), "2", mlist_all.get(item_position).getStatus(), mlist_all.get(item_position).getAdviseCode(), mlist_all.get(item_position).getCommentCount(), mlist_all.get(item_position).getLikesCount() + "", mlist_all.get(item_position).getIsLike() + "", "0");
                        } else {
                            IntentUtils.startSuggestDetailsActivity(getContext(), mlist_all.get(item_position).getId(), "2", mlist_all.get(item_position).getStatus(), mlist_all.get(item_position).getAdviseCode(), mlist_all.get(item_position).getCommentCount(), mlist_all.get(item_position).getLikesCount() + "", mlist_all.get(item_position).getIsLike() + "", "0");
                        }
                    }
                });
                return mMyTaskViewHolder;
            }
        });
        // The no-more and error footers resume load-more only when tapped, so the list stops
        // paging at its end.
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
        // Pull-to-refresh calls onRefresh on this fragment.
        recyclerView.setRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields through the injector's reset.
        ButterKnife.reset(this);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page with unchanged filters; onRequestComplete appends it below the
        // existing rows.
        page++;
        loadData(type);
    }

    @Override
    public void onRefresh() {
        // Starts again at page 1, emptying the adapter and mlist_all together so positions stay
        // aligned.
        page = 1;
        adapter.removeAll();
        mlist_all.clear();
        loadData(type);
    }

    @Override
    public void onClick(View v) {
        // Highlights the tapped filter label and greys the other two before opening that filter's
        // popup.
        switch (v.getId()) {
            case R.id.fl_all_state:
                tv_all_state.setTextColor(getResources().getColor(R.color.jyy_light_blue));
                tv_all_location.setTextColor(getResources().getColor(R.color.home_bottom_title));
                tv_all_time.setTextColor(getResources().getColor(R.color.home_bottom_title));
                isLoadMore = false;
                showStatePop(v);
                break;
            case R.id.fl_all_time:
                tv_all_state.setTextColor(getResources().getColor(R.color.home_bottom_title));
                tv_all_location.setTextColor(getResources().getColor(R.color.home_bottom_title));
                tv_all_time.setTextColor(getResources().getColor(R.color.jyy_light_blue));
                isLoadMore = false;
                showTimePop(v);
                break;
            case R.id.fl_all_location:
                tv_all_state.setTextColor(getResources().getColor(R.color.home_bottom_title));
                tv_all_location.setTextColor(getResources().getColor(R.color.jyy_light_blue));
                tv_all_time.setTextColor(getResources().getColor(R.color.home_bottom_title));
                isLoadMore = false;
                // Setting isOncreate to true makes the setup calls in showLocationPop skip setting
                // the city and area adapters. The location popup only opens when the network is
                // connected and the section list has arrived.
                isOncreate = true;
                if (LinkNetWayUtils.isConnected(getContext()) && jsonProvince != null) {
                    showLocationPop(v);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 我的任务的所有状态筛选
     */
    private void showStatePop(View v_father) {
        // A full-screen, focusable popup shown below the tapped label; its background drawable
        // lets an outside touch dismiss it.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        ViewGroup menuView = (ViewGroup) inflater.inflate(R.layout.popwindow_spinner,
                null, true);
        mPop = new PopupWindow(menuView, LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT, true);
        mPop.setAnimationStyle(R.style.PopAnimTop);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.showAsDropDown(v_father, 0, 0);
        ListView lv_Community = (ListView) menuView.findViewById(R.id.lv_Community);

        // The adapter receives the option list and the current state_id.
        mAllStateAdapter = new AllStateAdapter(getActivity(), myallstate_list, state_id);
        lv_Community.setAdapter(mAllStateAdapter);

        lv_Community.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                tv_all_state.setText(myallstate_list.get(position).getValue());
                // Row 0 sends an empty Status. The chosen location level (type) is kept.
                state_id = myallstate_list.get(position).getKey();
                // Clears the adapter and mlist_all together, then reloads page 1 so callback
                // positions stay valid.
                adapter.removeAll();
                mlist_all.clear();
                page = 1;
                loadData(type);
                mPop.dismiss();
            }
        });
    }

    /**
     * 我的任务的地区筛选
     */
    private void showLocationPop(View v_father) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        ViewGroup menuView = (ViewGroup) inflater.inflate(R.layout.popwindow_loaction, null, true);
        mPop = new PopupWindow(menuView, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, true);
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
        // Built while isOncreate is true, so these only fill arrays: always for the first section
        // and its first child. The adapters are set just below.
        setProvinceDatas();
        setCityDatas(0);
        setAreaDatas(0, 0);
        // Each list adapter receives its level's names and the stored position for that level.
        adapter1 = new AllDepOneAdapter(getContext(), mProvinceName, p_position);
        adapter2 = new AllDepOneAdapter(getContext(), mCityName, c_position);
        adapter3 = new AllDepOneAdapter(getContext(), mAreaName, a_position);
        mprovince.setAdapter(adapter1);
        mcity.setAdapter(adapter2);
        marea.setAdapter(adapter3);

        mprovince.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Choosing a section rebuilds the city list for it and the area list for its first
                // city, then reloads the whole task list.
                p_position = position;
                provinceId = mProvinceId[position];
                provinceName = mProvinceName[position];
                isOncreate = false;
                tv_all_location.setText(provinceName);
                setCityDatas(p_position);
                setAreaDatas(p_position, 0);

                // "-1" is the trailing "all" entry, which drops the location filter (type "-1");
                // any other id filters by this section (type "0").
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
                // -1 matches no row, so no city or area keeps a position from the previous
                // section.
                c_position = -1;
                a_position = -1;
                adapter1 = new AllDepOneAdapter(getContext(), mProvinceName, p_position);
                mprovince.setAdapter(adapter1);
                adapter2 = new AllDepOneAdapter(getContext(), mCityName, c_position);
                mcity.setAdapter(adapter2);
                adapter3 = new AllDepOneAdapter(getContext(), mAreaName, a_position);
                marea.setAdapter(adapter3);
            }
        });
        mcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                // Choosing a city filters at level "1" by cityId and rebuilds the area list from
                // this city's children.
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
                adapter2 = new AllDepOneAdapter(getContext(), mCityName, c_position);
                mcity.setAdapter(adapter2);
                adapter3 = new AllDepOneAdapter(getContext(), mAreaName, a_position);
                marea.setAdapter(adapter3);
            }
        });

        marea.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // An area choice filters at level "2" by areaId. A location tap leaves the popup
                // open; it closes through view_close or an outside touch.
                a_position = position;
                areaId = mAreaId[position];
                areaName = mAreaName[position];
                tv_all_location.setText(areaName);

                page = 1;
                type = "2";
                adapter.removeAll();
                mlist_all.clear();
                loadData(type);
                adapter3 = new AllDepOneAdapter(getContext(), mAreaName, a_position);
                marea.setAdapter(adapter3);
            }
        });
    }

    /**
     * 我的任务的时间筛选
     */
    private void showTimePop(View v_father) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        ViewGroup menuView = (ViewGroup) inflater.inflate(R.layout.popwindow_time,
                null, true);
        mPop = new PopupWindow(menuView, LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT, true);
        mPop.setAnimationStyle(R.style.PopAnimTop);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.showAsDropDown(v_father, 0, 0);
        ListView lv_time_one = (ListView) menuView.findViewById(R.id.lv_time_one);

        // As with states, the adapter receives the options and the current time_id.
        mAllTimeAdapter = new AllTimeAdapter(getActivity(), mytime_list, time_id);
        lv_time_one.setAdapter(mAllTimeAdapter);

        lv_time_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                tv_all_time.setText(mytime_list.get(position).getValue());
                // As with the state filter, row 0 sends an empty StartTime and the type is kept.
                time_id = mytime_list.get(position).getKey();
                adapter.removeAll();
                mlist_all.clear();
                page = 1;
                loadData(type);
                mPop.dismiss();
            }
        });
    }

    /**
     * Selected rows in the section, city and area lists; they keep their values when the popup is
     * closed and opened again.
     */
    private int p_position = 0;
    private int c_position = 0;
    private int a_position = 0;
    /**
     * Parallel name and id arrays for each level; the section arrays end with an extra "all" entry
     * whose id is "-1".
     */
    private String[] mProvinceName;
    private String[] mProvinceId;
    private String[] mCityName;
    private String[] mCityId;
    private String[] mAreaName;
    private String[] mAreaId;
    /**
     * Ids and names of the current choice, or of the first row after a setter runs; getData sends
     * one of the ids as SecondSection.
     */
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";


    @SuppressWarnings("null")
    private void setProvinceDatas() {
        // One slot more than the JSON length, for the trailing "all" entry; for example, 3
        // sections fill indexes 0–2 and put "全部" at 3. A section that fails to parse leaves its
        // slot null.
        mProvinceName = new String[jsonProvince.length() + 1];
        mProvinceId = new String[jsonProvince.length() + 1];
        for (int i = 0; i < jsonProvince.length(); i++) {
            try {
                JSONObject jb = (JSONObject) jsonProvince.get(i);
                // now_info holds a nested JSON string, so it is parsed a second time.
                JSONObject jb_grade = new JSONObject(jb.getString("now_info"));
                mProvinceName[i] = jb_grade.getString("SectionName");
                mProvinceId[i] = jb_grade.getString("Id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mProvinceName[jsonProvince.length()] = "全部";
        mProvinceId[jsonProvince.length()] = "-1";
        // The first row becomes the default section; it is the "all" entry only when the tree is
        // empty.
        if (mProvinceName != null && mProvinceName.length > 0) {
            provinceName = mProvinceName[0];
            provinceId = mProvinceId[0];
        } else {
            provinceName = "";
            provinceId = "";
        }
    }

    @SuppressWarnings("null")
    private void setCityDatas(int position) {
        // The trailing "all" entry has no JSON object, so it leaves the city list empty.
        mCityName = new String[0];
        mCityId = new String[0];
        try {
            // child_info holds this section's children as a JSON string, parsed into jsonCity.
            JSONObject jb = (JSONObject) jsonProvince.get(position);
            jsonCity = new JSONArray(jb.getString("child_info"));
            mCityName = new String[jsonCity.length()];
            mCityId = new String[jsonCity.length()];

            for (int i = 0; i < jsonCity.length(); i++) {
                JSONObject jb_child = (JSONObject) jsonCity.get(i);
                JSONObject jb_grade = new JSONObject(jb_child.getString("now_info"));
                mCityName[i] = jb_grade.getString("SectionName");
                mCityId[i] = jb_grade.getString("Id");
            }
            // While the popup is being built, isOncreate is true and showLocationPop sets the
            // adapters itself. After a tap it is false and the list is refreshed here.
            if (!isOncreate) {
                mcity.setAdapter(new AllDepOneAdapter(getActivity(), mCityName, c_position));
            }
            // The first city becomes the default choice, or empty strings when the section has no
            // children.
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

    @SuppressWarnings("null")
    private void setAreaDatas(int position, int position2) {
        mAreaName = new String[0];
        mAreaId = new String[0];
        try {
            // Walks the tree again from the section down to the chosen child's own child_info
            // list.
            JSONObject jb = (JSONObject) jsonProvince.get(position);
            jsonCity = new JSONArray(jb.getString("child_info"));
            // A section with no children gives empty area arrays. A position2 past the end makes
            // get throw before any allocation, and the catch keeps the arrays empty.
            if (jsonCity.length() > 0) {
                JSONObject jb_child = (JSONObject) jsonCity.get(position2);
                jsonArea = new JSONArray(jb_child.getString("child_info"));
                mAreaName = new String[jsonArea.length()];
                mAreaId = new String[jsonArea.length()];
                for (int i = 0; i < jsonArea.length(); i++) {
                    JSONObject jb_area = (JSONObject) jsonArea.get(i);
                    JSONObject jb_grade = new JSONObject(jb_area.getString("now_info"));
                    mAreaName[i] = jb_grade.getString("SectionName");
                    mAreaId[i] = jb_grade.getString("Id");
                }
            } else {
                mAreaName = new String[0];
                mAreaId = new String[0];
            }
            // Same isOncreate rule as in setCityDatas: the area list is replaced only after a tap.
            if (!isOncreate) {
                marea.setAdapter(new AllDepOneAdapter(getActivity(), mAreaName, a_position));
            }
            // The first area becomes the default areaId, or empty strings when there are no areas.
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

}
