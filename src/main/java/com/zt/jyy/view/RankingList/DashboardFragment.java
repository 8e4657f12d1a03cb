/*
 * A dashboard screen that reads the user id, token and cycle from shared preferences when its view
 * is created, starts several presenter requests, and fills its views as each typed response
 * reaches onRequestComplete. Two four-part breakdowns become ring charts, the per-year counts
 * become a bar chart, and an expected/average time pair sizes two bars against the screen width. A
 * category list feeds a list adapter. A response whose code is not 200 only shows its message as a
 * toast. Presenters are created on first use and then reused, and onDestroyView clears the
 * bindings and cancels requests by tag.
 */
package com.zt.jyy.view.RankingList;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.GetYearModel;
import com.zt.jyy.model.QiWangModel;
import com.zt.jyy.model.SugFenleiAllModel;
import com.zt.jyy.model.SugFenleiOneModel;
import com.zt.jyy.model.SugFenleiTwoModel;
import com.zt.jyy.model.SugNumOneModel;
import com.zt.jyy.model.SugNumTwoModel;
import com.zt.jyy.mvp.presenter.GetYearDataPresenter;
import com.zt.jyy.mvp.presenter.QiWangPresenter;
import com.zt.jyy.mvp.presenter.SugFenleiAllPresenter;
import com.zt.jyy.mvp.presenter.SugFenleiOnePresenter;
import com.zt.jyy.mvp.presenter.SugFenleiTwoPresenter;
import com.zt.jyy.mvp.presenter.SugNumOnePresenter;
import com.zt.jyy.mvp.presenter.SugNumTwoPresenter;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseFragment.BaseFragment;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.adapter.CirclePicAdapter;
import com.zt.jyy.view.widget.CustomBarChart;
import com.zt.jyy.view.widget.HaiFengCirPre;
import com.zt.jyy.view.widget.MyListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 建议类型数
 */

public class DashboardFragment extends BaseFragment {

    /**
     * Each presenter is built with this fragment on its first request and kept in its field, so
     * later loads reuse the same instance.
     */
    private QiWangPresenter mQiWangPresenter;
    private FloatingActionButton fab_bottom;
    private SugNumOnePresenter mSugNumOnePresenter;
    private SugNumTwoPresenter mSugNumTwoPresenter;
    private SugFenleiOnePresenter mSugFenleiOnePresenter;
    private SugFenleiTwoPresenter mSugFenleiTwoPresenter;
    private GetYearDataPresenter mGetYearDataPresenter;

    /**
     * These fields are assigned by the generated injector, so they stay package-private and are
     * only valid between injection in onCreateView and reset in onDestroyView.
     */
    @InjectView(R.id.customBarChart1)
    LinearLayout customBarChart1;
    @InjectView(R.id.tv_expect_time)
    TextView tvExpectTime;
    @InjectView(R.id.iv_expect_time)
    ImageView ivExpectTime;
    @InjectView(R.id.tv_actual_time)
    TextView tvActualTime;
    @InjectView(R.id.iv_actual_time)
    ImageView ivActualTime;
    @InjectView(R.id.scrollView)
    ScrollView scrollView;
    @InjectView(R.id.tv_suggest_one)
    TextView tvSuggestOne;
    @InjectView(R.id.tv_suggest_two)
    TextView tvSuggestTwo;
    @InjectView(R.id.tv_suggest_five)
    TextView tvSuggestFive;
    @InjectView(R.id.tv_suggest_six)
    TextView tvSuggestSix;
    @InjectView(R.id.tv_suggest_seven)
    TextView tvSuggestSeven;
    @InjectView(R.id.tv_suggest_eight)
    TextView tvSuggestEight;
    @InjectView(R.id.mylistview)
    MyListView mylistview;
    @InjectView(R.id.tv_all_count)
    TextView tv_all_count;
    @InjectView(R.id.tv_all_count2)
    TextView tv_all_count2;
    @InjectView(R.id.ll_cir_two)
    LinearLayout ll_cir_two;
    @InjectView(R.id.ll_cir_one)
    LinearLayout ll_cir_one;
    /**
     * Holds the per-year entries from the last successful year response. It is null until that
     * response arrives and is read only by initBarChart1.
     */
    private List<GetYearModel.DataBean> MyYear;
    private String UserId;
    /**
     * Pixel width of the display, refreshed in initData3 each time both time values are non-zero.
     */
    private int screenWidth;
    private int[] mColors = {Color.BLUE, Color.BLACK, Color.RED, Color.GREEN, Color.GRAY,
            Color.YELLOW};
    private ArrayList<PointF> mPointArrayList = new ArrayList<>();
    private float[][] points = {{1, 300}, {2, 400}, {3, 500}, {4, 600}, {5, 400}, {6, 500}, {7, 458},
            {8, 400}, {9, 600}, {10, 550}, {11, 400}, {12, 500}};

