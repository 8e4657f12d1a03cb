/*
 * Shows the signed-in user's points: the current and historical totals, a paged list of point
 * records, and an exchange button that leads to either a web shop or the in-app redeem screen.
 * onCreate binds the views and builds the list adapter. Every onResume reads UserId and token from
 * SPUtils, resets page to 1, empties the adapter and asks MyIntegralPresenter for the first page.
 * Results come back through onRequestComplete, which fills in the totals, appends rows and keeps
 * webShop, href and jifen for the exchange click. Reaching the list footer calls onLoadMore, which
 * requests the next page with the same credentials.
 */
package com.zt.jyy.view.MyCenter;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.zt.jyy.model.MyIntegralListModel;
import com.zt.jyy.mvp.presenter.MyIntegralPresenter;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.IntentUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.BaseActivity.SystemBarTintManager;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.ViewHolder.MyIntegralViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的积分页面
 */

public class MyIntegralActivity extends BaseStateLoadingActivity implements RecyclerArrayAdapter.OnLoadMoreListener, View.OnClickListener {
    private MyIntegralPresenter mMyIntegralPresenter;
    /**
     * Created in initRecycleview during onCreate, so it already exists when onResume calls clear
     * on it.
     */
    private RecyclerArrayAdapter adapter;
    private List<MyIntegralListModel.DataBean.PointDetailBean> mylist = new ArrayList<>();
    /**
     * Page number sent with each request. It starts at 1, grows through onLoadMore and is set back to 1 on every resume.
     */
    private int page = 1;
    /**
     * Read from SPUtils on each resume. The "" + prefix turns whatever SPUtils returns into a
     * String, including the "" default when nothing is stored.
     */
    private String UserId, Token;
    /**
     * Current point total as text, set from TotalPoint and passed to the redeem screen by onClick.
     * It stays "" until a successful response arrives.
     */
    private String jifen = "";
    private String webShop = "";
    private String href = "";
    private String sign = "";
    @InjectView(R.id.tv_my_integral_shuoming)
    TextView tvMyIntegralShuoming;
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.tv_exchange)
    TextView tv_exchange;
    @InjectView(R.id.tv_adds_1)
    TextView tvAdds1;
    @InjectView(R.id.tv_adds_2)
    TextView tvAdds2;
    @InjectView(R.id.tv_adds_3)
    TextView tvAdds3;
    @InjectView(R.id.tv_my_jinfen)
    TextView tv_my_jinfen;
    @InjectView(R.id.tv_my_history)
    TextView tv_my_history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        // Must follow setContentView so that the @InjectView ids can be found in the inflated
        // layout.
        ButterKnife.inject(this);
        setTopBg(R.color.jyy_yellow);
        setBrandTitle("");
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.my_integral, "M", 18, 12, R.color.white));

        tvMyIntegralShuoming.setText(TextChangeUtil.TextChange(getContext(), R.string.integral_explain, "A", 14, 12, R.color.white));
        tv_exchange.setText(TextChangeUtil.TextChange(getContext(), R.string.exchange, "R", 14, 12, R.color.white));
        tv_exchange.setOnClickListener(this);

        tvAdds1.setText(TextChangeUtil.TextChange(getContext(), R.string.time, "D", 14, 12, R.color.black));
        tvAdds2.setText(TextChangeUtil.TextChange(getContext(), R.string.people, "U", 14, 12, R.color.black));
        tvAdds3.setText(TextChangeUtil.TextChange(getContext(), R.string.integral_detail, "P", 14, 12, R.color.black));

        // Status-bar tinting is applied only on KitKat (API 19) and later; older versions keep
        // their default bar colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(MyIntegralActivity.this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.jyy_yellow);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setStatusBarDarkMode(true, MyIntegralActivity.this);
        }

        tvMyIntegralShuoming.setOnClickListener(this);
        initRecycleview();
    }

    @Override
    protected void onResume() {
        super.onResume();

        UserId = "" + SPUtils.get(getContext(), "UserId", "");
        Token = "" + SPUtils.get(getContext(), "token", "");
        page = 1;
        // Clearing before page 1 is requested stops rows from a previous visit appearing twice,
        // because onRequestComplete only ever appends.
        adapter.clear();
        loadData();
    }

    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(MyIntegralActivity.this));
        final DividerDecoration itemDecoration = new DividerDecoration(
                getResources().getColor(R.color.line_gray), DensityUtils.dp2px(MyIntegralActivity.this, 0.5f), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshing(false);
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyIntegralViewHolder(parent);
            }
        });
        // Reaching the footer calls onLoadMore. The no-more and error footers resume loading only
        // when clicked.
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

    }

    @Override
    protected void loadData() {
        // The presenter is created on the first load and reused by every later call, whether it
        // comes from onResume or onLoadMore.
        if (mMyIntegralPresenter == null) {
            mMyIntegralPresenter = new MyIntegralPresenter(MyIntegralActivity.this);
        }
        mMyIntegralPresenter.loadData(data());
    }

    /**
     * Builds the request from the current fields, so page must be updated before loadData runs.
     * For example, after two onLoadMore calls following a resume, it sends Page=3 and PageSize=10.
     */
    private Map<String, String> data() {
        Map<String, String> data = new HashMap<>();
        data.put("Page", page + "");
        data.put("UserId", UserId);
        data.put("Token", Token);
        data.put("PageSize", "10");
        return data;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Other response types that reach this callback, and any code other than 200, leave the
        // totals and rows unchanged.
        if (data instanceof MyIntegralListModel) {
            if (data.getCode() == 200) {
                //当前积分
                if (((MyIntegralListModel) data).getData().getTotalPoint().equals("")) {
                    // An empty TotalPoint is shown and stored as "0", so neither the label nor
                    // jifen is left blank for an empty total.
                    tv_my_jinfen.setText("0");
                    jifen = "0";
                } else {
                    tv_my_jinfen.setText(((MyIntegralListModel) data).getData().getTotalPoint());
                    jifen = ((MyIntegralListModel) data).getData().getTotalPoint() + "";
                }
                //历史积分
                if (((MyIntegralListModel) data).getData().getHistoryTotal().equals("")) {
                    tv_my_history.setText("我的历史积分：0");
                } else {
                    tv_my_history.setText("我的历史积分：" + ((MyIntegralListModel) data).getData().getHistoryTotal());
                }
                // This page's rows are appended after the rows already in the adapter. onResume
                // clears it before asking for page 1 again.
                mylist = ((MyIntegralListModel) data).getData().getPointDetail();
                adapter.addAll(mylist);

                // These are overwritten by every successful page, so the latest response decides
                // where the exchange button leads.
                webShop = ((MyIntegralListModel) data).getData().getWebShop();
                href = ((MyIntegralListModel) data).getData().getHref();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged tag_my_integral on the shared queue when the activity is
        // destroyed.
        GlobalVar.getRequestQueue().cancelAll("tag_my_integral");
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so the response appends the next page after the
        // rows already shown.
        page++;
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_integral_shuoming:
                IntentUtils.startRuleDescriptionActivity(getContext());
                break;
            case R.id.tv_exchange:
                // A webShop value of "1" opens the web shop at href. Any other value, including ""
                // before the first response, opens the redeem screen with the current jifen.
                if (webShop.equals("1")) {
                    IntentUtils.startJifenShopActivity(getContext(), href);
                } else {
                    IntentUtils.startRedeemPointsActivity(getContext(), jifen);
                }
                break;
        }
    }
}
