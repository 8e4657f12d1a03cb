/*
 * Shows one suggestion's details as a stack of header sections above a paged comment list, and
 * lets the user like it, comment on it and, in review statuses, submit an audit. onResume resets
 * the list and requests the details; a successful FastDetailsModel reply is stored in MyModel and
 * then triggers the comment request, and the first comment page builds the header views that read
 * MyModel. All network replies come back through onRequestComplete and are routed by their model
 * type. Like and comment counts are kept as strings, updated locally, and returned to the caller
 * with setResult when leaving. A department picker fetches JSON on a worker thread and fills three
 * linked wheels through provinceHandler.
 */
package com.zt.jyy.view.suggest;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.DianZanModel;
import com.zt.jyy.model.FastAdviceCheckModel;
import com.zt.jyy.model.FastDetailsModel;
import com.zt.jyy.model.PinLunModel;
import com.zt.jyy.model.SuggestDetailsSubmitModel;
import com.zt.jyy.model.SuggestStepModel;
import com.zt.jyy.model.UploadPicModel;
import com.zt.jyy.mvp.presenter.DianZanPresenter;
import com.zt.jyy.mvp.presenter.FastAdviceCheckPresenter;
import com.zt.jyy.mvp.presenter.FastAdviceSixCheckPresenter;
import com.zt.jyy.mvp.presenter.FastSuggestDetailsPresenter;
import com.zt.jyy.mvp.presenter.PinLunListPresenter;
import com.zt.jyy.mvp.presenter.SuggestDetailsSubmitPresenter;
import com.zt.jyy.mvp.presenter.SuggestStepPresenter;
import com.zt.jyy.mvp.presenter.UploadPicPresenter;
import com.zt.jyy.third.widget.OnWheelScrollListener;
import com.zt.jyy.third.widget.WheelView;
import com.zt.jyy.third.widget.adapters.ArrayWheelAdapter;
import com.zt.jyy.utils.DateUtils;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.HttpurlCollectUtil;
import com.zt.jyy.utils.LogUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.ViewHolder.PingLunListViewHolder;
import com.zt.jyy.view.adapter.MyGridViewAdapter;
import com.zt.jyy.view.adapter.PingLunStickyHeaderAdapter;
import com.zt.jyy.view.selectpicture.Bimp;
import com.zt.jyy.view.selectpicture.Bimp2;
import com.zt.jyy.view.selectpicture.FileUtils;
import com.zt.jyy.view.selectpicture.TestPicActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面：建议详情页面
 */
