/*
 * Shows the personal points ranking as a paged list. onCreateView reads the stored token and
 * UserId, sends the first request and sets up the list, and onRequestComplete appends each page
 * the presenter returns. On page 1 it also adds two headers, one with the top three entries and
 * one holding a second copy of the month/total tab row. Tab clicks change Order, reset page to 1
 * and reload, and load-more increments page. Like clicks change the entry in mlist_all and send a
 * like request, whose result causes a redraw or a toast.
 */
package com.zt.jyy.view.RankingList;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zt.jyy.model.PersonalRankingModel;
import com.zt.jyy.mvp.presenter.DianZanPresenter;
import com.zt.jyy.mvp.presenter.PersonRankingPresenter;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.LogUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.ScreenUtils;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseFragment.BaseFragment;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.MainActivity;
import com.zt.jyy.view.ViewHolder.PeopleRankingViewHolder;
import com.zt.jyy.view.adapter.StickyHeaderAdapter;
import com.zt.jyy.view.widget.SimpleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人积分排行榜
 */
public class PeopleRankingFragment extends BaseFragment implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound from erv_my_integral by the injector and reset to null in onDestroyView.
     */
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    /**
     * Holds only the most recently created row holder, because each OnCreateViewHolder call
     * overwrites it.
     */
    private PeopleRankingViewHolder mPeopleRankingViewHolder;
    //前三名的imageview
    private SimpleImageView siv_gold;
    private SimpleImageView siv_silver;
    private SimpleImageView siv_copper;
    //前三名的textview
    private TextView tv_gold;
    private TextView tv_silver;
    private TextView tv_copper;

    /**
     * Latest page returned by the server; it is replaced, not appended, on each ranking response.
     */
    private List<PersonalRankingModel.DataBean.DetailBean> mlist = new ArrayList<>();  //数据类
    /**
     * Every entry loaded since the last page-1 reload, in page order; the like handler and the
     * top-three header index into it.
     */
    private List<PersonalRankingModel.DataBean.DetailBean> mlist_all = new ArrayList<>();  //数据类
    private RecyclerArrayAdapter adapter;//adapter封装
    private StickyHeaderAdapter mStickyHeaderAdapter;
    private PersonRankingPresenter mPersonRankingPresenter;//presenter层
    private DianZanPresenter mDianZanPresenter;//点赞的presenter层
    //上传参数
    private String token;  //存储到本地的token
    /**
     * 1-based page sent as Page; both tab clicks reset it to 1 and onLoadMore increases it.
     */
    int page = 1;
    private String UserId;  //存储到本地的UserId
    /**
     * UserId of the entry last liked or unliked, sent as ObUser by getData.
     */
    private String ObUser = "";
    /**
     * "2" while the month tab is selected and empty for the total tab; sent as Order.
     */
    private String Order = "2";
    /**
     * Overwritten from the stored Cycle preference, default "0", before every ranking request.
     */
    private String Cycle = "0";
    private String CompanyId;
    //月榜与总榜的ll和icon
    private ImageView iv_cursor;
    /**
     * Cursor in the fragment's own layout; tab clicks move it together with iv_cursor so the two
     * match.
     */
    @InjectView(R.id.iv_cursor)
    ImageView ivCursor;
    private LinearLayout ll_three;
    @InjectView(R.id.ll_three)
    LinearLayout llThree;
    private LinearLayout ll_four;
    @InjectView(R.id.ll_four)
    LinearLayout llFour;
    /**
     * Shown once the list is scrolled past its first position and hidden otherwise.
     */
    @InjectView(R.id.ll_hide)
    LinearLayout llHide;
    /**
     * Pixel widths set in onCreateView: the screen width and the two tab widths derived from it,
     * from which every cursor position is computed.
     */
    private int width_screen = 0;
    private int width_three = 0;
    private int width_four = 0;

    /**
     * True until the first page-1 response has been handled, which keeps that first response from
     * clearing the adapter.
     */
    private boolean isfirst = true;
    /**
     * "0" for the month tab and "1" for the total tab; the tab header reads it when created to
     * place its cursor.
     */
    private String flag = "0";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_people_ranking, container, false);
        // Binds the annotated fields before any of them is used below.
        ButterKnife.inject(this, v);

        ((MainActivity) getContext()).setmListener3(new MainActivity.MyPriceClickListener3() {
            @Override
            public void priceClick3() {
                recyclerView.scrollToPosition(0);
            }
        });

        //存储到本地的token
        token = SPUtils.get(getContext(), "token", "") + "";
        UserId = SPUtils.get(getContext(), "UserId", "") + "";
        CompanyId = SPUtils.get(getContext(), "CompanyId", "") + ""; //本人的公司id

        // Sends the first page request with the default Order "2", the month tab.
        loadData();

        //初始化视图
        initRecycleview();

        //月榜与总榜的点击事件
        llThree.setOnClickListener(new View.OnClickListener() {  //月榜
            @Override
            public void onClick(View v) {
                Order = "2";
                page=1;
                flag="0";
                loadData();
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
                // With a 1080 px screen, width_three = 187 and width_four = 344, so if m is the
                // converted value of 20, the cursor is 187 - 2m wide and starts at 1080 - 187 -
                // 344 + m = 549 + m, inset by m inside the month tab region.
                lp.width = width_three - (int)DensityUtils.px2dp(getContext(),20)*2;
                lp.leftMargin = width_screen-width_three-width_four+(int)DensityUtils.px2dp(getContext(),20) ;
                lp.rightMargin=(int) DensityUtils.px2dp(getContext(),20);
                ivCursor.setLayoutParams(lp);

                // iv_cursor sits in the header row, so it is moved as well to keep the scrolled
                // header and the fixed row in agreement.
                LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) iv_cursor.getLayoutParams();
                lp2.width = width_three - (int)DensityUtils.px2dp(getContext(),20)*2;
                lp2.leftMargin = width_screen-width_three-width_four+(int)DensityUtils.px2dp(getContext(),20);
                lp2.rightMargin=(int) DensityUtils.px2dp(getContext(),20);
                iv_cursor.setLayoutParams(lp2);
            }
        });
        // Total tab: clears Order, sets flag to "1" and puts the cursor under the last width_four
        // pixels of the row.
        llFour.setOnClickListener(new View.OnClickListener() {     //总榜
            @Override
            public void onClick(View v) {
                Order = "";
                page=1;
                flag="1";
                loadData();

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
                // For a 1080 px screen the width is 344 - 2m and the left margin is 1080 - 344 + m
                // = 736 + m.
                lp.width = width_four- (int)DensityUtils.px2dp(getContext(),20)*2;
                lp.leftMargin = width_screen-width_four+(int)DensityUtils.px2dp(getContext(),20);
                lp.rightMargin=(int) DensityUtils.px2dp(getContext(),20);
                ivCursor.setLayoutParams(lp);

                LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) iv_cursor.getLayoutParams();
                lp2.width =  width_four-(int)DensityUtils.px2dp(getContext(),20)*2;
                lp2.leftMargin = width_screen-width_four+(int)DensityUtils.px2dp(getContext(),20);
                lp2.rightMargin=(int)DensityUtils.px2dp(getContext(),20);
                iv_cursor.setLayoutParams(lp2);
            }
        });

        //屏幕宽度及月榜、总榜所占宽度
        width_screen = ScreenUtils.getScreenWidth(getContext());
        // The row is measured in units of width/6.9, with 1.2 units for the month tab and 2.2 for
        // the total tab; for 1080 px one unit is 156.52, giving 187 and 344 after truncation.
        width_three = (int) ((width_screen)/6.9*1.2);
        width_four = (int) ((width_screen)/6.9*2.2);
        // The initial cursor position matches the default month tab, where flag is "0".
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        lp.width = width_three-(int)DensityUtils.px2dp(getContext(),20)*2;
        lp.leftMargin = width_screen-width_three-width_four+(int)DensityUtils.px2dp(getContext(),20);
        lp.rightMargin=(int) DensityUtils.px2dp(getContext(),20);
        ivCursor.setLayoutParams(lp);
        return v;
    }

    @Override
    protected void loadData() {
        if (mPersonRankingPresenter == null) {
            mPersonRankingPresenter = new PersonRankingPresenter(this);
        }
        Cycle = SPUtils.get(getContext(), "Cycle", "0") + "";
        mPersonRankingPresenter.loadData(getparams());
    }

    /**
     * Builds the ranking request from current state; every value is a String, so page is turned
     * into text.
     */
    private Map<String, String> getparams() {
        Map<String, String> params = new HashMap<>();
        params.put("UserId", UserId);
        params.put("Token", token);
        params.put("Page", page + "");
        params.put("Order", Order);
        params.put("Cycle", Cycle);
        return params;
    }

    /**
     * Like requests reuse one presenter created on first use; ObUser has to be set before this is
     * called.
     */
    private void loadDianzan() {
        if (mDianZanPresenter == null) {
            mDianZanPresenter = new DianZanPresenter(this);
        }
        mDianZanPresenter.loadData(getData());
    }

    private Map<String, String> getData() {
        Map<String, String> params = new HashMap<>();
        params.put("UserId", UserId);
        params.put("ObUser", ObUser);
        params.put("Token", token);
        return params;
    }

    /**
     * Sets a linear layout, a 0.5 dp divider that is not drawn after the last item, and an adapter
     * whose row holders report like clicks here; it also wires the load-more, no-more and error
     * footers and the scroll listener.
     */
    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.grey_color6), DensityUtils.dp2px(getActivity(), 0.5f), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // A new holder is made for each created row, and the field keeps only the last
                // one.
                mPeopleRankingViewHolder = new PeopleRankingViewHolder(parent);
                mPeopleRankingViewHolder.setDianZanClickListener(new PeopleRankingViewHolder.DianZanClickListener() {
                    @Override
                    @TargetApi(16)
                    public void dianzan(int position, TextView tv_dianzan, ImageView tuv_like) {
                        ObUser = mlist_all.get(position).getUserId();
                        if (mlist_all.get(position).getLiked() == 1) { //取消赞
                            mlist_all.get(position).setLikes((Integer.parseInt(mlist_all.get(position).getLikes()) - 1) + "");
                            mlist_all.get(position).setLiked(0);
                        } else { //点赞
                            mlist_all.get(position).setLikes((Integer.parseInt(mlist_all.get(position).getLikes()) + 1) + "");
                            mlist_all.get(position).setLiked(1);
                        }
                        // Sends the request for ObUser; the list is redrawn only when that request
                        // returns code 200.
                        loadDianzan();
                    }
                });
                return mPeopleRankingViewHolder;
            }
        });
        // Reaching the end shows view_more and calls onLoadMore.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {

            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                // Tapping the no-more footer retries loading, as does tapping the error footer
                // below.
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

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();

                    // Position 0 is the top-three header added on page 1, so llHide appears once
                    // that header is scrolled out of view.
                    if (firstItemPosition >= 1) {
                        llHide.setVisibility(View.VISIBLE);
                    } else {
                        llHide.setVisibility(View.GONE);
                    }

                    // Logs the visible range on every scroll event.
                    LogUtils.d("MMMMM=" + "lastItemPosition" + lastItemPosition + " firstItemPosition" + firstItemPosition);
                }
            }
        });
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof PersonalRankingModel) {
            if (data.getCode() == 200) {
                // A page-1 response after the first one comes from a tab click, so the old rows
                // and headers are dropped; the first response skips this because the adapter is
                // still empty.
                if (page == 1 && !isfirst) {
                    mlist.clear();
                    mlist_all.clear();
                    adapter.removeAll();
                    adapter.removeAllHeader();
                }

                // The new page replaces mlist and is appended to mlist_all and the adapter, so
                // mlist_all follows the adapter rows in order.
                mlist = ((PersonalRankingModel) data).getData().getDetail();
                mlist_all.addAll(mlist);
                adapter.addAll(mlist);
                // Headers are added after the rows on page 1, but the adapter draws its headers
                // above its items.
                if (page == 1) {
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            //获取当前设备的屏幕宽度
                            int screenWidth = ScreenUtils.getScreenWidth(getActivity());
                            // Medal padding scales with the screen: for 1080 px, gold is 1080*5/54
                            // = 100, silver 1080*2/27 = 80 and copper 1080/18 = 60; multiplying
                            // first keeps integer division from losing more.
                            int gold = screenWidth * 5 / 54;
                            int silver = screenWidth * 2 / 27;
                            int copper = screenWidth / 18;

                            View view_top = LayoutInflater.from(getActivity()).inflate(R.layout.item_people_ranking_top, null);
                            siv_gold = (SimpleImageView) view_top.findViewById(R.id.siv_gold);
                            siv_silver = (SimpleImageView) view_top.findViewById(R.id.siv_silver);
                            siv_copper = (SimpleImageView) view_top.findViewById(R.id.siv_copper);
                            tv_gold = (TextView) view_top.findViewById(R.id.tv_gold);
                            tv_silver = (TextView) view_top.findViewById(R.id.tv_silver);
                            tv_copper = (TextView) view_top.findViewById(R.id.tv_copper);

                            // Fills as many medals as there are entries: three or more fill all
                            // three, two fill gold and silver, one fills only gold, and an empty
                            // list leaves the layout as inflated.
                            if (mlist_all.size() >= 3) {
                                siv_gold.setImageUrl("http://www.images.example/"+mlist_all.get(0).getLogo());
                                // An empty logo picks the _bg background and any other logo the
                                // plain medal background; equals throws if getLogo returns null.
                                if (mlist_all.get(0).getLogo().equals("")) {
                                    siv_gold.setBackgroundResource(R.drawable.gold_bg);
                                } else {
                                    siv_gold.setBackgroundResource(R.drawable.gold);
                                }
                                siv_silver.setImageUrl("http://www.images.example/"+mlist_all.get(1).getLogo());
                                if (mlist_all.get(1).getLogo().equals("")) {
                                    siv_silver.setBackgroundResource(R.drawable.silver_bg);
                                } else {
                                    siv_silver.setBackgroundResource(R.drawable.silver);
                                }
                                siv_copper.setImageUrl("http://www.images.example/"+mlist_all.get(2).getLogo());
                                if (mlist_all.get(2).getLogo().equals("")) {
                                    siv_copper.setBackgroundResource(R.drawable.copper_bg);
                                } else {
                                    siv_copper.setBackgroundResource(R.drawable.copper);
                                }
                                siv_gold.setPadding(gold, gold, gold, gold);
                                siv_silver.setPadding(silver, silver, silver, silver);
                                siv_copper.setPadding(copper, copper, copper, copper);
                                // Each medal text is name, section and points on three lines, with
                                // the points suffix appended.
                                tv_gold.setText(mlist_all.get(0).getName() + "\n" + mlist_all.get(0).getSectionName() + "\n" + mlist_all.get(0).getPoint() + "积分");
                                tv_silver.setText(mlist_all.get(1).getName() + "\n" + mlist_all.get(1).getSectionName() + "\n" + mlist_all.get(1).getPoint() + "积分");
                                tv_copper.setText(mlist_all.get(2).getName() + "\n" + mlist_all.get(2).getSectionName() + "\n" + mlist_all.get(2).getPoint() + "积分");
                            } else if (mlist_all.size() == 2) {
                                siv_gold.setImageUrl("http://www.images.example/"+mlist_all.get(0).getLogo());
                                if (mlist_all.get(0).getLogo().equals("")) {
                                    siv_gold.setBackgroundResource(R.drawable.gold_bg);
                                } else {
                                    siv_gold.setBackgroundResource(R.drawable.gold);
                                }
                                siv_silver.setImageUrl("http://www.images.example/"+mlist_all.get(1).getLogo());
                                if (mlist_all.get(1).getLogo().equals("")) {
                                    siv_silver.setBackgroundResource(R.drawable.silver_bg);
                                } else {
                                    siv_silver.setBackgroundResource(R.drawable.silver);
                                }
                                siv_gold.setPadding(gold, gold, gold, gold);
                                siv_silver.setPadding(silver, silver, silver, silver);
                                tv_gold.setText(mlist_all.get(0).getName() + "\n" + mlist_all.get(0).getSectionName() + "\n" + mlist_all.get(0).getPoint() + "积分");
                                tv_silver.setText(mlist_all.get(1).getName() + "\n" + mlist_all.get(1).getSectionName() + "\n" + mlist_all.get(1).getPoint() + "积分");
                            } else if (mlist_all.size() == 1) {
                                siv_gold.setImageUrl("http://www.images.example/"+mlist_all.get(0).getLogo());
                                if (mlist_all.get(0).getLogo().equals("")) {
                                    siv_gold.setBackgroundResource(R.drawable.gold_bg);
                                } else {
                                    siv_gold.setBackgroundResource(R.drawable.gold);
                                }
                                siv_gold.setPadding(gold, gold, gold, gold);
                                tv_gold.setText(mlist_all.get(0).getName() + "\n" + mlist_all.get(0).getSectionName() + "\n" + mlist_all.get(0).getPoint() + "积分");

                            }

                            return view_top;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });

                    // Second header: a copy of the tab row inside the list, with its own cursor
                    // and click handlers.
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            View view_top = LayoutInflater.from(getActivity()).inflate(R.layout.header_item, null);
                            iv_cursor = (ImageView) view_top.findViewById(R.id.iv_cursor);
                            ll_three = (LinearLayout) view_top.findViewById(R.id.ll_three);
                            ll_four = (LinearLayout) view_top.findViewById(R.id.ll_four);

                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_cursor.getLayoutParams();
                            // flag decides which tab the cursor sits under, so a header rebuilt
                            // after a total-tab reload shows the total tab as selected.
                            if (flag.equals("0")){
                                lp.width =  width_three-(int)DensityUtils.px2dp(getContext(),20)*2;
                                lp.leftMargin = width_screen-width_three-width_four+(int)DensityUtils.px2dp(getContext(),20);
                                lp.rightMargin=(int)DensityUtils.px2dp(getContext(),20);
                            }else {
                                lp.width = width_four-(int)DensityUtils.px2dp(getContext(),20)*2;
                                lp.leftMargin = width_screen-width_four+(int)DensityUtils.px2dp(getContext(),20);
                                lp.rightMargin=(int)DensityUtils.px2dp(getContext(),20);
                            }

                            iv_cursor.setLayoutParams(lp);

                            // Same steps as the fragment's month-tab listener, run from the header
                            // copy.
                            ll_three.setOnClickListener(new View.OnClickListener() {  //月榜
                                @Override
                                public void onClick(View v) {
                                    Order = "2";
                                    page=1;
                                    flag="0";
                                    loadData();
                                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
                                    lp.width = width_three - (int)DensityUtils.px2dp(getContext(),20)*2;
                                    lp.leftMargin = width_screen-width_three-width_four+(int)DensityUtils.px2dp(getContext(),20) ;
                                    lp.rightMargin=(int) DensityUtils.px2dp(getContext(),20);
                                    ivCursor.setLayoutParams(lp);

                                    LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) iv_cursor.getLayoutParams();
                                    lp2.width = width_three - (int)DensityUtils.px2dp(getContext(),20)*2;
                                    lp2.leftMargin = width_screen-width_three-width_four+(int)DensityUtils.px2dp(getContext(),20);
                                    lp2.rightMargin=(int) DensityUtils.px2dp(getContext(),20);
                                    iv_cursor.setLayoutParams(lp2);
                                }
                            });
                            // Same steps as the fragment's total-tab listener, moving both
                            // cursors.
                            ll_four.setOnClickListener(new View.OnClickListener() {     //总榜
                                @Override
                                public void onClick(View v) {
                                    Order = "";
                                    page=1;
                                    flag="1";
                                    loadData();

                                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
                                    lp.width = width_four- (int)DensityUtils.px2dp(getContext(),20)*2;
                                    lp.leftMargin = width_screen-width_four+(int)DensityUtils.px2dp(getContext(),20);
                                    ivCursor.setLayoutParams(lp);

                                    LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) iv_cursor.getLayoutParams();
                                    lp2.width =  width_four-(int)DensityUtils.px2dp(getContext(),20)*2;
                                    lp2.leftMargin = width_screen-width_four+(int)DensityUtils.px2dp(getContext(),20);
                                    lp2.rightMargin=(int)DensityUtils.px2dp(getContext(),20);
                                    iv_cursor.setLayoutParams(lp2);
                                }
                            });

                            return view_top;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });
                    // Only once the headers have been built do later page-1 responses clear the
                    // list.
                    isfirst = false;
                }
            }

        } else if (data instanceof DianZanModel) {
            // A successful like redraws the rows so the changed counts show; otherwise the server
            // message is shown as a toast.
            if (data.getCode() == 200) {
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        page++;
        loadData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        GlobalVar.getRequestQueue().cancelAll("tag_peraonal_ranking");
    }
}
