/*
 * Lists goods that can be bought with points and sends an exchange request for the row the user
 * taps. onCreate reads UserId and token from SPUtils and the balance from the jifen intent extra,
 * then requests the first page through RedeemPointPresenter and builds the adapter. Each
 * successful page is appended both to the adapter and to mlist_all, whose indexes match the
 * adapter rows. A tap copies that row's goods fields and sends them through GoodsHuanPresenter. A
 * successful exchange lowers jifen and marks the row with flag "2"; pull-to-refresh goes back to
 * page 1 and empties both lists.
 */
package com.zt.jyy.view.MyCenter;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.GoodsHuanModel;
import com.zt.jyy.model.RedeemPointsModel;
import com.zt.jyy.mvp.presenter.GoodsHuanPresenter;
import com.zt.jyy.mvp.presenter.RedeemPointPresenter;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.ViewHolder.RedeemPointsViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换积分页面
 */

public class RedeemPointsActivity extends BaseStateLoadingActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds only the most recently created row holder; each row holder gets its own listener.
     */
    private RedeemPointsViewHolder mRedeemPointsViewHolder;
    private RecyclerArrayAdapter adapter;
    private GoodsHuanPresenter mGoodsHuanPresenter;
    private RedeemPointPresenter mRedeemPointPresenter;
    private List<RedeemPointsModel.DataBean.DetailBean> mlist = new ArrayList<>();
    /**
     * Every row added to the adapter, in the same order, so a row position from the adapter is
     * also an index into this list.
     */
    private List<RedeemPointsModel.DataBean.DetailBean> mlist_all = new ArrayList<>();
    private int page = 1;
    private String UserId = "";
    private String token = "";
    /**
     * Point balance as text. It comes first from the intent, is replaced by Point from each
     * successful page, and is lowered after each successful exchange.
     */
    private String jifen = "";
    /**
     * Position of the row whose exchange was last requested, used to mark that row when the
     * response succeeds.
     */
    private int biaoji = 0;
    /**
     * Copied from mlist_all when a row is tapped and sent by getparams2. GoodsPoint is also
     * subtracted from jifen on success.
     */
    private String GoodsId, GoodsNum, GoodsName, GoodsPoint;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_point);
        ButterKnife.inject(this);

        setBrandTitle(R.string.exchange);
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.exchange, "R", 18, 12));

        UserId = "" + SPUtils.get(getContext(), "UserId", "");
        token = "" + SPUtils.get(getContext(), "token", "");
        jifen = getIntent().getStringExtra("jifen");

        loadData();
        initRecycleview();
    }

    @Override
    protected void loadData() {
        if (mRedeemPointPresenter == null) {
            mRedeemPointPresenter = new RedeemPointPresenter(RedeemPointsActivity.this);
        }
        mRedeemPointPresenter.loadData(getparams());
    }

    private Map<String, String> getparams() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        // Only Page changes between calls: onLoadMore raises it and onRefresh sets it back to 1.
        map.put("Page", page + "");
        return map;
    }

    private void loadDuihuan() {
        if (mGoodsHuanPresenter == null) {
            mGoodsHuanPresenter = new GoodsHuanPresenter(RedeemPointsActivity.this);
        }
        mGoodsHuanPresenter.loadData(getparams2());
    }

    private Map<String, String> getparams2() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("GoodsId", GoodsId);
        map.put("GoodsNum", GoodsNum);
        map.put("GoodsName", GoodsName);
        map.put("GoodsPoint", GoodsPoint);
        return map;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof RedeemPointsModel) {
            if (data.getCode() == 200) {
                mlist = ((RedeemPointsModel) data).getData().getDetail();
                // Appending to mlist_all and the adapter in the same step keeps their positions
                // equal. For example, after pages of 10 and 4 rows, both hold 14 rows in the same
                // order.
                mlist_all.addAll(mlist);
                adapter.addAll(mlist);
                jifen = ((RedeemPointsModel) data).getData().getPoint();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof GoodsHuanModel) {
            if (data.getCode() == 200) {
                ToastUtil.showToast(getContext(), "已经提交兑换申请。");
                // Both strings are parsed as integers; for example, jifen "500" and GoodsPoint
                // "120" leave "380". A value that is not an integer makes parseInt throw
                // NumberFormatException.
                jifen = (Integer.parseInt(jifen) - Integer.parseInt(GoodsPoint)) + "";
                // Only the tapped row's flag changes; notifyDataSetChanged then binds every row
                // again, including that one with flag "2".
                mlist_all.get(biaoji).setFlag("2");
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged tag_fast_redeem_point on the shared queue when the screen is
        // destroyed.
        GlobalVar.getRequestQueue().cancelAll("tag_fast_redeem_point");
    }

    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(RedeemPointsActivity.this));
        final DividerDecoration itemDecoration = new DividerDecoration(
                getResources().getColor(R.color.transparent), DensityUtils.dp2px(getContext(), 0f), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each new holder receives the value jifen has at the moment the holder is
                // created.
                mRedeemPointsViewHolder = new RedeemPointsViewHolder(parent, jifen);
                mRedeemPointsViewHolder.setDuiHuanClickListener(new RedeemPointsViewHolder.DuiHuanClickListener() {
                    @Override
                    public void duihuan(int position, String point) {
                        // position is the row index reported by the holder and is used directly on
                        // mlist_all, which holds the rows in adapter order.
                        biaoji = position;
                        GoodsId = mlist_all.get(position).getId();
                        GoodsNum = mlist_all.get(position).getGoodsNum();
                        GoodsName = mlist_all.get(position).getGoodsName();
                        GoodsPoint = mlist_all.get(position).getGoodsPoint();
                        loadDuihuan();
                    }
                });
                return mRedeemPointsViewHolder;
            }
        });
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
        recyclerView.setRefreshListener(this);
    }

    @Override
    public void onLoadMore() {
        page++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // The adapter and mlist_all are emptied before page 1 is requested, so positions restart
        // at 0 in both and match the new rows.
        page = 1;
        adapter.removeAll();
        mlist_all.clear();
        loadData();
    }
}