public class FastSuggestDetailsActivity extends BaseStateLoadingActivity implements RecyclerArrayAdapter.OnLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener, OnWheelScrollListener, View.OnClickListener, OnDateSetListener {
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    @InjectView(R.id.fl_comment)
    FrameLayout fl_comment;
    @InjectView(R.id.fl_zan)
    FrameLayout fl_zan;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.tv_number)
    TextView tv_number;
    @InjectView(R.id.tv_comment)
    TextView tv_comment;
    @InjectView(R.id.tv_zan)
    TextView tv_zan;
    /**
     * Set with findViewById in onCreate, not by injection; pressing it returns the current like
     * and comment state to the caller.
     */
    private LinearLayout back;
    TextView write;
    /**
     * Rebuilt by initRecycleview on every onResume, so references to an older adapter stop being
     * valid after the activity resumes.
     */
    private RecyclerArrayAdapter adapter;
    /**
     * Replaced each time a count changes, because PingLunStickyHeaderAdapter receives the counts
     * as constructor values; the old instance is removed from recyclerView before the new one is
     * added so the headers do not stack.
     */
    StickyHeaderDecoration decoration;//评论粘性头部
    private PingLunListViewHolder mPingLunListViewHolder;//条目holder类
    private PinLunListPresenter mPinLunListPresenter;//评论列表 Presenter
    private DianZanPresenter mDianZanPresenter;//点赞状态 Presenter
    private FastAdviceCheckPresenter mFastAdviceCheckPresenter;//审核提交 Presenter
    private FastAdviceSixCheckPresenter mFastAdviceSixCheckPresenter;//整改提交 Presenter
    private FastSuggestDetailsPresenter mFastSuggestDetailsPresenter;
    PingLunStickyHeaderAdapter mPingLunStickyHeaderAdapter;//粘性header布局
    /**
     * Shared by the single-wheel picker (showDialog) and the department picker (ShowDialog);
     * whichever dialog opened last is the one its buttons dismiss.
     */
    private AlertDialog alertDialog;//弹窗
    private WheelView mWheelView;
    private WheelView mprovince;
    private WheelView mcity;
    private WheelView marea;
    private String[] people;
    TimePickerDialog mDialogAll;
    /**
     * Wheel choices for yes/no rows: index 0 is "是" and index 1 is "否". The confirm handler
     * indexes this array with the wheel position and compares the chosen text with "否" to set the
     * matching *FouBiaoji marker.
     */
    private String[] flag = {"是", "否"};
    /**
     * Comment page number, sent as "page". It is reset to 1 in onResume and raised in onLoadMore;
     * a reply that arrives while page is 1 is the one that builds the header sections.
     */
    private int page = 1;//当前页
    /**
     * CommentCount and LikeCount are kept as strings from the intent and go through
     * Integer.parseInt when they change, so the caller must pass numeric strings or the increment
     * throws NumberFormatException.
     */
    private String CommentCount;//评论数量
    private String LikeCount;//点赞数量
    /**
     * "1" means the current user has liked the suggestion; any other value is treated as not
     * liked. It is flipped locally on each tap.
     */
    private String islike;//是否已点赞
    private List<PinLunModel.DataBean.InfoBean> myPL_list;
    /**
     * From the "type" extra: "1" is the suggester and any other value is treated as a reviewer. It
     * decides which header sections are added and whether fields can be edited.
     */
    private String From_type;
    private String AdviseCode;
    private String Choose_people_id = "";
    /**
     * Workflow status from the intent. "6" and "8" enable the submit button for reviewers, "6" and
     * "7" add the final review section, and "8" makes the profit section editable.
     */
    private String Status;
    private String UserId;
    private String token;
    private String flag_pic = "1";
    private String Image1 = "";
    private String Image2 = "";
    private String Image3 = "";
    private String state = "1";
    private String pic_stream = "";
    /**
     * Request codes matched in onActivityResult; each startActivityForResult call must use one of
     * these so its result is routed to the right branch.
     */
    private final int WRITE_PINGLUN = 130;
    private final int TWO_CHOOSE_PEOPLE = 22;
    private final int FOUR_CHOOSE_PEOPLE = 44;

    private String suggest_id;
    /**
     * Null until a FastDetailsModel reply with code 200 arrives. Every initText* method and
     * getParams4 dereference it, and they are reached only after it is set because loadPinlun is
     * started from that same reply.
     */
    private FastDetailsModel.DataBean MyModel;
    /**
     * Records the last kind of result received: "1" after a people choice and "2" after a camera
     * capture.
     */
    private String xuan_biaoji = "";
    private GridAdapter adapter_five;
    private Uri imageUri;
    private File file;
    /**
     * Request code for the camera intent started in photo(); onActivityResult adds the captured
     * file path under this code.
     */
    private static final int TAKE_PICTURE = 0;
    private String AdviseObject = "";
    private String second_bumen = "";
    /**
     * "1" when the department confirmed in ShowDialog differs from second_bumen, "0" when it
     * matches; it is set together with HideTwo or ShowTwo.
     */
    private String towChangeBuMeng = "0";
    private SuggestDetailsSubmitPresenter mSuggestDetailsSubmitPresenter;
    private SuggestStepPresenter mSuggestStepPresenter;
    private UploadPicPresenter mUploadPicPresenter;
    /**
     * Each *FouBiaoji marker is "1" when its yes/no wheel was confirmed as "否" and "0" otherwise.
     * Of these, twoFouBiaoji is read by getParams3 to choose the Flag value.
     */
    private String twoFouBiaoji = "0";
    private String threeFouBiaoji = "0";
    private String Four_time = "";
    private String fourFouBiaoji = "0";
    private String fiveFouBiaoji = "0";
    private String SixFouBiaoji = "0";
    private String path = "";
    /**
     * 添加整改 View 声明处*
     */
    TextView et_choose_expected_annual_yield;
    LinearLayout rl_choose_expected_annual_yield;
    LinearLayout rl_choose_bonus_points;
    RelativeLayout rlChooseAuditTime;
    RelativeLayout rl_fanhui_yuanyin_two;
    RelativeLayout rl_choose_bumeng_two;
    RelativeLayout rl_if_my_way_three;
    RelativeLayout rl_fanhui_yuanyin_three;
    RelativeLayout rl_choose_feed_back_people;
    TextView tv_choose_feed_back_people_five;
    LinearLayout rl_choose_expected_annual_yield_tofive;
    private EditText et_choose_expected_annual_yield_tofive;
    TextView tv_suggest_discribe;
    RelativeLayout rlChooseNeedStandardized;
    TextView tvAssignTime;
    TextView tvAssignTimeTwo;
    TextView tv_zhipaimiaoshu_two;
    RelativeLayout rlAssignTimeTwo;
    EditText etMySuggsetTwo;
    TextView tvSuggestClassify;
    EditText etMySuggsetThree;
    RelativeLayout rlChooseFeedBackTime;
    EditText etMySuggsetFour;
    TextView tvNewObject;
    TextView tvChooseCausesAndCountermeasuresThree;

    TextView tvChooseSuggestObject;
    TextView tvChooseSuggestPromoter;
    RelativeLayout rlChooseIfEstablish;

    TextView tvAdd1Five;
    TextView tvChooseEffectAuditPerson;
    TextView tvAdd1Four;
    TextView tvChooseSuggestClassify;
    TextView tvProposedAuditPerson;
    TextView tvChooseProposedAuditPerson;
    TextView tvIfEstablish;
    TextView tvChooseIfEstablish;
    TextView tvChooseCausesAndCountermeasures;

    TextView tvAdd2Five;
    RelativeLayout rlChooseIfComplete;
    TextView tvChooseWayQuerenFour;
    TextView tvAdd1Six;
    TextView tvAdd2Six;
    TextView tv_pic_after;
    TextView tvAdd3Five;
    TextView tvChooseIfComplete;
    TextView tvAdd3Six;
    RelativeLayout rlChooseIfAdoptFour;
    TextView tvChooseIfAdopt;
    RelativeLayout rlChooseAssignTimeFour;
    TextView tvChooseAssignTimeFour;
    TextView tv_pic_before;
    TextView tvAdd4Three;
    TextView tvAdd4Four;
    TextView tvChooseAuditTime;
    TextView tvAdd4Six;
    TextView tvAdd5Four;
    TextView tvAdd5Six;
    EditText etMySuggsetOne;

    EditText etMySuggsetFive;
    TextView tvAdd6Six;
    TextView tvChooseFeedBackPeopleFive;
    TextView tvChooseNeedStandardized;
    TextView tvAdd7Six;
    TextView tvChooseFeedBackTime;
    RelativeLayout rl_if_my_way_five;

    EditText et_jljf;
    TextView tvChooseFeedBackPeopleFour;

    RelativeLayout rl_fanhui_yuanyin_four;
    GridView mygridviewOne;
    GridView mygridviewFive;
    EditText etMySuggsetSix;
    RelativeLayout rl_fanhui_yuanyin_five;

    RelativeLayout rl_choose_need_standardized;
    TextView tv_add3_five;
    TextView tv_choose_bumeng_two;
    TextView tv_choose_bumeng_two_text;
    TextView tvSuggestPromoter;
    TextView tv_if_my_way_five_text;
    RelativeLayout rlChooseCausesAndCountermeasure;
    TextView tvChooseAssignTime;
    /**
     * Pixel value GridAdapter applies as both the width and the height of every image cell.
     */
    private int screenWidth;
    private int size;
    private String mContent;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String provinceId;
    private String cityId;
    private String areaId;
    EditText et_yjnsy;

    /**
     * 以上是添加整改 View 声明处*
     */

    private String second_biaoji = "0";
    private TextView tv_add4_six_tofive;

    TextView tv_new_object_two;

    TextView tv_if_my_way_five;
    TextView tv_if_my_way_three;

    private String third_biaoji = "0";
    /**
     * Parallel arrays filled from the department JSON: the name and the id at the same index
     * describe the same entry, and the wheels show the name arrays.
     */
    private String[] mProvinceName;
    private String[] mProvinceId;
    private String[] mCityName;
    private String[] mCityId;
    private String[] mAreaName;
    private String[] mAreaId;
    TextView tv_add1_six_new;

    EditText et_my_suggset_six_new;
    TextView tv_choose_way_queren_six_new;
    TextView tv_yjnsy;

    /**
     * Last settled wheel positions. pCurrent is kept after the province wheel stops so that a
     * later city change can find that province's cities again in setAreaDatas.
     */
    private int pCurrent, cCurrent, aCurrent;
    /**
     * True when the department reply holds at least one top-level entry; only then are the arrays
     * filled and the picker shown.
     */
    private boolean biaoji_bumen = false;
    /**
     * While true, setCityDatas and setAreaDatas only fill the arrays and leave mcity and marea
     * alone, because those wheels are created later in ShowDialog. It becomes false after the
     * first province or city wheel scroll settles.
     */
    private Boolean isOncreate = true;
    TextView tv_describe_six_new;
    /**
     * Department tree as parsed JSON: provinces at the top, each entry's "child_info" holding
     * cities, and each city's "child_info" holding areas.
     */
    private JSONArray jsonProvince;
    private JSONArray jsonCity;
    private JSONArray jsonArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up the annotated ids in
        // the view hierarchy.
        setContentView(R.layout.activity_fast_suggest_details);
        ButterKnife.inject(this);

        setBrandTitle(R.string.suggest_details);
        // The same title string is set twice: setBrandTitle is handled by the base class, and
        // page_title_view gets the version formatted by TextChangeUtil.
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_details, "O", 18, 12));
        // The caller must supply "Status", "type" and "islike", because each is compared with
        // equals below; "id" becomes the AdviseId/Aid used in every request.
        suggest_id = getIntent().getStringExtra("id");
        Status = getIntent().getStringExtra("Status");
        AdviseCode = getIntent().getStringExtra("AdviseCode");
        // SPUtils values are prefixed with "" so a stored non-string value becomes text. Every
        // request map sends UserId and Token.
        UserId = "" + SPUtils.get(getContext(), "UserId", "");
        token = "" + SPUtils.get(getContext(), "token", "");
        From_type = getIntent().getStringExtra("type");//1:建议人    2:审核人
        CommentCount = getIntent().getStringExtra("CommentCount");
        LikeCount = getIntent().getStringExtra("LikeCount");
        islike = getIntent().getStringExtra("islike");
        tv_number.setText(AdviseCode);
        tv_comment.setText(CommentCount);
        tv_zan.setText(LikeCount);
        if (islike.equals("1")) {
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // natural size first; without that the icon would have no size to draw with.
            Drawable drawable = getResources().getDrawable(R.drawable.dianzan_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.dianzan_unselected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_zan.setCompoundDrawables(drawable, null, null, null);
        }
        fl_comment.setOnClickListener(this);
        fl_zan.setOnClickListener(this);
        write = (TextView) findViewById(R.id.write);
        // Visibility ends as follows: Status "6" or "8" with a reviewer gives VISIBLE; the same
        // statuses with From_type "1" give GONE; any other status gives GONE.
        if (Status.equals("6") || Status.equals("8")) {
            write.setVisibility(View.VISIBLE);
            write.setText(TextChangeUtil.TextChange(getContext(), R.string.submit, "S", 14, 10));
            if (From_type.equals("1")) {
                write.setVisibility(View.GONE);//建议人身份不能提交整改建议
            } else {
                write.setVisibility(View.VISIBLE);
            }
        } else {
            write.setVisibility(View.GONE);
        }
        // The submit action depends on Status: "8" sends the profit audit through SubmitSix and
        // "6" sends the review through SubmitSeven. Both first check that the needed header fields
        // exist and are not empty.
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //详情未载入、头部未建时输入框为空，按未填写提示
                if (Status.equals("8")) {//整改提交审核(效益审核人，效益后产生)
                    // et_yjnsy stays null until the finance header has been created by
                    // initTextEight. That method sets et_my_suggset_six_new at the same time, so
                    // once the first check passes the second field is also set.
                    if (et_yjnsy != null && !TextUtils.isEmpty(et_yjnsy.getText().toString()) && !TextUtils.isEmpty(et_my_suggset_six_new.getText().toString())) {
                        SubmitSix();//整改审核提交
                    } else {
                        ToastUtil.showToast(getContext(), "请完善信息");
                    }
                } else if (Status.equals("6")) {//审核提交（指派后产生）
                    // etMySuggsetTwo is created by initTextSeven, which only runs when the final
                    // review header is added (Status "6" or "7" for reviewers), so before that it
                    // is null and the toast is shown.
                    if (etMySuggsetTwo != null && !TextUtils.isEmpty(etMySuggsetTwo.getText().toString())) {
                        SubmitSeven();//审核提交
                    } else {
                        ToastUtil.showToast(getContext(), "请完善信息");
                    }
                }
            }
        });
        back = (LinearLayout) findViewById(R.id.back);
        // Sends the possibly changed like state and counts back to the opening screen as RESULT_OK
        // extras, then closes; onKeyDown repeats the same steps for the hardware back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("islike", islike);
                intent.putExtra("CommentCount", CommentCount);
                intent.putExtra("LikeCount", LikeCount);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    //重写onKeyDown事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Mirrors the back button: the result intent is filled and finish() is called before the
        // key event is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("islike", islike);
            intent.putExtra("CommentCount", CommentCount);
            intent.putExtra("LikeCount", LikeCount);
            setResult(RESULT_OK, intent);
            finish();

        }
        return false;
    }

    @Override
    protected void loadData() {
        // The presenter is created on first use and kept. Its SuggestStepModel reply reaches an
        // empty branch of onRequestComplete, so this request changes nothing on screen.
        if (mSuggestStepPresenter == null) mSuggestStepPresenter = new SuggestStepPresenter(this);
        mSuggestStepPresenter.loadData(getParams_2());
    }

    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("AdviseId", suggest_id);
        map.put("Status", Status);
        return map;
    }

    /**
     * 加载评论列表数据
     */
    private void loadPinlun() {
        // The comment request reuses one presenter; each call asks for the page currently held in
        // page.
        if (mPinLunListPresenter == null) mPinLunListPresenter = new PinLunListPresenter(this);
        mPinLunListPresenter.loadData(getParams2());
    }

    private Map<String, String> getParams2() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Aid", suggest_id);
        // Page size is fixed at "10"; with the current page number this selects which slice of
        // comments the server returns.
        map.put("page", page + "");
        map.put("page_num", "10");
        return map;
    }

    /**
     * 加载建议详情数据
     */
    private void loadMessage() {
        // Starts the load chain: this reply sets MyModel and then calls loadPinlun, so the comment
        // list and the header sections depend on it succeeding.
        if (mFastSuggestDetailsPresenter == null) {
            mFastSuggestDetailsPresenter = new FastSuggestDetailsPresenter(this);
        }
        mFastSuggestDetailsPresenter.loadData(getParamsmessage());
    }

    private Map<String, String> getParamsmessage() {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", UserId);
        params.put("AdviseId", suggest_id);
        params.put("Token", token);
        return params;
    }


    /**
     * Called after onClick has already flipped islike and changed LikeCount on screen; the request
     * carries only user, suggestion and token, and a non-200 reply produces just a toast.
     */
    private void loadDianzan() {
        if (mDianZanPresenter == null) {
            mDianZanPresenter = new DianZanPresenter(this);
        }
        mDianZanPresenter.loadData(getData());
    }

    private Map<String, String> getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", UserId);
        params.put("Aid", suggest_id);
        params.put("Token", token);
        return params;
    }


    /**
     * 整改提交
     */
    private void SubmitSix() {
        // Submits the profit audit with getParams4; it is reachable only from the submit button
        // when Status is "8".
        if (mFastAdviceSixCheckPresenter == null)
            mFastAdviceSixCheckPresenter = new FastAdviceSixCheckPresenter(this);
        mFastAdviceSixCheckPresenter.loadData(getParams4());
    }

    private Map<String, String> getParams4() {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", UserId);
        // Sends Status "6" even though this screen is in Status "8"; Flag is fixed at "1" (agree),
        // so this path has no way to reject.
        params.put("Status", "6");
        params.put("Token", token);
        params.put("AdviseId", suggest_id);
        params.put("Remark", et_my_suggset_six_new.getText().toString());
        // Both edit fields come from the finance header, so initTextEight must already have run;
        // the submit button checks this before calling SubmitSix.
        params.put("Profit", et_yjnsy.getText().toString());
        params.put("Flag", "1");//审核意见  1：同意  2：反对
        // Reads the code from MyModel, so the details reply must have arrived before this map is
        // built.
        params.put("AdviseNum", MyModel.getAdviseCode());
        return params;
    }

    /**
     * 审核提交  指派和审核  全部用这个方法  区别在于Flag=2时-->反馈建议
     */
    private void SubmitSeven() {
        if (mFastAdviceCheckPresenter == null)
            mFastAdviceCheckPresenter = new FastAdviceCheckPresenter(this);
        mFastAdviceCheckPresenter.loadData(getParams3());
    }

    /**
     * Builds the review submission. The Flag value follows twoFouBiaoji: after the user picks "否",
     * twoFouBiaoji is "1" and Flag is "2"; otherwise Flag is "1".
     */
    private Map<String, String> getParams3() {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", UserId);
        // Status "7" is sent with the review; the remark is the text typed in the final review
        // section.
        params.put("Status", "7");
        params.put("Token", token);
        if (twoFouBiaoji.equals("1")) { //审核  Flag=1 通过，2反馈建议
            params.put("Flag", "2");
        } else {
            params.put("Flag", "1");
        }
        params.put("AdviseId", suggest_id);
        params.put("Remark", etMySuggsetTwo.getText().toString());
        return params;
    }


    @Override
    public void onRequestComplete(BaseData model) {
        super.onRequestComplete(model);
        if (model instanceof SuggestStepModel) {//流程
        } else if (model instanceof PinLunModel) {//评论列表返回值
            if (model.getCode() == 200) {
                // Holds the reply's list, so the blank placeholder below is added to that same
                // list object.
                myPL_list = ((PinLunModel) model).getData().getInfo();
                if (page == 1) {
                    // With no comments on the first page, one comment object with every field set
                    // to an empty string is added, so the list has at least one row for
                    // PingLunListViewHolder to bind.
                    if (myPL_list.size() == 0) {
                        PinLunModel.DataBean.InfoBean blankComment = new PinLunModel.DataBean.InfoBean();
                        blankComment.setId("");
                        blankComment.setAid("");
                        blankComment.setUserId("");
                        blankComment.setContent("");
                        blankComment.setOpTime("");
                        blankComment.setUUID("");
                        blankComment.setCreateUserCode("");
                        blankComment.setCreateDate("");
                        blankComment.setUpdateUserCode("");
                        blankComment.setUpdateDate("");
                        blankComment.setIsDeleted("");
                        blankComment.setUserNum("");
                        blankComment.setUserName("");
                        blankComment.setName("");
                        myPL_list.add(blankComment);
                        adapter.addAll(myPL_list);
                    } else {
                        adapter.addAll(myPL_list);
                    }
                    // Header sections are added in this order: proposer, responsible person,
                    // benefit auditor, finance auditor, then an optional final review section.
                    // They are added only while page is 1, and onResume clears the adapter first,
                    // so each reload adds one set.
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            // The header view is inflated with no parent; initTextOne then fills
                            // it from MyModel and keeps references to its child views in activity
                            // fields.
                            View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_one, null);
                            initTextOne(view_top);
                            return view_top;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_five, null);
                            initTextFive(view_top);
                            return view_top;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_six, null);
                            initTextSix(view_top);
                            return view_top;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_caiwu, null);
                            initTextEight(view_top);
                            return view_top;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });//财务审核人 最后一步审核
                    // A suggester sees the final review section only once Status is "7", while a
                    // reviewer also sees it at "6", where initTextSeven makes it editable.
                    if (From_type.equals("1")) {//建议人身份
                        if (Status.equals("7")) {
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_fast_end, null);
                                    initTextSeven(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {

                                }
                            });
                        }
                    } else {//审核人身份
                        if (Status.equals("6") || Status.equals("7")) {
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_fast_end, null);
                                    initTextSeven(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {

                                }
                            });
                        }
                    }

                    // With Pinglun "0" the sticky comment header and paging views are attached
                    // only after the first page has been shown; with "1" initRecycleview attaches
                    // them up front.
                    if (getIntent().getStringExtra("Pinglun").equals("0")) {
                        mPingLunStickyHeaderAdapter = new PingLunStickyHeaderAdapter(this, CommentCount, LikeCount);
                        decoration = new StickyHeaderDecoration(mPingLunStickyHeaderAdapter);
                        decoration.setIncludeHeader(false);
                        recyclerView.addItemDecoration(decoration);
                        // Registers this activity as the load-more listener, so reaching the end
                        // of the list calls onLoadMore, which raises page and requests the next
                        // page.
                        adapter.setMore(R.layout.view_more, this);
                        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
                            @Override
                            public void onNoMoreShow() {
                            }

                            @Override
                            public void onNoMoreClick() {
                                // Tapping the no-more or error footer calls resumeMore so that
                                // loading can be tried again.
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

                } else {
                    // Later pages are only appended; the header sections already exist from page
                    // 1.
                    adapter.addAll(myPL_list);
                }
            }
        } else if (model instanceof UploadPicModel) {//上传图片后的返回数据
        } else if (model instanceof SuggestDetailsSubmitModel) {//建议下面的提交点击 返回对象
            // On success the intent that opened the screen is returned with RESULT_OK and the
            // screen closes; otherwise the server message is shown.
            if (model.getCode() == 200) {
                ToastUtil.showToast(getContext(), "提交成功");
                setResult(RESULT_OK, this.getIntent());
                finish();
            } else {
                ToastUtil.showToast(getContext(), model.getMessage());
            }
        } else if (model instanceof DianZanModel) {//点赞返回对象
            // Success needs no action because the like was already applied locally in onClick;
            // only a failure message is shown.
            if (model.getCode() == 200) {

            } else {
                ToastUtil.showToast(getContext(), model.getMessage());
            }
        } else if (model instanceof FastDetailsModel) {//建议详情返回对象
            if (model.getCode() == 200) {
                // MyModel must be stored before loadPinlun, because the header views built from
                // the first comment page read it.
                MyModel = ((FastDetailsModel) model).getData();
                loadPinlun();//评论
            } else {
                ToastUtil.showToast(getContext(), model.getMessage());
            }
        } else if (model instanceof FastAdviceCheckModel) {//审核快捷提交
            // The review submission closes the screen on success without calling setResult, unlike
            // the submit branch above.
            if (model.getCode() == 200) {
                ToastUtil.showToast(getContext(), "审核成功");
                finish();
            } else {
                ToastUtil.showToast(getContext(), model.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bimp and Bimp2 lists and counters are static class state, so they are emptied here so
        // that the next screen does not start with this screen's images.
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.max = 0;
        Bimp2.bmp.clear();
        Bimp2.drr.clear();
        Bimp2.max = 0;
        // Pending requests are cancelled by the tags used by the presenters so their replies do
        // not arrive after the activity is gone.
        GlobalVar.getRequestQueue().cancelAll("tag_suggest_step");
        GlobalVar.getRequestQueue().cancelAll("tag_pin_lun");
        GlobalVar.getRequestQueue().cancelAll("tag_upload_pic");
        GlobalVar.getRequestQueue().cancelAll("tag_suggest_details_submit");
        GlobalVar.getRequestQueue().cancelAll("tag_dian_zan");
    }

    private DividerDecoration itemDecoration;

    /**
     * Runs on every onResume. The layout manager and the adapter are new each time, while the
     * divider decoration is created and added once and then kept.
     */
    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (itemDecoration == null) {//分割线只加一次，每次 onResume 重建时沿用
            itemDecoration = new DividerDecoration(getResources().getColor(R.color.grey_color6), DensityUtils.dp2px(getContext(), 0.5f), 0, 0);
            itemDecoration.setDrawLastItem(true);
            recyclerView.addItemDecoration(itemDecoration);
        }
        // The adapter is assigned inside this expression, so the adapter field points at the new
        // instance before any of the lines below use it.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<PinLunModel.DataBean.InfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each new row holder is also kept in mPingLunListViewHolder, which therefore
                // refers to whichever holder was created last.
                mPingLunListViewHolder = new PingLunListViewHolder(parent);
                return mPingLunListViewHolder;
            }
        });
        // With Pinglun "1" the sticky header and the load-more, no-more and error footers are
        // attached before any data arrives; the "0" case does the same in onRequestComplete after
        // page 1.
        if (getIntent().getStringExtra("Pinglun").equals("1")) {
            mPingLunStickyHeaderAdapter = new PingLunStickyHeaderAdapter(this, CommentCount, LikeCount);
            decoration = new StickyHeaderDecoration(mPingLunStickyHeaderAdapter);
            decoration.setIncludeHeader(false);
            recyclerView.addItemDecoration(decoration);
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
    }


    /**
     * 建议下面的item 提案人
     */
    private void initTextOne(View view_top) {
        /**
         * 初始化（共用）
         */
        tvSuggestPromoter = (TextView) view_top.findViewById(R.id.tv_suggest_promoter);
        // Every label goes through TextChangeUtil.TextChange with the same 14 and 12 sizes as the
        // other sections; only the string id and the marker character differ.
        tvAssignTime = (TextView) view_top.findViewById(R.id.tv_assign_time);
        tvNewObject = (TextView) view_top.findViewById(R.id.tv_new_object);
        tvSuggestClassify = (TextView) view_top.findViewById(R.id.tv_suggest_classify);
        tv_suggest_discribe = (TextView) view_top.findViewById(R.id.tv_suggest_discribe);
        tv_pic_before = (TextView) view_top.findViewById(R.id.tv_pic_before);
        tvSuggestPromoter.setText(TextChangeUtil.TextChange(getContext(), R.string.suggested_promoter, "I", 14, 12));
        tvAssignTime.setText(TextChangeUtil.TextChange(getContext(), R.string.start_time, "I", 14, 12));
        tvNewObject.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_object, "T", 14, 12));
        tvSuggestClassify.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_classify, "C", 14, 12));
        tv_suggest_discribe.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_discribe, "P", 14, 12));
        tv_pic_before.setText(TextChangeUtil.TextChange(getContext(), R.string.upload_change_pic, "(", 14, 12));


        RelativeLayout rl_choose_assign_time = (RelativeLayout) view_top.findViewById(R.id.rl_choose_assign_time);
        // The assign time row is hidden, and the remaining rows show MyModel values as plain text
        // with their drawables removed, so nothing in this section can be edited.
        rl_choose_assign_time.setVisibility(View.GONE);
        tvChooseSuggestPromoter = (TextView) view_top.findViewById(R.id.tv_choose_suggest_promoter);
        tvChooseSuggestPromoter.setText(MyModel.getUname());
        tvChooseSuggestPromoter.setCompoundDrawables(null, null, null, null);
        tvChooseAssignTime = (TextView) view_top.findViewById(R.id.tv_choose_assign_time);
        tvChooseAssignTime.setCompoundDrawables(null, null, null, null);
        tvChooseSuggestObject = (TextView) view_top.findViewById(R.id.tv_choose_suggest_object);
        tvChooseSuggestObject.setText(MyModel.getSectionName());
        tvChooseSuggestObject.setCompoundDrawables(null, null, null, null);
        tvChooseSuggestClassify = (TextView) view_top.findViewById(R.id.tv_choose_suggest_classify);
        tvChooseSuggestClassify.setText(MyModel.getTypeName());
        tvChooseSuggestClassify.setCompoundDrawables(null, null, null, null);
        etMySuggsetOne = (EditText) view_top.findViewById(R.id.et_my_suggset_one);
        tv_pic_before.setVisibility(View.GONE);
        etMySuggsetOne.setText(MyModel.getAdDetail());
        // The suggestion text is shown in an EditText that is disabled, which keeps the field look
        // while blocking input.
        etMySuggsetOne.setEnabled(false);
        mygridviewOne = (GridView) view_top.findViewById(R.id.mygridview_one);
        //在这里进行图片的展示***
        int i = 0;
        if (!MyModel.getImage1().equals("")) {
            i++;
        }
        if (!MyModel.getImage2().equals("")) {
            i++;
        }
        if (!MyModel.getImage3().equals("")) {
            i++;
        }
        String[] image = new String[i];
        switch (i) {
            case 0:
                mygridviewOne.setVisibility(View.GONE);
                break;
            case 1:
                mygridviewOne.setVisibility(View.VISIBLE);
                image[0] = MyModel.getImage1();
                break;
            case 2:
                mygridviewOne.setVisibility(View.VISIBLE);
                image[0] = MyModel.getImage1();
                image[1] = MyModel.getImage2();
                break;
            case 3:
                mygridviewOne.setVisibility(View.VISIBLE);
                image[0] = MyModel.getImage1();
                image[1] = MyModel.getImage2();
                image[2] = MyModel.getImage3();
                break;
        }

        // The grid adapter is set only when there is at least one image; with i = 0 the grid stays
        // hidden and has no adapter.
        if (i != 0) {
            MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(), image);
            mygridviewOne.setAdapter(adapter);
        }
        /**
         * 以上是展示图片
         */
    }

    /**
     * 建议下面的item 责任人
     */
    private void initTextFive(View view_top) {
        /**
         * 初始化（共用）
         */
        tv_add4_six_tofive = (TextView) view_top.findViewById(R.id.tv_add4_six_tofive);

        // The responsible person section is shown read-only: the feedback person, the "my way" and
        // the feedback time rows are hidden, and profit and remark are disabled fields.
        RelativeLayout rl_choose_feed_back_people_five = (RelativeLayout) view_top.findViewById(R.id.rl_choose_feed_back_people_five);
        rl_choose_feed_back_people_five.setVisibility(View.GONE);
        rl_choose_expected_annual_yield_tofive = (LinearLayout) view_top.findViewById(R.id.rl_choose_expected_annual_yield_tofive);
        et_choose_expected_annual_yield_tofive = (EditText) view_top.findViewById(R.id.et_choose_expected_annual_yield_tofive);
        rl_fanhui_yuanyin_five = (RelativeLayout) view_top.findViewById(R.id.rl_fanhui_yuanyin_five);
        tv_if_my_way_five_text = (TextView) view_top.findViewById(R.id.tv_if_my_way_five_text);
        tv_pic_after = (TextView) view_top.findViewById(R.id.tv_pic_after);
        tv_add3_five = (TextView) view_top.findViewById(R.id.tv_add3_five);
        tv_if_my_way_five = (TextView) view_top.findViewById(R.id.tv_if_my_way_five);
        rl_if_my_way_five = (RelativeLayout) view_top.findViewById(R.id.rl_if_my_way_five);
        rl_if_my_way_five.setVisibility(View.GONE);
        tvAdd1Five = (TextView) view_top.findViewById(R.id.tv_add1_five);
        tvAdd1Five.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back_people, "I", 14, 12));
        tvAdd2Five = (TextView) view_top.findViewById(R.id.tv_add2_five);
        tvAdd2Five.setText(TextChangeUtil.TextChange(getContext(), R.string.shiji_time, "A", 14, 12));
        tvAdd3Five = (TextView) view_top.findViewById(R.id.tv_add3_five);
        // tv_pic_after is looked up twice and tv_add3_five and tvAdd3Five both point at the same
        // view id, so the later setText calls on them set the same text again.
        tv_pic_after = (TextView) view_top.findViewById(R.id.tv_pic_after);
        tvAdd3Five.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back_discribe, "R", 14, 12));
        tvChooseFeedBackTime = (TextView) view_top.findViewById(R.id.tv_choose_feed_back_time);
        rlChooseFeedBackTime = (RelativeLayout) view_top.findViewById(R.id.rl_choose_feed_back_time);
        rlChooseFeedBackTime.setVisibility(View.GONE);
        tv_choose_feed_back_people_five = (TextView) view_top.findViewById(R.id.tv_choose_feed_back_people_five);
        etMySuggsetFive = (EditText) view_top.findViewById(R.id.et_my_suggset_five);
        mygridviewFive = (GridView) view_top.findViewById(R.id.mygridview_five);
        tv_pic_after.setText(TextChangeUtil.TextChange(getContext(), R.string.upload_change_pic_2, "(", 14, 12));
        tv_add3_five.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back_discribe, "R", 14, 12));
        tv_if_my_way_five_text.setText(TextChangeUtil.TextChange(getContext(), R.string.if_belong_my, "I", 14, 12));
        tv_add4_six_tofive.setText(TextChangeUtil.TextChange(getContext(), R.string.expected_annual_yield, "E", 14, 12));
        et_choose_expected_annual_yield_tofive.setText(MyModel.getProfit());
        et_choose_expected_annual_yield_tofive.setCompoundDrawables(null, null, null, null);
        et_choose_expected_annual_yield_tofive.setEnabled(false);
        tv_if_my_way_five.setCompoundDrawables(null, null, null, null);
        tv_pic_after.setVisibility(View.GONE);
        etMySuggsetFive.setText(MyModel.getRemark());
        etMySuggsetFive.setEnabled(false);

        /**
         * 在这里进行图片的展示***
         */
        int i = 0;
        // Uses the Images1 to Images3 fields, not the Image1 to Image3 ones used by initTextOne,
        // and shows them in mygridviewFive with the same counting.
        if (!MyModel.getImages1().equals("")) {
            i++;
        }
        if (!MyModel.getImages2().equals("")) {
            i++;
        }
        if (!MyModel.getImages3().equals("")) {
            i++;
        }
        String[] image = new String[i];
        switch (i) {
            case 0:
                mygridviewFive.setVisibility(View.GONE);
                break;
            case 1:
                mygridviewFive.setVisibility(View.VISIBLE);
                image[0] = MyModel.getImages1();
                break;
            case 2:
                mygridviewFive.setVisibility(View.VISIBLE);
                image[0] = MyModel.getImages1();
                image[1] = MyModel.getImages2();
                break;
            case 3:
                mygridviewFive.setVisibility(View.VISIBLE);
                image[0] = MyModel.getImages1();
                image[1] = MyModel.getImages2();
                image[2] = MyModel.getImages3();
                break;
        }

        if (i != 0) {
            MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(), image);
            mygridviewFive.setAdapter(adapter);
        }
        /**
         * 以上是展示图片
         */
    }

    /**
     * 建议下面的item 效益审核人
     */
    private void initTextSix(View view_top) {
        /**
         * 初始化（共用）
         */
        rlChooseAuditTime = (RelativeLayout) view_top.findViewById(R.id.rl_choose_audit_time);
        rlChooseAuditTime.setVisibility(View.GONE);

        rl_choose_need_standardized = (RelativeLayout) view_top.findViewById(R.id.rl_choose_need_standardized);
        rl_choose_expected_annual_yield = (LinearLayout) view_top.findViewById(R.id.rl_choose_expected_annual_yield);
        rl_choose_bonus_points = (LinearLayout) view_top.findViewById(R.id.rl_choose_bonus_points);
        rl_choose_bonus_points.setVisibility(View.VISIBLE);
        tvAdd1Six = (TextView) view_top.findViewById(R.id.tv_add1_six);
        tvAdd1Six.setText(TextChangeUtil.TextChange(getContext(), R.string.Effect_audit_person, "R", 14, 12));
        tvAdd2Six = (TextView) view_top.findViewById(R.id.tv_add2_six);
        tvAdd2Six.setText(TextChangeUtil.TextChange(getContext(), R.string.if_complete, "Y", 14, 12));
        tvAdd3Six = (TextView) view_top.findViewById(R.id.tv_add3_six);
        tvAdd3Six.setText(TextChangeUtil.TextChange(getContext(), R.string.audit_time, "R", 14, 12));
        tvAdd4Six = (TextView) view_top.findViewById(R.id.tv_add4_six);
        tvAdd4Six.setText(TextChangeUtil.TextChange(getContext(), R.string.expected_annual_yield, "E", 14, 12));
        tvAdd5Six = (TextView) view_top.findViewById(R.id.tv_add5_six);
        tvAdd5Six.setText(TextChangeUtil.TextChange(getContext(), R.string.bonus_points, "A", 14, 12));
        tvAdd6Six = (TextView) view_top.findViewById(R.id.tv_add6_six);
        tvAdd6Six.setText(TextChangeUtil.TextChange(getContext(), R.string.need_standardized, "S", 14, 12));
        tvAdd7Six = (TextView) view_top.findViewById(R.id.tv_add7_six);
        tvAdd7Six.setText(TextChangeUtil.TextChange(getContext(), R.string.result_discribe, "R", 14, 12));
        tvChooseEffectAuditPerson = (TextView) view_top.findViewById(R.id.tv_choose_Effect_audit_person);
        tvChooseIfComplete = (TextView) view_top.findViewById(R.id.tv_choose_if_complete);
        rlChooseIfComplete = (RelativeLayout) view_top.findViewById(R.id.rl_choose_if_complete);
        tvChooseAuditTime = (TextView) view_top.findViewById(R.id.tv_choose_audit_time);
        rlChooseAuditTime = (RelativeLayout) view_top.findViewById(R.id.rl_choose_audit_time);
        et_choose_expected_annual_yield = (EditText) view_top.findViewById(R.id.et_choose_expected_annual_yield);
        tvChooseNeedStandardized = (TextView) view_top.findViewById(R.id.tv_choose_need_standardized);
        rlChooseNeedStandardized = (RelativeLayout) view_top.findViewById(R.id.rl_choose_need_standardized);
        etMySuggsetSix = (EditText) view_top.findViewById(R.id.et_my_suggset_six);
        et_jljf = (EditText) view_top.findViewById(R.id.et_jljf);
        et_jljf.setCompoundDrawables(null, null, null, null);
        tvChooseEffectAuditPerson.setText(MyModel.getAname());
        // "是" is written directly; the if-complete row shows no choice taken from MyModel.
        tvChooseIfComplete.setText("是");
        tvChooseIfComplete.setCompoundDrawables(null, null, null, null);
        et_choose_expected_annual_yield.setText(MyModel.getProfit());
        et_choose_expected_annual_yield.setEnabled(false);
        et_choose_expected_annual_yield.setCompoundDrawables(null, null, null, null);
        // Standard "1" is shown as "是" and any other value as "否".
        if (MyModel.getStandard().equals("1")) {
            tvChooseNeedStandardized.setText("是");
        } else {
            tvChooseNeedStandardized.setText("否");
        }
        tvChooseNeedStandardized.setCompoundDrawables(null, null, null, null);
        etMySuggsetSix.setText(MyModel.getEffectRemark());
        etMySuggsetSix.setEnabled(false);
        // The bonus points come from MyModel.getPoint and are shown disabled, like the other
        // values in this section.
        et_jljf.setText(MyModel.getPoint());
        et_jljf.setEnabled(false);
    }


    /**
     * 建议下面的item 财务审核人
     */
    private void initTextEight(View view_top) {
        /**
         * 初始化（共用）
         */
        tv_choose_way_queren_six_new = (TextView) view_top.findViewById(R.id.tv_choose_way_queren_six_new);
        tv_add1_six_new = (TextView) view_top.findViewById(R.id.tv_add1_six_new);
        tv_yjnsy = (TextView) view_top.findViewById(R.id.tv_yjnsy);
        tv_describe_six_new = (TextView) view_top.findViewById(R.id.tv_describe_six_new);
        et_yjnsy = (EditText) view_top.findViewById(R.id.et_yjnsy);
        et_my_suggset_six_new = (EditText) view_top.findViewById(R.id.et_my_suggset_six_new);
        tv_add1_six_new.setText(TextChangeUtil.TextChange(getContext(), R.string.shouyishengheren, "R", 14, 12));
        tv_yjnsy.setText(TextChangeUtil.TextChange(getContext(), R.string.expected_annual_yield2, "E", 14, 12));
        tv_describe_six_new.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhumiaoshu, "I", 14, 12));
        // Status "8" is the editable profit audit: the auditor name is the current user's stored
        // "Name" and the profit field starts from MyModel.getProfit. Any other status shows the
        // recorded checker, final profit and remark with editing off.
        if (Status.equals("8")) {
            tv_choose_way_queren_six_new.setText("" + SPUtils.get(getContext(), "Name", ""));
            et_yjnsy.setText(MyModel.getProfit());
        } else {
            tv_choose_way_queren_six_new.setText(MyModel.getProfitChecker());
            et_yjnsy.setText(MyModel.getProfit_true());
            et_yjnsy.setCompoundDrawables(null, null, null, null);
            et_yjnsy.setEnabled(false);
            et_my_suggset_six_new.setText(MyModel.getProfitRemark());
            et_my_suggset_six_new.setCompoundDrawables(null, null, null, null);
            et_my_suggset_six_new.setEnabled(false);
        }
        // A suggester can never edit this section, whatever the status, so the submit check for
        // Status "8" cannot be met by a suggester.
        if (From_type.equals("1")) {
            et_yjnsy.setCompoundDrawables(null, null, null, null);
            et_yjnsy.setEnabled(false);
            et_my_suggset_six_new.setEnabled(false);
        }
    }

    /**
     * 建议下面的item 添加流程
     */
    private void initTextSeven(View view_top) {
        /**
         * 初始化（共用）
         */
        rl_fanhui_yuanyin_two = (RelativeLayout) view_top.findViewById(R.id.rl_fanhui_yuanyin_two);
        rl_choose_bumeng_two = (RelativeLayout) view_top.findViewById(R.id.rl_choose_bumeng_two);
        tv_zhipaimiaoshu_two = (TextView) view_top.findViewById(R.id.tv_zhipaimiaoshu_two);
        tvProposedAuditPerson = (TextView) view_top.findViewById(R.id.tv_proposed_audit_person);
        tvIfEstablish = (TextView) view_top.findViewById(R.id.tv_if_establish);
        tv_new_object_two = (TextView) view_top.findViewById(R.id.tv_new_object_two);
        tvProposedAuditPerson.setText(TextChangeUtil.TextChange(getContext(), R.string.proposed_audit_person, "A", 14, 12));
        tvIfEstablish.setText(TextChangeUtil.TextChange(getContext(), R.string.if_establish, "Y", 14, 12));
        tv_new_object_two.setText(TextChangeUtil.TextChange(getContext(), R.string.causes_and_countermeasures, "A", 14, 12));
        tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_description_a, "A", 14, 12));
        rlAssignTimeTwo = (RelativeLayout) view_top.findViewById(R.id.rl_assign_time_two);
        rlAssignTimeTwo.setVisibility(View.GONE);
        etMySuggsetTwo = (EditText) view_top.findViewById(R.id.et_my_suggset_two);
        tvChooseProposedAuditPerson = (TextView) view_top.findViewById(R.id.tv_choose_proposed_audit_person);
        tvChooseIfEstablish = (TextView) view_top.findViewById(R.id.tv_choose_if_establish);
        rlChooseIfEstablish = (RelativeLayout) view_top.findViewById(R.id.rl_choose_if_establish);
        tvChooseCausesAndCountermeasures = (TextView) view_top.findViewById(R.id.tv_choose_causes_and_countermeasures);
        rlChooseCausesAndCountermeasure = (RelativeLayout) view_top.findViewById(R.id.rl_choose_causes_and_countermeasure);
        rlChooseCausesAndCountermeasure.setVisibility(View.GONE);
        // Editable case: "是" is the default, which matches twoFouBiaoji starting at "0", and
        // tapping the row opens the yes/no wheel with this row's id.
        if (Status.equals("6")) {
            tvChooseIfEstablish.setText("是");
            rlAssignTimeTwo.setVisibility(View.GONE);
            etMySuggsetTwo.setEnabled(true);
            tvChooseProposedAuditPerson.setText("" + SPUtils.get(getContext(), "Name", ""));
            rlChooseIfEstablish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(flag, v.getId());
                }
            });

        } else {
            // An empty stored remark hides the text box completely instead of showing an empty
            // disabled field.
            if (MyModel.getCheckDetail().getRemark().equals("")) {
                etMySuggsetTwo.setVisibility(View.GONE);
            } else {
                etMySuggsetTwo.setText(MyModel.getCheckDetail().getRemark());
                etMySuggsetTwo.setEnabled(false);
            }
            tvChooseProposedAuditPerson.setText(MyModel.getCheckDetail().getName());
            tvChooseIfEstablish.setCompoundDrawables(null, null, null, null);
            // Flag "1" is shown as "是" and any other value as "否"; the listener is then removed so
            // the stored result cannot be changed.
            if (MyModel.getCheckDetail().getFlag().equals("1")) {
                tvChooseIfEstablish.setText("是");
            } else {
                tvChooseIfEstablish.setText("否");
            }
            rlChooseIfEstablish.setOnClickListener(null);
        }


    }

    /**
     * Opens a bottom sheet with one wheel of strings; the id of the row that was tapped decides,
     * on confirm, which label and marker get updated.
     */
    private void showDialog(final String[] strings, final int id) {
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM after show() lets the dialog window take input-method
        // focus.
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.choose_layout);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mWheelView = (WheelView) window.findViewById(R.id.wheelView);
        mWheelView.setViewAdapter(new ArrayWheelAdapter<String>(this, strings));
        mWheelView.setCurrentItem(0);
        mWheelView.setVisibleItems(7);
        mWheelView.addScrollingListener(this);
        // Starts at the first entry because the wheel is reset to item 0 just above.
        mContent = strings[0];

        TextView tv_address_cancle = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_address_sure = (TextView) window.findViewById(R.id.tv_sure);
        tv_address_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen index is read from mWheelView when confirm is pressed and looked up
                // in flag or people, not in the strings argument, so the wheel must have been
                // filled from that same array.
                alertDialog.dismiss();
                switch (id) {
                    // Choosing "否" switches the description to remark wording and sets
                    // twoFouBiaoji to "1", which makes getParams3 send Flag "2"; "是" restores the
                    // assignment wording and sets "0". The countermeasure row is hidden in both
                    // cases.
                    case R.id.rl_choose_if_establish://是否整改
                        tvChooseIfEstablish.setText(flag[mWheelView.getCurrentItem()]);
                        if (tvChooseIfEstablish.getText().equals("否")) {
                            rlChooseCausesAndCountermeasure.setVisibility(View.GONE);
                            tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            etMySuggsetTwo.setHint(R.string.beizhu_miaoshu_xiangqing);
                            twoFouBiaoji = "1";
                        } else {
                            rlChooseCausesAndCountermeasure.setVisibility(View.GONE);
                            tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_description, "I", 14, 12));
                            etMySuggsetTwo.setHint(R.string.input_two);
                            twoFouBiaoji = "0";
                        }
                        break;
                    case R.id.rl_choose_causes_and_countermeasure://指派人，责任人
                        tvChooseCausesAndCountermeasures.setText(people[mWheelView.getCurrentItem()]);
                        break;
                    // For "否" the after-photo label and grid are hidden and fiveFouBiaoji becomes
                    // "1"; for "是" they are shown again and the marker is reset to "0".
                    case R.id.rl_if_my_way_five://是否按照我的方案实施
                        tv_if_my_way_five.setText(flag[mWheelView.getCurrentItem()]);
                        if (tv_if_my_way_five.getText().equals("否")) {
                            tv_add3_five.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            tv_pic_after.setVisibility(View.GONE);
                            mygridviewFive.setVisibility(View.GONE);
                            etMySuggsetFive.setHint(R.string.beizhu_miaoshu_xiangqing);
                            fiveFouBiaoji = "1";
                        } else {
                            tv_add3_five.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back_discribe, "R", 14, 12));
                            tv_pic_after.setVisibility(View.VISIBLE);
                            mygridviewFive.setVisibility(View.VISIBLE);
                            etMySuggsetFive.setHint(R.string.input_five);
                            fiveFouBiaoji = "0";
                        }
                        break;
                    // In both branches the feedback person and assign time rows are hidden; the
                    // choice only changes the description label, the hint and fourFouBiaoji.
                    case R.id.rl_choose_if_adopt_four:
                        tvChooseIfAdopt.setText(flag[mWheelView.getCurrentItem()]);
                        if (tvChooseIfAdopt.getText().equals("否")) {
                            rl_choose_feed_back_people.setVisibility(View.GONE);
                            rlChooseAssignTimeFour.setVisibility(View.GONE);
                            etMySuggsetFour.setHint(R.string.beizhu_miaoshu_xiangqing);
                            tvAdd5Four.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            fourFouBiaoji = "1";
                        } else {
                            rl_choose_feed_back_people.setVisibility(View.GONE);
                            rlChooseAssignTimeFour.setVisibility(View.GONE);
                            tvAdd5Four.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_description, "I", 14, 12));
                            etMySuggsetFour.setHint(R.string.input_yuanyin_discribe);
                            fourFouBiaoji = "0";
                        }
                        break;
                    case R.id.rl_choose_feed_back_people://整改人
                        tvChooseFeedBackPeopleFour.setText(people[mWheelView.getCurrentItem()]);
                        break;
                    // "否" hides the yield, bonus and standardisation rows and switches to remark
                    // wording with SixFouBiaoji "1"; "是" shows them again with SixFouBiaoji "0".
                    case R.id.rl_choose_if_complete:
                        tvChooseIfComplete.setText(flag[mWheelView.getCurrentItem()]);
                        if (tvChooseIfComplete.getText().equals("否")) {
                            rl_choose_expected_annual_yield.setVisibility(View.GONE);
                            rl_choose_bonus_points.setVisibility(View.GONE);
                            rl_choose_need_standardized.setVisibility(View.GONE);
                            tvAdd7Six.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            etMySuggsetSix.setHint(R.string.beizhu_miaoshu_xiangqing);
                            SixFouBiaoji = "1";
                        } else {
                            rl_choose_expected_annual_yield.setVisibility(View.VISIBLE);
                            rl_choose_bonus_points.setVisibility(View.VISIBLE);
                            rl_choose_need_standardized.setVisibility(View.VISIBLE);
                            tvAdd7Six.setText(TextChangeUtil.TextChange(getContext(), R.string.result_discribe, "R", 14, 12));
                            etMySuggsetSix.setHint(R.string.input_six);
                            SixFouBiaoji = "0";
                        }
                        break;
                    case R.id.rl_choose_need_standardized:
                        tvChooseNeedStandardized.setText(flag[mWheelView.getCurrentItem()]);
                        break;
                    // Same pattern for the third section: "否" sets threeFouBiaoji to "1" and
                    // remark wording, "是" sets it to "0" and cause wording.
                    case R.id.rl_if_my_way_three://责任人是否已知
                        tv_if_my_way_three.setText(flag[mWheelView.getCurrentItem()]);
                        if (tv_if_my_way_three.getText().equals("否")) {
                            tvAdd4Three.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            etMySuggsetThree.setHint(R.string.beizhu_miaoshu_xiangqing);
                            threeFouBiaoji = "1";
                        } else {
                            tvAdd4Three.setText(TextChangeUtil.TextChange(getContext(), R.string.yuanyin_discribe, "R", 14, 12));
                            etMySuggsetThree.setHint(R.string.input_yuanyin_discribe);
                            threeFouBiaoji = "0";
                        }
                        break;
                }
            }
        });
    }


    /**
     * 加载更多评论
     */
    @Override
    public void onLoadMore() {
        // The page is raised before the request, so the reply is handled as a later page and
        // appended without headers; from page 1 the next request asks for page 2.
        page++;
        loadPinlun();
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the comment editor with the suggestion id; the comment count goes up in
            // onActivityResult only when that screen returns RESULT_OK.
            case R.id.fl_comment://进行评论
                Intent intent = new Intent(getContext(), WriteCommentActivity.class);
                intent.putExtra("Aid", suggest_id);
                startActivityForResult(intent, WRITE_PINGLUN);
                break;
            case R.id.fl_zan://点赞
                // Toggles the like locally before telling the server. Example: LikeCount "5" with
                // islike "1" becomes "4" and "0"; tapping again gives "5" and "1".
                if (islike.equals("1")) {//取消点赞
                    Drawable drawable = getResources().getDrawable(R.drawable.dianzan_unselected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_zan.setCompoundDrawables(drawable, null, null, null);
                    LikeCount = (Integer.parseInt(LikeCount) - 1) + "";
                    tv_zan.setText(LikeCount);
                    islike = "0";
                    //刷新评论头部
                    recyclerView.removeItemDecoration(decoration);
                    mPingLunStickyHeaderAdapter = new PingLunStickyHeaderAdapter(this, CommentCount, LikeCount);
                    decoration = new StickyHeaderDecoration(mPingLunStickyHeaderAdapter);
                    decoration.setIncludeHeader(false);
                    recyclerView.addItemDecoration(decoration);

                    loadDianzan();
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.dianzan_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_zan.setCompoundDrawables(drawable, null, null, null);
                    LikeCount = (Integer.parseInt(LikeCount) + 1) + "";
                    tv_zan.setText(LikeCount);
                    islike = "1";
                    //刷新评论头部
                    recyclerView.removeItemDecoration(decoration);
                    mPingLunStickyHeaderAdapter = new PingLunStickyHeaderAdapter(this, CommentCount, LikeCount);
                    decoration = new StickyHeaderDecoration(mPingLunStickyHeaderAdapter);
                    decoration.setIncludeHeader(false);
                    recyclerView.addItemDecoration(decoration);

                    loadDianzan();
                }

                break;
        }
    }

    //选择指派时间
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picker returns milliseconds and the value is stored as whole seconds in text; for
        // example 12345678 ms becomes "12345". That string is then formatted back to a date for
        // display.
        Four_time = (millseconds / 1000) + "";
        tvChooseAssignTimeFour.setText(DateUtils.timeStamp2Date(Four_time, "yyyy-MM-dd HH:mm:ss"));
    }

    public String getString(String path) {
        if (path == null) {
            return "";
        }
        for (int i = path.length() - 1; i > 0; i--) {
            path.charAt(i);
        }
        return null;
    }


    @Override
    public void onResume() {
        // Runs on first display and again after any child screen closes, so the comment list and
        // headers are always rebuilt from fresh detail data.
        super.onResume();
        // Resetting page to 1 before reloading makes the next comment reply rebuild the header
        // sections in the new adapter.
        page = 1;
        if (adapter != null) {
            adapter.clear();
        }
        if (myPL_list != null) {
            myPL_list.clear();
        }
        // The old sticky decoration is removed so that initRecycleview or the first page can add a
        // new one without two headers being drawn.
        if (decoration != null) {
            recyclerView.removeItemDecoration(decoration);
        }
        initRecycleview();

        loadMessage();
    }

    /**
     * 指派时调用 调用照相机返回图片文件
     */
    public void photo() {
        // The file field keeps the capture path so onActivityResult can add it to Bimp.drr; the
        // camera is told to write the photo to temp.jpg in external storage.
        file = new File(Environment.getExternalStorageDirectory().toString() + "/", "temp.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment
                        .getExternalStorageDirectory(), "temp.jpg")));
        startActivityForResult(intent, TAKE_PICTURE);
    }

    /**
     * A full-screen popup offering camera, album or cancel; the constructor shows it at once at
     * the bottom of parent, so creating it is enough to display it.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(Context mContext, View parent) {
            View view = View
                    .inflate(mContext, R.layout.item_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view
                    .findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.push_bottom_in_2));
            setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            setHeight(ViewGroup.LayoutParams.FILL_PARENT);
            // A background drawable is set so that, together with outside-touchable, a tap outside
            // the content dismisses the popup.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            Button bt1 = (Button) view
                    .findViewById(R.id.item_popupwindows_camera);
            Button bt2 = (Button) view
                    .findViewById(R.id.item_popupwindows_Photo);
            Button bt3 = (Button) view
                    .findViewById(R.id.item_popupwindows_cancel);
            bt1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Camera starts the capture flow in photo(); album opens TestPicActivity
                    // without a result code, so album picks reach Bimp through that screen rather
                    // than through onActivityResult.
                    photo();
                    dismiss();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), TestPicActivity.class);
                    startActivity(intent);
                    dismiss();
                }
            });
            bt3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }

    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void update() {
            loading();
        }

        public int getCount() {
            // One more than the bitmap count, for the add tile at the end.
            return (Bimp.bmp.size() + 1);
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A final copy of the position is used by the delete listener, which runs later on a
            // click.
            final int coord = position;
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.item_published_grida,
                        parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView
                        .findViewById(R.id.item_grida_image);
                holder.delete = (ImageView) convertView
                        .findViewById(R.id.item_grida_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every image cell is sized size × size pixels, so the grid layout depends on size
            // being set before cells are shown.
            android.view.ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
            lp.width = size;
            lp.height = size;
            holder.image.setLayoutParams(lp);

            // The cell after the last bitmap is the add tile; when it lands at position 3, three
            // images already exist and the tile is hidden.
            if (position == Bimp.bmp.size()) {
                holder.delete.setVisibility(View.GONE);
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.icon_addpic_unfocused));
                if (position == 3) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                holder.delete.setVisibility(View.VISIBLE);
                holder.image.setImageBitmap(Bimp.bmp.get(position));
            }
            holder.delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String newStr = Bimp.drr.get(coord).substring(Bimp.drr.get(coord).lastIndexOf("/") + 1, Bimp.drr.get(coord).lastIndexOf("."));
                    // The bitmap and its path are removed at the same index and Bimp.max drops by
                    // one, so max still equals the number of decoded paths and loading() does not
                    // skip or repeat one.
                    Bimp.bmp.remove(coord);
                    Bimp.drr.remove(coord);
                    Bimp.max -= 1;
                    adapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public ImageView delete;
        }

        /**
         * Handler() with no looper argument binds to the thread that creates the adapter; it
         * receives the worker's what = 1 messages and refreshes the view on that thread.
         */
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        adapter.notifyDataSetChanged();
                        break;
                }
                super.handleMessage(msg);
            }
        };

        /**
         * Worker loop where Bimp.max is the number of entries in Bimp.drr already decoded into
         * Bimp.bmp. With drr size 3 and max 1 it decodes drr[1] and drr[2], posting a refresh
         * after each, then posts once more and stops.
         */
        public void loading() {
            new Thread(new Runnable() {
                public void run() {
                    while (true) {
                        if (Bimp.max == Bimp.drr.size()) {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                            break;
                        } else {
                            try {
                                String path = Bimp.drr.get(Bimp.max);
                                System.out.println(path);
                                Bitmap bm = Bimp.revitionImageSize(path);
                                Bimp.bmp.add(bm);
                                // The saved name is the path's base name between the last "/" and
                                // the last "."; for example "/a/b/temp.jpg" is saved as "temp".
                                String newStr = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
                                FileUtils.saveBitmap(bm, "" + newStr);
                                Bimp.max += 1;
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                            } catch (IOException e) {
                                // Dropping the path moves the loop on and keeps bmp and drr aligned.
                                Bimp.drr.remove(Bimp.max);
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including a cancelled camera or comment
        // screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    xuan_biaoji = "2";
                    if (resultCode == RESULT_OK) {
                        // At most three paths are kept; a fourth capture is dropped, and the
                        // captured path is only queued here for loading() to decode.
                        if (Bimp.drr.size() < 3 && file != null) {
                            Bimp.drr.add(file.getPath());
                        }
                    }
                    break;
                // Both people pickers return the display name in "MyName" and the id in "Myid";
                // the id goes into Choose_people_id, which the later pick overwrites.
                case TWO_CHOOSE_PEOPLE://选择指派人，责任人
                    xuan_biaoji = "1";
                    tvChooseCausesAndCountermeasures.setText(data.getStringExtra("MyName"));
                    Choose_people_id = data.getStringExtra("Myid");
                    break;
                case FOUR_CHOOSE_PEOPLE://选择指派人，责任人
                    xuan_biaoji = "1";
                    tvChooseFeedBackPeopleFour.setText(data.getStringExtra("MyName"));
                    Choose_people_id = data.getStringExtra("Myid");
                    break;
                case WRITE_PINGLUN:
                    // A posted comment is counted locally: "3" becomes "4". The sticky header is
                    // then rebuilt with the new count, as in the like toggle.
                    CommentCount = (Integer.parseInt(CommentCount) + 1) + "";
                    tv_comment.setText(CommentCount);

                    //刷新评论头部
                    recyclerView.removeItemDecoration(decoration);
                    mPingLunStickyHeaderAdapter = new PingLunStickyHeaderAdapter(this, CommentCount, LikeCount);
                    decoration = new StickyHeaderDecoration(mPingLunStickyHeaderAdapter);
                    decoration.setIncludeHeader(false);
                    recyclerView.addItemDecoration(decoration);
                    break;
            }
        }
    }

    /**
     * Fetches the department tree on a worker thread; only a reply that parses and has code 200 is
     * handed to provinceHandler as the raw string with what = 22, and anything else ends silently.
     */
    private void getDepartment() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = HttpurlCollectUtil.postDownloadJson("https://www.suggest-server.example/index.php?m=Api&c=User&a=get_advise_section", "UserId=" + UserId + "&Token=" + token);
                LogUtils.d("MMMMaa" + result);
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        if (obj.getInt("code") == 200) {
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
     * Created as a field, so it binds to the thread that builds the activity; department parsing
     * and the picker dialog run there, not on the network thread.
     */
    private Handler provinceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 22:
                    try {
                        JSONObject obj = new JSONObject("" + msg.obj);
                        String data = obj.getString("data");
                        jsonProvince = new JSONArray(data);
                        // An empty top-level array shows a "no data" toast instead of the picker.
                        if (jsonProvince.length() == 0) {
                            biaoji_bumen = false;
                        } else {
                            biaoji_bumen = true;
                        }

                        if (biaoji_bumen) {
                            // isOncreate is set to true first so the set* calls below only fill
                            // arrays; the wheels they would update are created afterwards by
                            // ShowDialog.
                            isOncreate = true;
                            setProvinceDatas();
                            setCityDatas(0);
                            setAreaDatas(0, 0);
                            ShowDialog();
                        } else {
                            ToastUtil.showToast(getContext(), "没有数据");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    };

    /**
     * Each top-level entry stores its "now_info" as a JSON string, so it is parsed a second time
     * to read SectionName and Id. A failing entry leaves a null at its index and the loop
     * continues.
     */
    private void setProvinceDatas() {
        mProvinceName = new String[jsonProvince.length()];
        mProvinceId = new String[jsonProvince.length()];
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
    }

    /**
     * Fills the city arrays from province i's "child_info" and preselects city 0, or empty strings
     * when the province has no cities. A JSON error sets second_biaoji to "1" and leaves the
     * arrays as they were.
     */
    private void setCityDatas(int i) {
        try {
            JSONObject province = (JSONObject) jsonProvince.get(i);
            jsonCity = new JSONArray(province.getString("child_info"));
            mCityName = new String[jsonCity.length()];
            mCityId = new String[jsonCity.length()];
            for (int j = 0; j < jsonCity.length(); j++) {
                JSONObject city = (JSONObject) jsonCity.get(j);
                JSONObject now_info = new JSONObject(city.getString("now_info"));
                mCityName[j] = now_info.getString("SectionName");
                mCityId[j] = now_info.getString("Id");
            }

            // The city wheel is updated only after the picker exists; during the first build,
            // ShowDialog sets its adapter itself.
            if (!isOncreate) {
                mcity.setViewAdapter(new ArrayWheelAdapter<String>(this, mCityName));
                mcity.setCurrentItem(0);
            }
            if (mCityName != null && mCityName.length > 0) {
                cityName = mCityName[0];
                cityId = mCityId[0];
            } else {
                cityName = "";
                cityId = "";
            }

        } catch (JSONException e) {
            e.printStackTrace();
            second_biaoji = "1";
        }
    }

    /**
     * Looks up province i's cities again to reach city j and fills the area arrays from its
     * "child_info"; a province without cities gives empty area arrays, and area 0 is preselected
     * when any exist.
     */
    private void setAreaDatas(int i, int j) {
        try {
            JSONObject province = (JSONObject) jsonProvince.get(i);
            jsonCity = new JSONArray(province.getString("child_info"));
            if (jsonCity.length() > 0) {
                JSONObject city = (JSONObject) jsonCity.get(j);
                jsonArea = new JSONArray(city.getString("child_info"));
                mAreaName = new String[jsonArea.length()];
                mAreaId = new String[jsonArea.length()];
                for (int k = 0; k < jsonArea.length(); k++) {
                    JSONObject area = (JSONObject) jsonArea.get(k);
                    JSONObject now_info = new JSONObject(area.getString("now_info"));
                    mAreaName[k] = now_info.getString("SectionName");
                    mAreaId[k] = now_info.getString("Id");
                }
            } else {
                mAreaName = new String[0];
                mAreaId = new String[0];
            }
            if (!this.isOncreate) {
                marea.setViewAdapter(new ArrayWheelAdapter<String>(this, mAreaName));
                marea.setCurrentItem(0);
            }
            if (mAreaName != null && mAreaName.length > 0) {
                areaName = mAreaName[0];
                areaId = mAreaId[0];

            } else {
                areaName = "";
                areaId = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            third_biaoji = "1";
        }
    }

    /**
     * Shows the three-wheel department picker. Each wheel starts at item 0 and the current
     * selection fields start from the first entry of each level, or empty strings for a level with
     * no entries.
     */
    private void ShowDialog() {
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.activity_address_choose);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mprovince = (WheelView) window.findViewById(R.id.id_province);
        mcity = (WheelView) window.findViewById(R.id.id_city);
        marea = (WheelView) window.findViewById(R.id.id_area);
        mprovince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceName));
        mcity.setViewAdapter(new ArrayWheelAdapter<String>(this, mCityName));
        marea.setViewAdapter(new ArrayWheelAdapter<String>(this, mAreaName));
        mprovince.setCurrentItem(0);
        mcity.setCurrentItem(0);
        marea.setCurrentItem(0);
        // provinceHandler opens this picker only for a non-empty top-level array, so index 0
        // exists when this is reached from there.
        if (mProvinceName != null) {
            provinceName = mProvinceName[0];
            provinceId = mProvinceId[0];
        }
        if (mCityName != null && mCityName.length > 0) {
            cityName = mCityName[0];
            cityId = mCityId[0];
        } else {
            cityName = "";
            cityId = "";
        }
        if (mAreaName != null && mAreaName.length > 0) {
            areaName = mAreaName[0];
            areaId = mAreaId[0];
        } else {
            areaName = "";
            areaId = "";
        }

        mprovince.setVisibleItems(7);
        mcity.setVisibleItems(7);
        marea.setVisibleItems(7);
        mprovince.addScrollingListener(this);
        mcity.addScrollingListener(this);
        marea.addScrollingListener(this);

        TextView tv_address_cancle = (TextView) window.findViewById(R.id.tv_address_cancle);
        TextView tv_address_sure = (TextView) window.findViewById(R.id.tv_address_sure);
        tv_address_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears every selection field so that a later confirm does not reuse old
                // choices.
                alertDialog.dismiss();
                provinceName = "";
                cityName = "";
                areaName = "";
                provinceId = "";
                cityId = "";
                areaId = "";
            }
        });
        tv_address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deepest non-empty id wins: area, then city, then province. For example,
                // areaId "" with cityId "12" sets AdviseObject to "12".
                alertDialog.dismiss();
                if (areaId.equals("")) {
                    if (cityId.equals("")) {
                        //只到省级
                        if (!provinceId.equals("")) {
                            AdviseObject = provinceId;
                            // Only Status "1" updates the label and toggles the review rows; the
                            // label shows provinceName even when a city or area id was chosen.
                            if (Status.equals("1")) {
                                tv_choose_bumeng_two.setText(provinceName);
                                if (!AdviseObject.equals(second_bumen)) {
                                    HideTwo();
                                    towChangeBuMeng = "1";
                                } else {
                                    ShowTwo();
                                    towChangeBuMeng = "0";
                                }
                            }
                        }
                    } else {
                        AdviseObject = cityId;
                        if (Status.equals("1")) {
                            tv_choose_bumeng_two.setText(provinceName);
                            if (!AdviseObject.equals(second_bumen)) {
                                HideTwo();
                                towChangeBuMeng = "1";
                            } else {
                                ShowTwo();
                                towChangeBuMeng = "0";
                            }
                        }
                    }
                } else {
                    AdviseObject = areaId;
                    if (Status.equals("1")) {
                        tv_choose_bumeng_two.setText(provinceName);
                        if (!AdviseObject.equals(second_bumen)) {
                            HideTwo();
                            towChangeBuMeng = "1";
                        } else {
                            ShowTwo();
                            towChangeBuMeng = "0";
                        }
                    }
                }
                // After confirming, the selection fields are cleared; AdviseObject keeps the
                // chosen id.
                provinceName = "";
                cityName = "";
                areaName = "";
                provinceId = "";
                cityId = "";
                areaId = "";
            }
        });
    }

    /**
     * Hides the establish and countermeasure rows and switches the description to remark wording,
     * used when the chosen department differs from second_bumen.
     */
    private void HideTwo() {
        rlChooseIfEstablish.setVisibility(View.GONE);
        rlChooseCausesAndCountermeasure.setVisibility(View.GONE);
        tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
        etMySuggsetTwo.setHint(R.string.beizhu_miaoshu_xiangqing);
    }

    /**
     * Restores those rows and the assignment wording when the chosen department matches
     * second_bumen.
     */
    private void ShowTwo() {
        rlChooseIfEstablish.setVisibility(View.VISIBLE);
        rlChooseCausesAndCountermeasure.setVisibility(View.VISIBLE);
        tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_description, "I", 14, 12));
        etMySuggsetTwo.setHint(R.string.input_two);
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    /**
     * Only acts once a wheel settles. A province change clears the city and area choices and
     * reloads both for the new province; a city change reloads areas using the remembered
     * pCurrent; an area change only records the choice. The single-wheel picker matches none of
     * these and is ignored.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == mprovince) {
            // Each branch checks its id array for length 0 first, so an empty level never indexes
            // a missing entry.
            if (mProvinceId.length != 0) {
                pCurrent = mprovince.getCurrentItem();
                provinceId = mProvinceId[pCurrent];
                provinceName = mProvinceName[pCurrent];
                // Turning isOncreate off from here on lets setCityDatas and setAreaDatas refresh
                // the wheels that now exist.
                isOncreate = false;
                cityName = "";
                areaName = "";
                cityId = "";
                areaId = "";
                setCityDatas(pCurrent);
                setAreaDatas(pCurrent, 0);
            }
        } else if (wheel == mcity) {
            if (mCityId.length != 0) {
                cCurrent = mcity.getCurrentItem();
                cityId = mCityId[cCurrent];
                cityName = mCityName[cCurrent];
                isOncreate = false;
                areaName = "";
                areaId = "";
                setAreaDatas(pCurrent, cCurrent);
            }
        } else if (wheel == marea) {
            if (mAreaId.length != 0) {
                aCurrent = marea.getCurrentItem();
                areaId = mAreaId[aCurrent];
                areaName = mAreaName[aCurrent];
            }
        }
    }
}