    private String token;
    /**
     * Re-read from preferences, with default "0", right before each cycle-scoped request, so every
     * request sends the value stored at that moment.
     */
    private String Cycle;
    /**
     * Parsed from the expected/average time response. A value of 0 means its bar is hidden.
     */
    float e_time = 0;
    float a_time = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before initTextView because that method writes to the bound
        // TextViews.
        View view = inflater.inflate(R.layout.fragment_dash_board, container, false);
        ButterKnife.inject(this, view);
        // Appending "" turns the stored value into a String, and a missing key yields the empty
        // default. Both credentials are set before any request, because the parameter maps read
        // these fields at call time.
        UserId = SPUtils.get(getContext(), "UserId", "") + "";
        token = SPUtils.get(getContext(), "token", "") + "";
        initTextView();
        // Five requests start back to back, and their responses may arrive in any order. Each
        // response branch writes only its own views or arrays, so the order does not matter.
        getBingOne();
        getBingTwo();
        getNewBing();
        getYearData();
        loadData();

        return view;
    }

    @Override
    protected void loadData() {
        // Overrides the base hook. This request sends only the user id and token, without Cycle.
        if (mQiWangPresenter == null) {
            mQiWangPresenter = new QiWangPresenter(this);
        }
        mQiWangPresenter.loadData(getParams());
    }
    protected void getBingOne() {
        if (mSugNumOnePresenter == null) {
            mSugNumOnePresenter = new SugNumOnePresenter(this);
        }
        // Cycle is refreshed before getParamsBing reads it.
        Cycle = SPUtils.get(getContext(), "Cycle", "0") + "";
        mSugNumOnePresenter.loadData(getParamsBing());
    }

    protected void getBingTwo() {
        if (mSugNumTwoPresenter == null) {
            mSugNumTwoPresenter = new SugNumTwoPresenter(this);
        }
        Cycle = SPUtils.get(getContext(), "Cycle", "0") + "";
        mSugNumTwoPresenter.loadData(getParamsBing());
    }

    /**
     * Requests the first category breakdown with user id and token only. A successful response
     * fills NumThree and NameThree.
     */
    private void getBingThree() {
        if (mSugFenleiOnePresenter == null) {
            mSugFenleiOnePresenter = new SugFenleiOnePresenter(this);
        }
        mSugFenleiOnePresenter.loadData(getParams());
    }

    /**
     * Requests the second category breakdown with the same plain parameters. A successful response
     * fills NumFour and NameFour.
     */
    private void getBingFour() {
        if (mSugFenleiTwoPresenter == null) {
            mSugFenleiTwoPresenter = new SugFenleiTwoPresenter(this);
        }
        mSugFenleiTwoPresenter.loadData(getParams());
    }

    protected void getYearData() {
        if (mGetYearDataPresenter == null) {
            mGetYearDataPresenter = new GetYearDataPresenter(this);
        }
        mGetYearDataPresenter.loadData(getParams());
    }

    /**
     * Builds a fresh map on each call, with keys UserId and Token taken from the current field
     * values.
     */
    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        return map;
    }
    /**
     * Same as getParams plus the Cycle key. Callers refresh Cycle from preferences just before
     * calling this.
     */
    private Map<String, String> getParamsBing() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Cycle", Cycle);
        return map;
    }
    /**
     * Replaced together with its adapter on every successful category response.
     */
    private List<SugFenleiAllModel.DataBean> myFenlei;
    private CirclePicAdapter circleadapter;
    protected void getNewBing() {
        if (mSugFenleiAllPresenter == null) {
            mSugFenleiAllPresenter = new SugFenleiAllPresenter(this);
        }
        Cycle = SPUtils.get(getContext(), "Cycle", "0") + "";
        mSugFenleiAllPresenter.loadData(getParamsBing());
    }


    private SugFenleiAllPresenter mSugFenleiAllPresenter;
    @Override
    public void onRequestComplete(BaseData data) {
        // The base handling runs first. Then the response is routed by its concrete model type,
        // and each branch checks for code 200 before using the data.
        super.onRequestComplete(data);

        if (data instanceof SugNumOneModel) {
            if (data.getCode() == 200) {
                // Slots follow the order P, D, C, A to line up with the labels in NameOne. Slots 4
                // and 5 are set to zero to pair with its two empty names.
                NumOne[0] = ((SugNumOneModel) data).getData().getP();
                NumOne[1] = ((SugNumOneModel) data).getData().getD();
                NumOne[2] = ((SugNumOneModel) data).getData().getC();
                NumOne[3] = ((SugNumOneModel) data).getData().getA();
                NumOne[4] = 0;
                NumOne[5] = 0;

                // Clearing the container first means a repeated response replaces the ring instead
                // of stacking a second one.
                ll_cir_one.removeAllViews();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.circle_view, null);
                HaiFengCirPre atcOne = (HaiFengCirPre) view.findViewById(R.id.atc_one);
                atcOne.setAll(NumOne, ColorOne, NameOne);
                ll_cir_one.addView(view);
                // The total shown is the server's count field, not the sum of the four slots.
                tv_all_count.setText("总数：" + ((SugNumOneModel) data).getData().getCount());
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof SugNumTwoModel) {
            if (data.getCode() == 200) {
                // The order N, O, C, A lines up with the four labels in NameTwo. The two trailing
                // slots are set to zero, as in the first ring.
                NumTwo[0] = ((SugNumTwoModel) data).getData().getN();
                NumTwo[1] = ((SugNumTwoModel) data).getData().getO();
                NumTwo[2] = ((SugNumTwoModel) data).getData().getC();
                NumTwo[3] = ((SugNumTwoModel) data).getData().getA();
                NumTwo[4] = 0;
                NumTwo[5] = 0;
                ll_cir_two.removeAllViews();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.circle_view, null);
                HaiFengCirPre atcOne = (HaiFengCirPre) view.findViewById(R.id.atc_one);
                atcOne.setAll(NumTwo, ColorTwo, NameTwo);
                ll_cir_two.addView(view);
                tv_all_count2.setText("总数：" + ((SugNumTwoModel) data).getData().getCount());
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof SugFenleiOneModel) {
            if (data.getCode() == 200) {
                // Both arrays are reallocated to the list length on each success, so an empty list
                // yields zero-length arrays.
                NumThree = new float[((SugFenleiOneModel) data).getData().size()];
                NameThree = new String[((SugFenleiOneModel) data).getData().size()];
                for (int i = 0; i < ((SugFenleiOneModel) data).getData().size(); i++) {
                    NumThree[i] = ((SugFenleiOneModel) data).getData().get(i).getCount();
                    NameThree[i] = ((SugFenleiOneModel) data).getData().get(i).getName();
                }
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof SugFenleiTwoModel) {
            if (data.getCode() == 200) {
                NumFour = new float[((SugFenleiTwoModel) data).getData().size()];
                NameFour = new String[((SugFenleiTwoModel) data).getData().size()];
                for (int i = 0; i < ((SugFenleiTwoModel) data).getData().size(); i++) {
                    NumFour[i] = ((SugFenleiTwoModel) data).getData().get(i).getCount();
                    NameFour[i] = ((SugFenleiTwoModel) data).getData().get(i).getName();
                }
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof GetYearModel) {
            if (data.getCode() == 200) {
                // MyYear must be assigned before initBarChart1, which reads its size and entries.
                MyYear = ((GetYearModel) data).getData();
                initBarChart1();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }

        }else if (data instanceof QiWangModel) {
            if (data.getCode() == 200) {
                // Both times arrive as strings. A non-numeric value makes parseFloat throw before
                // initData3 runs.
                e_time = Float.parseFloat(((QiWangModel) data).getData().getExpected_time());
                a_time = Float.parseFloat(((QiWangModel) data).getData().getAvg_day());
                initData3();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }

        }else if (data instanceof SugFenleiAllModel) {
            if (data.getCode() == 200) {
                myFenlei = ((SugFenleiAllModel) data).getData();
                // A new adapter is built around each fresh list rather than updating the previous
                // one.
                circleadapter = new CirclePicAdapter(getContext(), myFenlei);
                mylistview.setAdapter(circleadapter);
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released before the queued requests are cancelled. Only requests carrying
        // these five tag strings are cancelled.
        ButterKnife.reset(this);
        GlobalVar.getRequestQueue().cancelAll("tag_sug_num_one");
        GlobalVar.getRequestQueue().cancelAll("tag_sug_num_two");
        GlobalVar.getRequestQueue().cancelAll("tag_sug_fen_lei_one");
        GlobalVar.getRequestQueue().cancelAll("tag_sug_fen_lei_two");
        GlobalVar.getRequestQueue().cancelAll("TAG_SUG_FEN_LEI_All");
    }


    /**
     * Sets the fixed label texts once per view creation. Each label gets a string resource, a
     * letter, two numeric arguments and a color for TextChangeUtil.
     */
    private void initTextView() {

        tvSuggestOne.setText(TextChangeUtil.TextChange(getContext(),R.string.jy1,"B",14,12, R.color.white));
        tvSuggestTwo.setText(TextChangeUtil.TextChange(getContext(),R.string.jy2,"B",14,12, R.color.white));
        tvSuggestFive.setText(TextChangeUtil.TextChange(getContext(),R.string.jy5,"S",14,12, R.color.white));
        tvSuggestSix.setText(TextChangeUtil.TextChange(getContext(),R.string.jy6,"A",14,10, R.color.white));
        tvSuggestSeven.setText(TextChangeUtil.TextChange(getContext(),R.string.expect_time,"E",14,12, R.color.black));
        tvSuggestEight.setText(TextChangeUtil.TextChange(getContext(),R.string.actual_time,"A",14,12, R.color.black));

    }


    /**
     * Six slots, of which only the first four are filled from the response.
     */
    private float[] NumOne = new float[6];
    private int[] ColorOne = new int[]{R.color.bing_1, R.color.bing_2, R.color.bing_3, R.color.bing_4};
    private String[] NameOne = new String[]{"Plan", "Do", "Check", "Action","",""};

    private float[] NumTwo = new float[6];
    private int[] ColorTwo = new int[]{R.color.bing_5, R.color.bing_6, R.color.bing_7, R.color.bing_8};
    private String[] NameTwo = new String[]{"新建议", "进行中", "取消", "完成","",""};

    /**
     * Null until a successful SugFenleiOne response sizes them.
     */
    private String[] NameThree;
    private float[] NumThree;
    private int[] ColorThree = new int[]{R.color.bing_9, R.color.bing_10, R.color.bing_1, R.color.bing_2, R.color.bing_3,
            R.color.bing_4};

    private int[] ColorFour = new int[]{R.color.bing_5, R.color.bing_6, R.color.bing_7, R.color.bing_8};
    private float[] NumFour;
    private String[] NameFour;


    /**
     * Sizes the expected and actual bars as widths in proportion to each other and writes both
     * values as day labels. A zero value hides its bar.
     */
    private void initData3() {
        if (e_time == 0) {
            ivExpectTime.setVisibility(View.GONE);
        }
        if (a_time == 0) {
            ivActualTime.setVisibility(View.GONE);
        }
        // Scaling happens only when both values are non-zero, which also keeps the divisions below
        // from dividing by zero.
        if (e_time != 0 && a_time !=0 ){
            ivExpectTime.setVisibility(View.VISIBLE);
            ivActualTime.setVisibility(View.VISIBLE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);// 获取屏幕尺寸
        screenWidth = outMetrics.widthPixels;
        // The larger value takes the full screen width and the smaller is scaled by the ratio. For
        // example, with screenWidth 1080, e_time 10 and a_time 5, the expected bar is 1080 wide
        // and the actual bar is (1080/10)*5 = 540. Equal values fall to the else branch.
        if (e_time>a_time){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivExpectTime.getLayoutParams();
            lp.width = screenWidth;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ivExpectTime.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) ivActualTime.getLayoutParams();
            lp1.width = (int) ((screenWidth/e_time)*a_time);
            lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ivActualTime.setLayoutParams(lp1);
        }else {
            // Here the actual bar spans the full width and the expected bar is scaled against it.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivActualTime.getLayoutParams();
            lp.width = screenWidth;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ivActualTime.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) ivExpectTime.getLayoutParams();
            // With screenWidth 1080, a_time 8 and e_time 4, the expected bar gets (1080/8)*4 =
            // 540. When the values are equal, both bars get 1080. The division is done in float
            // because a_time is a float.
            lp1.width = (int) ((screenWidth/a_time)*e_time);
            lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ivExpectTime.setLayoutParams(lp1);

        }

        // The floats print with a decimal point, so 5 shows as "5.0" followed by the day suffix.
        tvExpectTime.setText(e_time + "天");
        tvActualTime.setText(a_time + "天");}else {
            // Reached when either value is zero. The labels are still written, and a non-zero bar
            // keeps whatever visibility and width it had before.
            tvExpectTime.setText(e_time + "天");
            tvActualTime.setText(a_time + "天");
        }
    }

    private void initBarChart1() {
        // The pattern yields the current year followed by the year character, and that text
        // becomes the first axis label.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // There is one more label than there are data points. For example, three year entries give
        // four labels and three values, with label 0 taken by the current year.
        String[] xLabel= new String[MyYear.size()+1];
        xLabel[0]=formatter.format(curDate);
        for (int i=1;i<MyYear.size()+1;i++){
            xLabel[i]= MyYear.get(i-1).getYear()+"";
            // An entry whose year is 0 is shown with the fixed label for last year instead of "0".
            if ((MyYear.get(i-1).getYear()+"").equals("0")){
                xLabel[i]= "去年";
            }
        }
        int[] data1 = new int[MyYear.size()];
        for (int ii=0; ii<MyYear.size();ii++){
            data1[ii]=MyYear.get(ii).getNum();
        }
        // max starts at 0, so an empty list or all-negative counts leave it at 0. Parsing the int
        // through a string yields the same value as a float.
        float max=0;
        for (int i=0;i<data1.length;i++){
            if (Float.parseFloat(data1[i]+"")>max){
                max = Float.parseFloat(data1[i]+"");
            }
        }
        List<int[]> data = new ArrayList<>();
        data.add(data1);
        // Three color entries are added even though only one data series is passed.
        List<Integer> color = new ArrayList<>();
        color.add(R.color.bing_2);
        color.add(R.color.bing_2);
        color.add(R.color.bing_2);
        // A new chart view is built from the labels, the single series, the colors and max, and
        // appended to the container.
        customBarChart1.addView(new CustomBarChart(getContext(), xLabel, data, color, max));
    }
}
