/*
 * Shows a paged department ranking list with four tabs; each tab picks a sort order and slides an
 * underline cursor beneath itself. onCreateView reads token, UserId and CompanyId from shared
 * preferences, asks the presenter for the first page and sets up the adapter. The presenter's
 * answer comes back through onRequestComplete, which appends the rows, or replaces them on a later
 * page-1 load. Load more increments page; a tab click, or RankingListFragment after a cycle
 * change, resets page to 1 and reloads. Every request is built from the shared fields UserId,
 * token, page, Order and Cycle.
 */
package com.zt.jyy.view.RankingList;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.DepartmentRankingModel;
import com.zt.jyy.mvp.presenter.DepartmentRankingPresenter;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.ScreenUtils;
import com.zt.jyy.view.BaseFragment.BaseFragment;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.ViewHolder.DepartmentRankingViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepartmentRankingFragment extends BaseFragment implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    @InjectView(R.id.ll_one)
    LinearLayout llOne;
    @InjectView(R.id.ll_two)
    LinearLayout llTwo;
    @InjectView(R.id.ll_three)
    LinearLayout llThree;
    @InjectView(R.id.ll_four)
    LinearLayout llFour;
    @InjectView(R.id.iv_cursor)
    ImageView ivCursor;

    /**
     * Assigned in initRecycleview. onRequestComplete adds rows to it, so it must exist before a
     * response is handled.
     */
    RecyclerArrayAdapter adapter;
    private List<DepartmentRankingModel.DataBean.DetailBean> mlist = new ArrayList<>();
    /**
     * One-based page number sent as Page. It is package-visible because RankingListFragment sets
     * it to 1 directly before calling loadData.
     */
    int page = 1;
    private String UserId, token;
    private DepartmentRankingPresenter mDepartmentRankingPresenter;
    private int width_screen = 0;
    private int width_three = 0;
    private int width_four = 0;
    private int  width_one = 0;
    private int width_two = 0;
    /**
     * Stays true until the first successful response. While it is true, a page-1 response is added
     * without clearing the adapter first.
     */
    private boolean isfirst = true;
    private String CompanyId;

    public DepartmentRankingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_department_ranking, container, false);
        ButterKnife.inject(this, view);
        token = ""+ SPUtils.get(getContext(), "token", "");
        UserId = ""+ SPUtils.get(getContext(), "UserId", "");
        CompanyId = ""+ SPUtils.get(getContext(), "CompanyId", "");
        loadData();
        initRecycleview();
        llOne.setOnClickListener(this);
        llTwo.setOnClickListener(this);
        llThree.setOnClickListener(this);
        llFour.setOnClickListener(this);

        width_screen = ScreenUtils.getScreenWidth(getContext());
        // All four tabs get the same width, 1.4/8.6 of the screen. For a 1080 px screen: 1080 /
        // 8.6 = 125.58, times 1.4 = 175.81, truncated to 175.
        width_one = (int) (width_screen / 8.6 * 1.4);
        width_two= (int) (width_screen / 8.6 * 1.4);
        width_three = (int) (width_screen / 8.6 * 1.4);
        width_four = (int) (width_screen / 8.6 * 1.4);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        lp.width = width_one;
        // The left margin equals the screen width minus the four tab widths, which puts the cursor
        // under the first tab. With a 1080 px screen this is 1080 - 700 = 380.
        lp.leftMargin = width_screen - width_three - width_four - width_one - width_two;
        ivCursor.setLayoutParams(lp);
        return view;
    }

    @Override
    protected void loadData() {
        if (mDepartmentRankingPresenter == null) {
            mDepartmentRankingPresenter = new DepartmentRankingPresenter(this);
        }
        // Cycle is read from preferences on every load, defaulting to "0". A cycle picked in
        // RankingListFragment's popup and saved under "Cycle" therefore takes effect on the next
        // request.
        Cycle = ""+ SPUtils.get(getContext(), "Cycle", "0");
        mDepartmentRankingPresenter.loadData(getparams());
    }

    private Map<String, String> getparams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", UserId);
        params.put("Order", Order);
        params.put("Token", token);
        // Page goes out as a decimal string; the other values are sent exactly as they are held at
        // call time.
        params.put("Page", page + "");
        params.put("Cycle", Cycle);
        return params;
    }

    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Half-dp grey divider with no side padding. Because of setDrawLastItem(false), no line is
        // drawn after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.grey_color6), DensityUtils.dp2px(getActivity(), 0.5f), 0,0 );
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        // Each DetailBean row is bound by a DepartmentRankingViewHolder. EasyRecyclerView shows
        // its progress view until the adapter gets data.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<DepartmentRankingModel.DataBean.DetailBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepartmentRankingViewHolder(parent);
            }
        });
        // Registers this fragment as the load-more listener, so reaching the footer calls
        // onLoadMore.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                // Tapping the no-more footer, or the error footer below, re-arms load more so the
                // next page can be requested again.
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
        onRefresh();
    }


    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Only a DepartmentRankingModel with code 200 changes the list. Any other response, or any
        // other code, leaves the rows as they were.
        if (data instanceof DepartmentRankingModel) {
            if (data.getCode() == 200) {
                // The list is cleared only for a page-1 response after the first load, such as
                // after a tab switch or cycle change. Pages beyond 1 are appended, and the very
                // first response needs no clearing.
                if (!isfirst) {
                    if (page == 1) {
                        mlist.clear();
                        adapter.removeAll();
                    }
                }
                // mlist is replaced by this response's detail list, not extended, so it only ever
                // holds the most recent page.
                mlist = ((DepartmentRankingModel) data).getData().getDetail();
                adapter.addAll(mlist);
                isfirst = false;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Cancels queued requests carrying this tag, so no response is delivered after reset has
        // nulled the views.
        GlobalVar.getRequestQueue().cancelAll("tag_department_ranking");
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page and reloads with the current Order and Cycle; the response is
        // appended because page is no longer 1.
        page++;
        loadData();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {

        // Each tab sets the cursor to its own width and puts its left edge where that tab starts.
        // The margin is the screen width minus the widths of that tab and those to its right. With
        // a 1080 px screen and 175 px tabs, the four cases give 380, 555, 730 and 905.
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        switch (v.getId()) {

            case R.id.ll_one:
                // The tabs send Order codes 5, 4, 1 and 3 respectively.
                Order = "5";
                lp2.width = width_one;
                lp2.leftMargin = width_screen - width_four - width_three  - width_two - width_one ;
                ivCursor.setLayoutParams(lp2);
                break;

            case R.id.ll_two:
                lp2.width = width_two;
                lp2.leftMargin = width_screen - width_four - width_three - width_two;
                ivCursor.setLayoutParams(lp2);
                Order = "4";
                break;

            case R.id.ll_three:
                Order = "1";
                lp2.width = width_three;
                lp2.leftMargin = width_screen - width_four - width_three;
                ivCursor.setLayoutParams(lp2);
                break;

            case R.id.ll_four:
                lp2.width = width_four;
                lp2.leftMargin = width_screen - width_four;
                ivCursor.setLayoutParams(lp2);
                Order = "3";
                break;
        }
        // Returning to page 1 makes onRequestComplete clear the old rows before showing the list
        // in its new order.
        page = 1;
        loadData();
    }

    /**
     * The default "5" matches the first tab, under which the cursor starts. The Cycle default is
     * overwritten by loadData before any request.
     */
    private String Order = "5";
    private String Cycle = "0";
}
