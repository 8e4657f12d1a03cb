/*
 * Shows one suggestion's handling record as a chain of step cards above a paged comment list, and
 * lets the current handler fill in and submit the next step. The status and viewer type from the
 * launching intent decide which cards are added; each card's init method binds the activity's view
 * fields and makes the card editable only when it matches the current status. Every presenter
 * reply arrives in onRequestComplete, which chains the calls: step details, then the first comment
 * page that builds the cards, and for step five an upload of each held picture before the form
 * goes out. A like toggle, comment writing, camera and album pictures kept in the shared Bimp
 * lists, a yes/no wheel and a three-level department wheel complete the screen.
 */
package com.zt.jyy.view.suggest;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.DianZanModel;
import com.zt.jyy.model.PinLunModel;
import com.zt.jyy.model.SuggestDetailsSubmitModel;
import com.zt.jyy.model.SuggestStepModel;
import com.zt.jyy.model.UploadPicModel;
import com.zt.jyy.mvp.presenter.DianZanPresenter;
import com.zt.jyy.mvp.presenter.PinLunListPresenter;
import com.zt.jyy.mvp.presenter.SuggestDetailsSubmitPresenter;
import com.zt.jyy.mvp.presenter.SuggestDetailsSubmitSevenPresenter;
import com.zt.jyy.mvp.presenter.SuggestDetailsSubmitSixPresenter;
import com.zt.jyy.mvp.presenter.SuggestStepPresenter;
import com.zt.jyy.mvp.presenter.UploadPicPresenter;
import com.zt.jyy.third.widget.OnWheelScrollListener;
import com.zt.jyy.third.widget.WheelView;
import com.zt.jyy.third.widget.adapters.ArrayWheelAdapter;
import com.zt.jyy.utils.DateUtils;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.HttpurlCollectUtil;
import com.zt.jyy.utils.ImageUtils;
import com.zt.jyy.utils.IntentUtils;
import com.zt.jyy.utils.LogUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.CommunicationList.SortListViewMainActivity;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.ViewHolder.PingLunListViewHolder;
import com.zt.jyy.view.adapter.MyGridViewAdapter;
import com.zt.jyy.view.adapter.PingLunStickyHeaderAdapter;
import com.zt.jyy.view.selectpicture.Bimp;
import com.zt.jyy.view.selectpicture.Bimp2;
import com.zt.jyy.view.selectpicture.FileUtils;
import com.zt.jyy.view.selectpicture.PhotoActivity;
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
 * Implements load-more for comment paging, the wheel scroll callbacks used by both the yes/no
 * wheel and the department picker, clicks on the comment and like bars, and the date callback for
 * the step-four time picker. Replies from every presenter are routed through the overridden
 * onRequestComplete.
 */
public class SuggestDetailsActivity extends BaseStateLoadingActivity implements
        RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        OnWheelScrollListener, View.OnClickListener, OnDateSetListener {
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    @InjectView(R.id.fl_comment)
    FrameLayout fl_comment;
    @InjectView(R.id.fl_zan)
    FrameLayout fl_zan;
    @InjectView(R.id.tv_number)
    TextView tv_number;
    @InjectView(R.id.tv_comment)
    TextView tv_comment;
    @InjectView(R.id.tv_zan)
    TextView tv_zan;

    private LinearLayout back;
    /**
     * Submit button. It is hidden at status 7 and for viewer type "1"; its click checks the
     * editable card for the current status and sends it.
     */
    private TextView write;
    /**
     * Presenters are created on first use and then reused. Each one hands its reply to
     * onRequestComplete, which tells the replies apart by their model class.
     */
    private SuggestStepPresenter mSuggestStepPresenter;
    private PinLunListPresenter mPinLunListPresenter;
    private UploadPicPresenter mUploadPicPresenter;
    private SuggestDetailsSubmitPresenter mSuggestDetailsSubmitPresenter;
    private SuggestDetailsSubmitSixPresenter mSuggestDetailsSubmitSixPresenter;
    private SuggestDetailsSubmitSevenPresenter mSuggestDetailsSubmitSevenPresenter;
    private DianZanPresenter mDianZanPresenter;
    /**
     * Step details from the first reply. Every init method and several submit builders read it, so
     * no card may be built before it is set. onRequestComplete only adds cards in the comment
     * reply, and comments are only requested once this field is stored.
     */
    private SuggestStepModel.DataBean MyData;
    /**
     * Staff names, index for index with MyData.getStaff(), so a wheel index also locates the
     * matching user id. Rebuilt each time comment page 1 arrives.
     */
    private String[] people;
    /**
     * suggest_id, Status, AdviseCode, From_type and both counts come from the launching intent;
     * UserId and token come from shared preferences. Status is the step the suggestion has
     * reached, "1" to "7", and each submit sends the next number. CommentCount and LikeCount are
     * decimal strings parsed for every +1 or -1, and islike is "1" while the user has liked the
     * suggestion.
     */
    private String suggest_id, UserId, token, From_type, CommentCount, LikeCount, islike, AdviseCode, Status;
    private RecyclerArrayAdapter adapter;
    private List<PinLunModel.DataBean.InfoBean> myPL_list;
    private PingLunListViewHolder mPingLunListViewHolder;
    /**
     * Comment page number, starting at 1. onLoadMore raises it and the full reload in onResume
     * resets it; page 1 is also the reply that builds the step cards.
     */
    private int page = 1;
    PingLunStickyHeaderAdapter mPingLunStickyHeaderAdapter;
    StickyHeaderDecoration decoration;

    /**
     * Card views bound by the init methods. They stay null until the adapter creates the matching
     * card, and a full reload rebinds them to the new card views.
     */
    RelativeLayout rl_fanhui_yuanyin_one, rl_fanhui_yuanyin_two, rl_fanhui_yuanyin_three,
            rl_fanhui_yuanyin_four, rl_fanhui_yuanyin_five,
            rl_if_my_way_three, rlAssignTimeTwo, rlChooseFeedBackTime,
            rlChooseAuditTime,rl_fanhui_yuanyin_six_new,
            rlChooseIfAdoptFour,rlChooseAssignTimeFour,rl_choose_need_standardized,
            rl_choose_feed_back_people,rl_if_my_way_five,rl_choose_bumeng_two,
            rlChooseIfComplete, rlChooseCausesAndCountermeasure, rlChooseIfEstablish;
    TextView tvSuggestPromoter,tvAssignTime,tvNewObject, tvSuggestClassify,tv_suggest_discribe,tv_pic_before,
            tvChooseFeedBackTime,tvChooseAssignTimeFour,  tvChooseCausesAndCountermeasuresThree,
    tv_if_my_way_three_text,tvZhipaishijianTwo,tvChooseSuggestPromoter,tv_choose_bumeng_two_text,
            tvChooseCausesAndCountermeasures,tvChooseFeedBackPeopleFive,tvAssignTimeTwo,tvChooseAssignTime,
            tvChooseProposedAuditPerson,tvChooseIfEstablish,tvChooseSuggestObject,tvChooseSuggestClassify,
            tvProposedAuditPerson,tvIfEstablish,tv_new_object_two,tv_choose_bumeng_two,tv_if_my_way_five_text,
            tv_if_my_way_three, tv_pic_after,
            tvChooseAuditTime,tvChooseFeedBackPeopleFour,tv_if_my_way_five;
    TextView tvAdd1Three,tvAdd4Three,tvAdd1Four,tvAdd2Four,tvAdd3Four
            ,tvAdd4Four,tvAdd5Four,tvChooseWayQuerenFour,tvChooseIfAdopt;
    EditText etMySuggsetOne, etMySuggsetTwo, etMySuggsetThree, etMySuggsetFour, etMySuggsetFive, etMySuggsetSix;
    GridView mygridviewOne;
    GridView mygridviewFive;
    EditText et_choose_expected_annual_yield_tofive;
    EditText et_jljf;
    EditText et_my_suggset_six_new;
    EditText et_yjnsy,et_jljf_six_new;
    LinearLayout ll_yjnsy;
    LinearLayout rl_choose_expected_annual_yield;
    LinearLayout rl_choose_bonus_points;
    LinearLayout rl_choose_expected_annual_yield_tofive,rl_choose_bonus_points_six_new;
    RelativeLayout rl_choose_if_adopt_six_new;
    TextView tv_choose_if_adopt_six_new,tv_choose_way_queren_six_new;
    TextView tv_describe_six_new,tv_add1_six_new,tv_add2_six_new,tv_add5_six_new;//建议描述
    TextView tvAdd1Six;
    TextView tvAdd4Six;
    TextView tvAdd6Six;
    TextView tvAdd7Six;
    TextView tvAdd3Six;
    TextView tvAdd2Six;
    TextView tvAdd5Six;
    TextView tvChooseNeedStandardized;
    TextView et_choose_expected_annual_yield;
    TextView tv_choose_feed_back_people_five;//反馈人
    TextView tv_zhipaimiaoshu_two;//指派描述
    TextView tv_add4_six_tofive;
    TextView tvAdd3Five,tvAdd2Five,tv_add3_five,tv_yjnsy;
    RelativeLayout rlChooseNeedStandardized;
    TextView tvChooseEffectAuditPerson, tvChooseIfComplete;
    TextView tvAdd1Five;
    View view_add4_six_tofive;
    View view_choose_bonus_points_six_new;
    /**
     * Picture grid adapter for card five. It is created in onCreate only when Status is "4", which
     * is also the only case where initTextFive attaches it to the grid.
     */
    private GridAdapter adapter_five;
    private Uri imageUri;
    File file;
    /**
     * Request code for the camera intent started by photo().
     */
    private static final int TAKE_PICTURE = 0;
    /**
     * How many pictures the upload chain sends, "1" to "3", set by the submit click from
     * Bimp.bmp.size() just before the first upload.
     */
    private String flag_pic = "1";
    /**
     * URLs returned by the upload chain, in picture order. Any picture not sent leaves its field
     * empty, and all three are posted with the status-4 form.
     */
    private String Image1 = "";
    private String Image2 = "";
    private String Image3 = "";
    /**
     * 1-based position of the picture now being uploaded. The upload reply moves it forward before
     * asking uploadPic for the next picture.
     */
    private String state = "1";
    /**
     * Base64 text of the picture being uploaded, filled by uploadPic right before the request is
     * made.
     */
    private String pic_stream = "";
    /**
     * Request codes for the comment writer and the two people choosers; onActivityResult switches
     * on them to decide which fields the result fills.
     */
    private final int WRITE_PINGLUN = 130;
    private final int TWO_CHOOSE_PEOPLE = 22;
    private final int FOUR_CHOOSE_PEOPLE = 44;
    /**
     * Tells the next onResume why the activity is resuming: "1" after a people chooser, "2" after
     * the camera, empty otherwise. onActivityResult sets it and runs before onResume, which clears
     * it, so only a plain return triggers the full reload.
     */
    private String xuan_biaoji = "";
    /**
     * Options for every yes/no wheel: index 0 is yes ("是") and index 1 is no ("否"). The submit
     * builders turn yes into "1" and any other text into "2".
     */
    private String[] flag = {"是", "否"};
    /**
     * User id picked in a people chooser. It is sent as Auditor for status 1 and 3 unless "no" was
     * chosen on that card.
     */
    private String Choose_people_id = "";
    /**
     * Date-and-time picker for the step-four expected time. Built once in onCreate, shown from
     * card four, and answered through onDateSet.
     */
    TimePickerDialog mDialogAll;
    TextView tv_suggest_promoter;
    /**
     * AdviseObject is the department id picked in the department wheel and second_bumen the
     * current auditor id from MyData; towChangeBuMeng is "1" while those two differ. Each
     * *FouBiaoji is "1" while "no" is chosen on that card's yes/no row, which hides rows and lets
     * the submit check need only the remark. Four_time is the step-four time in epoch seconds.
     */
    String  AdviseObject="" ,second_bumen="",towChangeBuMeng="0",twoFouBiaoji="0",threeFouBiaoji="0",Four_time="",fourFouBiaoji="0",fiveFouBiaoji="0",SixFouBiaoji="0",sixNewFouBiaoji="0";
    String path="";

    /**
     * ButterKnife.inject must run before any injected view is touched. The intent must carry id,
     * Status, AdviseCode, type, CommentCount, LikeCount and islike; islike, Status and type are
     * used as receivers of equals, so each has to be present. No server data is requested here:
     * onResume follows onCreate with no marker set and runs the full reload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_details);
        ButterKnife.inject(this);
        setBrandTitle(R.string.suggest_details);
        page_title_view.setText(TextChangeUtil.TextChange(getContext(),R.string.suggest_details,"O",18,12));
        suggest_id = getIntent().getStringExtra("id");
        Status = getIntent().getStringExtra("Status");
        AdviseCode = getIntent().getStringExtra("AdviseCode");
        // Concatenating with "" turns the Object returned by SPUtils.get into a String.
        UserId = "" + SPUtils.get(getContext(), "UserId", "");
        token = "" + SPUtils.get(getContext(), "token", "");
        From_type = getIntent().getStringExtra("type");
        CommentCount = getIntent().getStringExtra("CommentCount");
        LikeCount = getIntent().getStringExtra("LikeCount");
        islike = getIntent().getStringExtra("islike");
        tv_number.setText(AdviseCode);
        tv_comment.setText(CommentCount);
        tv_zan.setText(LikeCount);
        // setCompoundDrawables draws a drawable only within the bounds already set on it, so each
        // icon gets bounds of its own minimum size before being attached.
        if (islike.equals("1")) {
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
        // update() starts decoding, on a worker thread, any paths in Bimp.drr at or beyond
        // Bimp.max, so pictures already held show in the grid.
        if (Status.equals("4")) {
            adapter_five = new GridAdapter(getContext());
            adapter_five.update();
        }
        write = (TextView) findViewById(R.id.write);
        // Status 7 shows every card and none is editable, so there is nothing to send; viewer type
        // "1" also gets no submit button. The click handler is still attached in both cases.
        if (Status.equals("7")) {
            write.setVisibility(View.GONE);
        } else if (From_type.equals("1")) {
            write.setVisibility(View.GONE);
        } else {
            write.setVisibility(View.VISIBLE);
            write.setText(TextChangeUtil.TextChange(getContext(), R.string.submit, "S", 14, 10));
        }
        // Checks the editable card for the current status and sends it. A field counts as filled
        // when its text is not empty; on any gap a toast asks the user to complete the form and
        // nothing is sent. Status 1 to 4 submit through loadSubmit, status 5 through loadSixSubmit
        // and status 6 through loadSubmitSeven.
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (Status) {
                    case "1":
                        // A changed department needs only the remark, because HideTwo hid the
                        // establish and auditor rows; "no" on the establish row also needs only
                        // the remark. Otherwise the establish answer, the chosen auditor name and
                        // the remark are all required.
                        if(towChangeBuMeng.equals("1")){
                            if(!etMySuggsetTwo.getText().toString().equals("")){
                                loadSubmit();
                            }else{
                                ToastUtil.showToast("请完善信息");
                            }
                        }else if (twoFouBiaoji.equals("1")) {
                            if (!etMySuggsetTwo.getText().toString().equals("")) {
                                loadSubmit();
                            }else{
                                ToastUtil.showToast("请完善信息");
                            }
                        } else {
                            if (tvChooseIfEstablish.getText().toString().equals("") ||
                                    tvChooseCausesAndCountermeasures.getText().toString().equals("") ||
                                    etMySuggsetTwo.getText().toString().equals("")) {
                                ToastUtil.showToast("请完善信息");
                            } else {
                                loadSubmit();
                            }
                        }
                        break;
                    case "2":
                        // With "no" chosen only the reason text is needed. Otherwise the yes/no
                        // answer is checked as well, though initTextThree starts it at yes.
                        if (threeFouBiaoji.equals("1")) {
                            if (!etMySuggsetThree.getText().toString().equals("")) {
                                loadSubmit();

                            }else{
                                ToastUtil.showToast("请完善信息");
                            }
                        } else {
                            if (etMySuggsetThree.getText().toString().equals("") ||
                                    tv_if_my_way_three.getText().toString().equals("")) {
                                ToastUtil.showToast("请完善信息");
                            } else {
                                loadSubmit();
                            }
                        }
                        break;
                    case "3":
                        // Adoption "no" hides the feedback-person and time rows, so only the
                        // remark is required. Otherwise all four values must be filled, including
                        // the time text that onDateSet writes.
                        if (fourFouBiaoji.equals("1")) {
                            if (!etMySuggsetFour.getText().toString().equals("")) {
                                loadSubmit();

                            }else{
                                ToastUtil.showToast("请完善信息");
                            }
                        } else {
                            if (tvChooseIfAdopt.getText().toString().equals("") ||
                                    tvChooseFeedBackPeopleFour.getText().toString().equals("") ||
                                    etMySuggsetFour.getText().toString().equals("") ||
                                    tvChooseAssignTimeFour.getText().toString().equals("")) {
                                ToastUtil.showToast("请完善信息");
                            } else {
                                loadSubmit();
                            }
                        }
                        break;
                    case "4":
                        // With "no", the picture grid and yield row are hidden, and the form goes
                        // straight to loadSubmit without uploading any pictures that are held.
                        if (fiveFouBiaoji.equals("1")) {
                            if (!etMySuggsetFive.getText().toString().equals("")) {
                                loadSubmit();
                            }else{
                                ToastUtil.showToast("请完善信息");
                            }
                        } else {
                            if (etMySuggsetFive.getText().toString().equals("") ||
                                    TextUtils.isEmpty(et_choose_expected_annual_yield_tofive.getText().toString())) {
                                ToastUtil.showToast("请完善信息");
                            } else {
                                // Chooses the upload chain length from the held bitmaps. Example:
                                // two bitmaps set flag_pic "2"; uploadPic sends the first, its
                                // reply stores Image1 and sends the second, and that reply stores
                                // Image2 and calls loadSubmit. With no bitmaps the form is sent at
                                // once. A count above three matches no case and sends nothing; the
                                // grid hides its add cell once three are held.
                                switch (Bimp.bmp.size()) {
                                    case 0:
                                        loadSubmit();
                                        break;
                                    case 1:
                                        flag_pic = "1";
                                        uploadPic();
                                        break;
                                    case 2:
                                        flag_pic = "2";
                                        uploadPic();
                                        break;
                                    case 3:
                                        flag_pic = "3";
                                        uploadPic();
                                        break;
                                }
                            }
                        }
                        break;
                    case "5":
                        // "No" on adoption hides the bonus-points row, so points and yield are not
                        // required then; the remark and adoption answer are checked in both
                        // branches.
                        if (sixNewFouBiaoji.equals("1")) {
                            if (!TextUtils.isEmpty(et_my_suggset_six_new.getText().toString()) &&
                                    !TextUtils.isEmpty(tv_choose_if_adopt_six_new.getText().toString())) {
                                loadSixSubmit();
                            }else{
                                ToastUtil.showToast("请完善信息");
                            }
                        }else{
                            if (TextUtils.isEmpty(et_my_suggset_six_new.getText().toString()) ||
                                    TextUtils.isEmpty(tv_choose_if_adopt_six_new.getText().toString()) ||
                                    TextUtils.isEmpty(et_jljf_six_new.getText().toString()) ||
                                    TextUtils.isEmpty(et_yjnsy.getText().toString())
                                    ) {
                                ToastUtil.showToast("请完善信息");
                            } else {
                                loadSixSubmit();
                            }
                        }
                        break;
                    case "6":
                        // "No" on completion hides the standardization row, so only the remark is
                        // required; otherwise both answers and the remark must be filled.
                        if (SixFouBiaoji.equals("1")) {
                            if (!etMySuggsetSix.getText().toString().equals("")) {
                                loadSubmitSeven();

                            }else{
                                ToastUtil.showToast("请完善信息");
                            }
                        } else {
                            if (tvChooseIfComplete.getText().toString().equals("") ||
                                    tvChooseNeedStandardized.getText().toString().equals("") ||
                                    etMySuggsetSix.getText().toString().equals("")) {
                                ToastUtil.showToast("请完善信息");
                            } else {
                                loadSubmitSeven();
                            }
                        }
                        break;
                    // Status 7 has no editable card and nothing to submit.
                    case "7":
                        break;
                }


            }
        });
        // Spans use 365-day years: ten years is 10 × 365 × 86,400,000 = 315,360,000,000 ms, well
        // beyond the int range, so the leading 10L and 1L keep the whole product in long
        // arithmetic.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        long oneYears = 1L * 365 * 1000 * 60 * 60 * 24L;
        // Allows times from one year back to ten years ahead, opening at the current time; the
        // hour and minute labels are empty strings. The activity is the callback, so onDateSet
        // receives the chosen time.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("")
                .setMinuteText("")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - oneYears)
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.home_title_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // Hands the possibly changed like state and both counts back to the caller with RESULT_OK,
        // so the caller can update its row without reloading.
        back = (LinearLayout) findViewById(R.id.back);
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

    /**
     * The back key returns the same result extras as the back bar before finishing. Every key,
     * back included, returns false from here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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

    /**
     * First request of the load chain: asks for the step details. The reply stores MyData and then
     * asks for comment page 1.
     */
    @Override
    protected void loadData() {
        if (mSuggestStepPresenter == null) {
            mSuggestStepPresenter = new SuggestStepPresenter(this);
        }
        mSuggestStepPresenter.loadData(getParams_2());
    }

    /**
     * Step-detail parameters: user, token, suggestion id and current status.
     */
    private Map<String, String> getParams_2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("AdviseId", suggest_id);
        map.put("Status", Status);
        return map;
    }

    /**
     * Requests the current comment page. Called once step details have arrived and again from
     * onLoadMore for each further page.
     */
    private void loadPinlun() {
        if (mPinLunListPresenter == null) {
            mPinLunListPresenter = new PinLunListPresenter(this);
        }
        mPinLunListPresenter.loadData(getParams2());
    }

    /**
     * Ten comments per page; the page number is sent as text, so page 2 goes out as "2".
     */
    private Map<String, String> getParams2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Aid", suggest_id);
        map.put("page", "" + page);
        map.put("page_num", "10");
        return map;
    }

    /**
     * Sends the status 1 to 4 form through the submit presenter, building the parameters at call
     * time from the card's current views.
     */
    private void loadSubmit() {
        if (mSuggestDetailsSubmitPresenter == null) {
            mSuggestDetailsSubmitPresenter = new SuggestDetailsSubmitPresenter(this);
        }
        mSuggestDetailsSubmitPresenter.loadData(getParams3());
    }

    /**
     * Builds the status 1 to 4 form. Every case sends user, token, suggestion id and number, with
     * the user as Proposer, and sets Status to the next step, so status "3" sends "4". Status 5
     * and 6 add nothing here because they submit through their own builders.
     */
    private Map<String, String> getParams3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("AdviseId", suggest_id);
        map.put("AdviseNum", AdviseCode);
        map.put("Proposer", UserId);
        switch (Status) {
            case "1":
                map.put("Status", "2");
                map.put("Remark", etMySuggsetTwo.getText().toString());
                // With a changed department only SectionId goes with the remark; Auditor and Flag
                // are left out of the form.
                if(towChangeBuMeng.equals("1")){
                    map.put("SectionId",AdviseObject);
                }else{
                    // "No" on the establish row sends an empty Auditor; otherwise it is the id
                    // picked in the people chooser.
                    if(twoFouBiaoji.equals("1")){
                        map.put("Auditor", "");
                    }else{
                        map.put("Auditor", Choose_people_id);
                    }
                    if (tvChooseIfEstablish.getText().equals("是")) {
                        map.put("Flag", "1");
                    } else {
                        map.put("Flag", "2");
                    }
                }
                break;
            case "2":
                map.put("Auditor", "");
                map.put("Status", "3");
                map.put("Remark", etMySuggsetThree.getText().toString());
                if (tv_if_my_way_three.getText().equals("是")) {
                    map.put("Flag", "1");
                } else {
                    map.put("Flag", "2");
                }
                break;
            case "3":
                if(fourFouBiaoji.equals("1")){
                    map.put("Auditor", "");
                }else{
                    map.put("Auditor", Choose_people_id);
                }
                map.put("Status", "4");
                if (tvChooseIfAdopt.getText().equals("是")) {
                    map.put("Flag", "1");
                } else {
                    map.put("Flag", "2");
                }
                map.put("Remark", etMySuggsetFour.getText().toString());
                map.put("EndTime", Four_time);
                break;
            case "4":
                // Auditor is the step-two proposer from MyData. Image1 to Image3 hold the URLs
                // from the upload chain and stay empty where no picture was sent.
                map.put("Auditor", MyData.getAdvise().getStep2().getProposer());
                map.put("Status", "5");
                map.put("Remark", etMySuggsetFive.getText().toString());
                map.put("Image1", Image1);
                map.put("Image2", Image2);
                map.put("Image3", Image3);
                map.put("Profit", et_choose_expected_annual_yield_tofive.getText().toString());//预计年收益
                if (tv_if_my_way_five.getText().equals("是")) {
                    map.put("Flag", "1");
                } else {
                    map.put("Flag", "2");
                }
                break;
            case "5":
                break;
            case "6":
                break;
        }
        return map;
    }
    
    /**
     * Sends the status-5 card through its own presenter; the form it builds moves the suggestion
     * to status 6.
     */
    private void loadSixSubmit() {
        if (mSuggestDetailsSubmitSixPresenter == null) {
            mSuggestDetailsSubmitSixPresenter = new SuggestDetailsSubmitSixPresenter(this);
        }
        mSuggestDetailsSubmitSixPresenter.loadData(getParams6());
    }
    
    /**
     * Profit comes from the yield box, which initTextSixNew prefills with step five's profit, and
     * Point from the bonus box. Both are sent even when "no" hid the bonus row.
     */
    private Map<String, String> getParams6() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("AdviseId", suggest_id);
        map.put("AdviseNum", AdviseCode);
        map.put("Status", "6");
        map.put("Profit", et_yjnsy.getText().toString());//预计年收益
        map.put("Remark", et_my_suggset_six_new.getText().toString());
        if (tv_choose_if_adopt_six_new.getText().equals("是")) {
            map.put("Flag", "1");
        } else {
            map.put("Flag", "2");
        }
        map.put("Point", et_jljf_six_new.getText().toString());
        return map;
    }
    
    /**
     * Sends the status-6 card through its own presenter; the form it builds moves the suggestion
     * to status 7.
     */
    private void loadSubmitSeven() {
        if (mSuggestDetailsSubmitSevenPresenter == null) {
            mSuggestDetailsSubmitSevenPresenter = new SuggestDetailsSubmitSevenPresenter(this);
        }
        mSuggestDetailsSubmitSevenPresenter.loadData(getParams7());
    }
    
    /**
     * Standard and Flag each turn yes into "1" and any other text into "2". After "no" on
     * completion the standardization row is hidden, but its last shown answer is still sent.
     */
    private Map<String, String> getParams7() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("AdviseId", suggest_id);
        map.put("AdviseNum", AdviseCode);
        map.put("Status", "7");
        map.put("Remark", etMySuggsetSix.getText().toString());
        if (tvChooseNeedStandardized.getText().equals("是")) {
            map.put("Standard", "1");
        } else {
            map.put("Standard", "2");
        }
        if (tvChooseIfComplete.getText().equals("是")) {
            map.put("Flag", "1");
        } else {
            map.put("Flag", "2");
        }
        return map;
    }

    /**
     * Encodes one held bitmap as Base64 and posts it. flag_pic gives the chain length and state
     * the 1-based position, so flag_pic "3" with state "2" sends Bimp.bmp.get(1). The reply
     * advances state and calls back here until the last picture, and then submits the form.
     */
    private void uploadPic() {
        if (mUploadPicPresenter == null) {
            mUploadPicPresenter = new UploadPicPresenter(this);
        }
        switch (flag_pic) {
            case "1":
                pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(0));
                break;
            case "2":
                switch (state) {
                    case "1":
                        pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(0));
                        break;
                    case "2":
                        pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(1));
                        break;
                }
                break;
            case "3":
                switch (state) {
                    case "1":
                        pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(0));
                        break;
                    case "2":
                        pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(1));
                        break;
                    case "3":
                        pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(2));
                        break;
                }
                break;
        }
        mUploadPicPresenter.loadData(getParams_pic());
    }

    /**
     * Every upload is labelled png, whatever format the held picture came from.
     */
    private Map<String, String> getParams_pic() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pic_stream", pic_stream);
        map.put("pic_type", "png");
        map.put("UserId", UserId);
        map.put("Token", token);
        return map;
    }

    /**
     * Sent after the local like toggle. The request carries only user, suggestion and token, with
     * no like or unlike direction in it.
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
     * Single entry for all presenter replies, told apart by model class. Code 200 means success;
     * any other code shows the server message, except for the comment reply, where nothing is
     * shown on failure.
     */
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof SuggestStepModel) {
            if (data.getCode() == 200) {
                // MyData has to be set before comments are requested, because the comment reply
                // builds the cards that read it.
                MyData = ((SuggestStepModel) data).getData();
                loadPinlun();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof PinLunModel) {
            if (data.getCode() == 200) {
                // Replaced by each page's list; on page 1 it may get one blank placeholder
                // appended.
                myPL_list = ((PinLunModel) data).getData().getInfo();
                if (page == 1) {
                    // An empty first page gets one placeholder comment with every field set to an
                    // empty string, so page 1 always adds at least one row beneath the step cards.
                    if (myPL_list.size() == 0) {
                        PinLunModel.DataBean.InfoBean model = new PinLunModel.DataBean.InfoBean();
                        model.setId("");
                        model.setAid("");
                        model.setUserId("");
                        model.setContent("");
                        model.setOpTime("");
                        model.setUUID("");
                        model.setCreateUserCode("");
                        model.setCreateDate("");
                        model.setUpdateUserCode("");
                        model.setUpdateDate("");
                        model.setIsDeleted("");
                        model.setUserNum("");
                        model.setUserName("");
                        model.setName("");
                        myPL_list.add(model);
                        adapter.addAll(myPL_list);
                    } else {
                        adapter.addAll(myPL_list);
                    }
                    // Staff names for the wheel, index-aligned with MyData.getStaff() so the wheel
                    // index also finds the staff member's user id.
                    people = new String[MyData.getStaff().size()];
                    for (int i = 0; i < MyData.getStaff().size(); i++) {
                        people[i] = MyData.getStaff().get(i).getName();
                    }
                    // Adds one card per step up to the current status, then, for viewer type "2",
                    // the editable card of the current status. Example: status "3" adds cards one,
                    // two and three, plus card four for type "2". Status "7" adds all seven cards
                    // with no type check. Each card's init method runs in onCreateView, when the
                    // adapter creates that header.
                    switch (Status) {
                        case "1":
                            // Card one, the suggestion itself, is added for every status and is
                            // never editable.
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_one, null);
                                    initTextOne(view_top);
                                    return view_top;
                                }

                                // Nothing is rebound here; each card's content is set once, when
                                // its view is created.
                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            // Type "2" viewers at status 1 get card two as the editable assignment
                            // form.
                            if (From_type.equals("2")) {
                                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                    @Override
                                    public View onCreateView(ViewGroup parent) {
                                        View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_two, null);
                                        initTextTwo(view_top);
                                        return view_top;
                                    }

                                    @Override
                                    public void onBindView(View headerView) {
                                    }
                                });
                            }
                            break;
                        case "2":
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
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
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_two, null);
                                    initTextTwo(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            // Type "2" viewers at status 2 get card three as the editable check
                            // form.
                            if (From_type.equals("2")) {
                                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                    @Override
                                    public View onCreateView(ViewGroup parent) {
                                        View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_three, null);
                                        initTextThree(view_top);
                                        return view_top;
                                    }

                                    @Override
                                    public void onBindView(View headerView) {
                                    }
                                });
                            }
                            break;
                        case "3":
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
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
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_two, null);
                                    initTextTwo(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_three, null);
                                    initTextThree(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            // Type "2" viewers at status 3 get card four as the editable adoption
                            // form.
                            if (From_type.equals("2")) {
                                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                    @Override
                                    public View onCreateView(ViewGroup parent) {
                                        View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_four, null);
                                        initTextFour(view_top);
                                        return view_top;
                                    }

                                    @Override
                                    public void onBindView(View headerView) {
                                    }
                                });
                            }
                            break;
                        case "4":
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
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
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_two, null);
                                    initTextTwo(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_three, null);
                                    initTextThree(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_four, null);
                                    initTextFour(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            // Type "2" viewers at status 4 get card five as the editable feedback
                            // form with pictures.
                            if (From_type.equals("2")) {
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
                            }
                            break;
                        case "5":
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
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
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_two, null);
                                    initTextTwo(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_three, null);
                                    initTextThree(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_four, null);
                                    initTextFour(view_top);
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
                            // Type "2" viewers at status 5 get card six_new as the editable
                            // benefit form.
                            if (From_type.equals("2")) {
                                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                    @Override
                                    public View onCreateView(ViewGroup parent) {
                                        View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_six_new, null);
                                        initTextSixNew(view_top);
                                        return view_top;
                                    }
                                    @Override
                                    public void onBindView(View headerView) {
                                    }
                                });
                            }
                            break;
                        case "6":
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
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
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_two, null);
                                    initTextTwo(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_three, null);
                                    initTextThree(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_four, null);
                                    initTextFour(view_top);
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
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_six_new, null);
                                    initTextSixNew(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            // Type "2" viewers at status 6 get card six as the editable effect
                            // form.
                            if (From_type.equals("2")) {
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
                            }
                            break;
                        case "7":
                            // Status 7 shows every card read-only, whatever the viewer type.
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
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
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_two, null);
                                    initTextTwo(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_three, null);
                                    initTextThree(view_top);
                                    return view_top;
                                }

                                @Override
                                public void onBindView(View headerView) {
                                }
                            });
                            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_four, null);
                                    initTextFour(view_top);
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
                                    View view_top = LayoutInflater.from(getContext()).inflate(R.layout.fast_suggest_item_six_new, null);
                                    initTextSixNew(view_top);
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
                            break;
                    }
                    // Pinglun "0" defers the sticky comment header and the paging footers until
                    // the first page has arrived; "1" attaches them straight away in
                    // initRecycleview. The sticky header adapter is built from the counts held at
                    // that moment.
                    if (getIntent().getStringExtra("Pinglun").equals("0")) {
                        mPingLunStickyHeaderAdapter = new PingLunStickyHeaderAdapter(this, CommentCount, LikeCount);
                        decoration = new StickyHeaderDecoration(mPingLunStickyHeaderAdapter);
                        decoration.setIncludeHeader(false);
                        recyclerView.addItemDecoration(decoration);
                        // Reaching the load-more footer calls onLoadMore, which requests the next
                        // page.
                        adapter.setMore(R.layout.view_more, this);
                        // Tapping the no-more or error footer calls resumeMore, so reaching the
                        // end again can trigger another load.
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
                } else {
                    // Later pages are appended below the rows already shown; no cards are added
                    // again.
                    adapter.addAll(myPL_list);
                }
            }
        } else if (data instanceof UploadPicModel) {
            if (data.getCode() == 200) {
                // Stores the URL for the picture just sent, then uploads the next one or submits.
                // Example for three pictures: state 1 stores Image1 and moves to 2, state 2 stores
                // Image2 and moves to 3, state 3 stores Image3 and calls loadSubmit.
                switch (flag_pic) {
                    case "1":
                        Image1 = ((UploadPicModel) data).getData().getPic_url();
                        loadSubmit();
                        break;
                    case "2":
                        switch (state) {
                            case "1":
                                Image1 = ((UploadPicModel) data).getData().getPic_url();
                                state = "2";
                                uploadPic();
                                break;
                            case "2":
                                Image2 = ((UploadPicModel) data).getData().getPic_url();
                                loadSubmit();
                                break;
                        }
                        break;
                    case "3":
                        switch (state) {
                            case "1":
                                Image1 = ((UploadPicModel) data).getData().getPic_url();
                                state = "2";
                                uploadPic();
                                break;
                            case "2":
                                Image2 = ((UploadPicModel) data).getData().getPic_url();
                                state = "3";
                                uploadPic();
                                break;
                            case "3":
                                Image3 = ((UploadPicModel) data).getData().getPic_url();
                                state = "3";
                                loadSubmit();
                                break;
                        }
                        break;
                }
            } else {
                // A failed upload ends the chain here: the message is shown and the form is not
                // submitted.
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof SuggestDetailsSubmitModel) {
            // On success the caller gets RESULT_OK with the original intent and the screen closes.
            if (data.getCode() == 200) {
                ToastUtil.showToast(getContext(), "提交成功");
                setResult(RESULT_OK, getIntent());
                finish();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof DianZanModel) {
            // The icon and count were changed before this request was sent; a failed reply only
            // shows the message and leaves the local change in place.
            if (data.getCode() == 200) {
                ToastUtil.showToast(getContext(), "操作成功");
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    /**
     * Empties the shared Bimp and Bimp2 picture lists and their counters, so the next screen that
     * uses them starts with none, then cancels pending requests under the five tags listed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.max = 0;
        Bimp2.bmp.clear();
        Bimp2.drr.clear();
        Bimp2.max = 0;
        GlobalVar.getRequestQueue().cancelAll("tag_suggest_step");
        GlobalVar.getRequestQueue().cancelAll("tag_pin_lun");
        GlobalVar.getRequestQueue().cancelAll("tag_upload_pic");
        GlobalVar.getRequestQueue().cancelAll("tag_suggest_details_submit");
        GlobalVar.getRequestQueue().cancelAll("tag_dian_zan");
    }

    private DividerDecoration itemDecoration;

    /**
     * Builds a new comment adapter each time and stores it in the field, so a full reload starts
     * with no cards and no rows. For Pinglun "1" the sticky header and paging footers are attached
     * here rather than after the first page.
     */
    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added once; the view keeps it across rebuilds.
        if (itemDecoration == null) {
            itemDecoration = new DividerDecoration(getResources().getColor(R.color.grey_color6), DensityUtils.dp2px(getContext(), 0.5f), 0, 0);
            itemDecoration.setDrawLastItem(true);
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<PinLunModel.DataBean.InfoBean>(this) {
            @Override
            public PingLunListViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each new holder is also kept in mPingLunListViewHolder, so that field refers to
                // the most recently created one.
                mPingLunListViewHolder = new PingLunListViewHolder(parent);
                return mPingLunListViewHolder;
            }
        });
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
     * Binds card one to step one of MyData: proposer, start date, area, type, description and up
     * to three pictures, all shown read-only. Runs each time the card is created, rebinding the
     * fields to the new views.
     */
    private void initTextOne(View view_top) {
        rl_fanhui_yuanyin_one = (RelativeLayout) view_top.findViewById(R.id.rl_fanhui_yuanyin_one);
        // BackOne controls the return-reason row: a positive count shows it and opens the reasons
        // for step "1"; zero hides it; an empty value leaves the layout's own visibility.
        if(!TextUtils.isEmpty(MyData.getAdvise().getStep1().getBackOne())) {
            if (Integer.parseInt(MyData.getAdvise().getStep1().getBackOne()) > 0) {
                rl_fanhui_yuanyin_one.setVisibility(View.VISIBLE);
                rl_fanhui_yuanyin_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startReturnReasonActivity(getContext(), suggest_id, "1");
                    }
                });
            } else {
                rl_fanhui_yuanyin_one.setVisibility(View.GONE);
            }
        }

        tvSuggestPromoter = (TextView) view_top.findViewById(R.id.tv_suggest_promoter);
        tvAssignTime = (TextView) view_top.findViewById(R.id.tv_assign_time);
        tvNewObject = (TextView) view_top.findViewById(R.id.tv_new_object);
        tvSuggestClassify = (TextView) view_top.findViewById(R.id.tv_suggest_classify);
        tv_suggest_discribe= (TextView) view_top.findViewById(R.id.tv_suggest_discribe);
        tv_pic_before = (TextView) view_top.findViewById(R.id.tv_pic_before);
        tvSuggestPromoter.setText(TextChangeUtil.TextChange(getContext(), R.string.suggested_promoter, "I", 14, 12));
        tvAssignTime.setText(TextChangeUtil.TextChange(getContext(), R.string.start_time, "I", 14, 12));
        tvNewObject.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_object, "T", 14, 12));
        tvSuggestClassify.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_classify, "C", 14, 12));
        tv_suggest_discribe.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_discribe, "P", 14, 12));
        tv_pic_before.setText(TextChangeUtil.TextChange(getContext(), R.string.upload_change_pic, "(", 14, 12));
        tvChooseSuggestPromoter = (TextView) view_top.findViewById(R.id.tv_choose_suggest_promoter);
        tvChooseSuggestPromoter.setText(MyData.getAdvise().getStep1().getName());
        // Clearing the compound drawables removes the layout's icon from each value, since none of
        // them can be changed on this card.
        tvChooseSuggestPromoter.setCompoundDrawables(null, null, null, null);
        tvChooseAssignTime= (TextView) view_top.findViewById(R.id.tv_choose_assign_time);
        tvChooseAssignTime.setText(MyData.getAdvise().getStep1().getCreateDate());
        tvChooseAssignTime.setCompoundDrawables(null, null, null, null);
        tvChooseSuggestObject = (TextView) view_top.findViewById(R.id.tv_choose_suggest_object);
        tvChooseSuggestObject.setText(MyData.getAdvise().getStep1().getAreaName());
        tvChooseSuggestObject.setCompoundDrawables(null, null, null, null);
        tvChooseSuggestClassify = (TextView) view_top.findViewById(R.id.tv_choose_suggest_classify);
        tvChooseSuggestClassify.setText(MyData.getAdvise().getStep1().getTypeName());
        tvChooseSuggestClassify.setCompoundDrawables(null, null, null, null);
        etMySuggsetOne = (EditText) view_top.findViewById(R.id.et_my_suggset_one);
        // A description hides the picture hint label and fills the text box; no description hides
        // the text box instead.
        if (MyData.getAdvise().getStep1().getAdDetail().equals("")) {
            etMySuggsetOne.setVisibility(View.GONE);
        } else {
            tv_pic_before.setVisibility(View.GONE);
            etMySuggsetOne.setText(MyData.getAdvise().getStep1().getAdDetail());
            etMySuggsetOne.setEnabled(false);
        }
        mygridviewOne = (GridView) view_top.findViewById(R.id.mygridview_one);
        // Counts the non-empty image fields and fills the array from Image1 upward. Example:
        // Image1 and Image2 set with Image3 empty gives num 2 and images {Image1, Image2}. With
        // num 0 the grid is hidden and no adapter is attached.
        int num = 0;
        if(!MyData.getAdvise().getStep1().getImage1().equals("")){
            num+=1;
        }
        if(!MyData.getAdvise().getStep1().getImage2().equals("")){
            num+=1;
        }
        if(!MyData.getAdvise().getStep1().getImage3().equals("")){
            num+=1;
        }
        String[] images = new String[num];
        switch (num) {
            case 0:
                mygridviewOne.setVisibility(View.GONE);
                break;
            case 1:
                mygridviewOne.setVisibility(View.VISIBLE);
                images[0]=MyData.getAdvise().getStep1().getImage1();
                break;
            case 2:
                mygridviewOne.setVisibility(View.VISIBLE);
                images[0]=MyData.getAdvise().getStep1().getImage1();
                images[1]=MyData.getAdvise().getStep1().getImage2();
                break;
            case 3:
                mygridviewOne.setVisibility(View.VISIBLE);
                images[0]=MyData.getAdvise().getStep1().getImage1();
                images[1]=MyData.getAdvise().getStep1().getImage2();
                images[2]=MyData.getAdvise().getStep1().getImage3();
                break;
        }
        if(num!=0){
            // This local adapter hides the comment adapter field only inside this block.
            MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(), images);
            mygridviewOne.setAdapter(adapter);
        }
    }

    /**
     * Binds card two, the assignment step. At status "1" it is the editable form: the establish
     * answer starts at yes, the department and auditor come from MyData.getAuditor(), and the rows
     * open the yes/no wheel, the people chooser and the department picker. At other statuses step
     * two from MyData is shown read-only.
     */
    private void initTextTwo(View view_top) {
        rl_fanhui_yuanyin_two = (RelativeLayout) view_top.findViewById(R.id.rl_fanhui_yuanyin_two);

        tv_choose_bumeng_two = (TextView) view_top.findViewById(R.id.tv_choose_bumeng_two);
        rl_choose_bumeng_two = (RelativeLayout) view_top.findViewById(R.id.rl_choose_bumeng_two);
        tv_choose_bumeng_two_text = (TextView) view_top.findViewById(R.id.tv_choose_bumeng_two_text);
        tv_zhipaimiaoshu_two = (TextView) view_top.findViewById(R.id.tv_zhipaimiaoshu_two);
        tvProposedAuditPerson = (TextView) view_top.findViewById(R.id.tv_proposed_audit_person);
        tvIfEstablish = (TextView) view_top.findViewById(R.id.tv_if_establish);
        tv_new_object_two = (TextView) view_top.findViewById(R.id.tv_new_object_two);
        // Keeps the current auditor id so a department pick can be compared with it when the
        // picker is confirmed.
        second_bumen=MyData.getAuditor().getAuditorId();
        tv_choose_bumeng_two_text.setText(TextChangeUtil.TextChange(getContext(), R.string.suoshu_bumen, "S", 14,12));
        tvProposedAuditPerson.setText(TextChangeUtil.TextChange(getContext(), R.string.proposed_audit_person, "A", 14,12));
        tvIfEstablish.setText(TextChangeUtil.TextChange(getContext(), R.string.if_establish, "Y", 14, 12));
        tv_new_object_two.setText(TextChangeUtil.TextChange(getContext(), R.string.causes_and_countermeasures, "A", 14, 12));
        tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_description_a, "A", 14, 12));
        rlAssignTimeTwo = (RelativeLayout) view_top.findViewById(R.id.rl_assign_time_two);
        etMySuggsetTwo = (EditText) view_top.findViewById(R.id.et_my_suggset_two);
        tvChooseProposedAuditPerson = (TextView) view_top.findViewById(R.id.tv_choose_proposed_audit_person);
        tvChooseIfEstablish = (TextView) view_top.findViewById(R.id.tv_choose_if_establish);
        rlChooseIfEstablish = (RelativeLayout) view_top.findViewById(R.id.rl_choose_if_establish);
        tvChooseCausesAndCountermeasures = (TextView) view_top.findViewById(R.id.tv_choose_causes_and_countermeasures);
        rlChooseCausesAndCountermeasure = (RelativeLayout) view_top.findViewById(R.id.rl_choose_causes_and_countermeasure);
        if (Status.equals("1")) {
            tv_choose_bumeng_two.setText(MyData.getAuditor().getAuditorSection());
            tvChooseIfEstablish.setText("是");
            rlAssignTimeTwo.setVisibility(View.GONE);
            etMySuggsetTwo.setEnabled(true);
            tvChooseProposedAuditPerson.setText(MyData.getAuditor().getAuditorName());
            rlChooseIfEstablish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(flag, v.getId());
                }
            });
            rlChooseCausesAndCountermeasure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SortListViewMainActivity.class);
                    // Type "2" is passed to the chooser; its reply arrives in onActivityResult
                    // under TWO_CHOOSE_PEOPLE and fills the auditor name and Choose_people_id.
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, TWO_CHOOSE_PEOPLE);
                }
            });
            rl_choose_bumeng_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetches departments on a worker thread; the picker opens only when the
                    // server returns a non-empty list.
                    getDepartment();
                }
            });
        } else {
            tv_choose_bumeng_two.setText(MyData.getAdvise().getStep2().getAreaName());
            tv_choose_bumeng_two.setCompoundDrawables(null, null, null, null);
            rlAssignTimeTwo.setVisibility(View.VISIBLE);
            tvZhipaishijianTwo = (TextView) view_top.findViewById(R.id.tv_zhipaishijian_two);
            tvZhipaishijianTwo.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_time, "A", 14, 12));
            tvAssignTimeTwo = (TextView) view_top.findViewById(R.id.tv_assign_time_two);
            tvAssignTimeTwo.setText(MyData.getAdvise().getStep2().getCreateDate());
            if (MyData.getAdvise().getStep2().getRemark().equals("")) {
                etMySuggsetTwo.setVisibility(View.GONE);
            } else {
                etMySuggsetTwo.setText(MyData.getAdvise().getStep2().getRemark());
                etMySuggsetTwo.setEnabled(false);
            }
            tvChooseProposedAuditPerson.setText(MyData.getAdvise().getStep2().getName());
            tvChooseIfEstablish.setCompoundDrawables(null, null, null, null);
            if (MyData.getAdvise().getStep2().getFlag().equals("1")) {
                tvChooseIfEstablish.setText("是");
            } else {
                tvChooseIfEstablish.setText("否");
            }
            tvChooseCausesAndCountermeasures.setText(MyData.getAdvise().getStep2().getAuditorName());
            tvChooseCausesAndCountermeasures.setCompoundDrawables(null, null, null, null);
        }
        // Card two reads step one's Back count; each later card likewise reads the Back of the
        // step before it. Back must parse as an integer, because Integer.parseInt throws
        // NumberFormatException on empty or non-numeric text.
        if (Integer.parseInt(MyData.getAdvise().getStep1().getBack()) > 0) {
            rl_fanhui_yuanyin_two.setVisibility(View.VISIBLE);
            rl_fanhui_yuanyin_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startReturnReasonActivity(getContext(), suggest_id, "2");
                }
            });
        } else {
            rl_fanhui_yuanyin_two.setVisibility(View.GONE);
            rl_fanhui_yuanyin_two.setOnClickListener(null);
        }
    }

    /**
     * Binds card three, the check by the assigned person. At status "2" the answer starts at yes
     * and opens the yes/no wheel; otherwise step three from MyData is shown, and the remark box is
     * hidden when its text is empty.
     */
    private void initTextThree(View view_top) {
        rl_fanhui_yuanyin_three = (RelativeLayout) view_top.findViewById(R.id.rl_fanhui_yuanyin_three);
        tv_if_my_way_three_text = (TextView) view_top.findViewById(R.id.tv_if_my_way_three_text);
        tv_if_my_way_three = (TextView) view_top.findViewById(R.id.tv_if_my_way_three);
        rl_if_my_way_three = (RelativeLayout)view_top. findViewById(R.id.rl_if_my_way_three);
        tvAdd1Three = (TextView) view_top.findViewById(R.id.tv_add1_three);
        tvAdd1Three.setText(TextChangeUtil.TextChange(getContext(), R.string.causes_and_countermeasures_, "A", 14, 12));
        tvAdd4Three = (TextView) view_top.findViewById(R.id.tv_add4_three);
        tvAdd4Three.setText(TextChangeUtil.TextChange(getContext(), R.string.yuanyin_discribe, "R", 14, 12));
        tvChooseCausesAndCountermeasuresThree = (TextView) view_top.findViewById(R.id.tv_choose_causes_and_countermeasures_three);
        etMySuggsetThree = (EditText) view_top.findViewById(R.id.et_my_suggset_three);
        tv_if_my_way_three_text.setText(TextChangeUtil.TextChange(getContext(), R.string.if_belong_my, "I", 14, 12));
        if (Status.equals("2")) {
            tv_if_my_way_three.setText("是");
            // The handler shown is the name stored in preferences under "Name".
            tvChooseCausesAndCountermeasuresThree.setText("" + SPUtils.get(getContext(), "Name", ""));
            etMySuggsetThree.setEnabled(true);
            rl_if_my_way_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(flag, v.getId());
                }
            });
        } else {
            if (MyData.getAdvise().getStep3().getFlag().equals("1")) {
                tv_if_my_way_three.setText("是");
            } else {
                tv_if_my_way_three.setText("否");
            }
            tv_if_my_way_three.setCompoundDrawables(null, null, null, null);
            tvChooseCausesAndCountermeasuresThree.setText(MyData.getAdvise().getStep3().getName());
            if (MyData.getAdvise().getStep3().getRemark().equals("")) {
                etMySuggsetThree.setVisibility(View.GONE);
            } else {
                etMySuggsetThree.setText(MyData.getAdvise().getStep3().getRemark());
                etMySuggsetThree.setEnabled(false);
            }
        }
        // Step two's Back count controls this card's return-reason row, which opens the reasons
        // for step "3".
        if (Integer.parseInt(MyData.getAdvise().getStep2().getBack()) > 0) {
            rl_fanhui_yuanyin_three.setVisibility(View.VISIBLE);
            rl_fanhui_yuanyin_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startReturnReasonActivity(getContext(), suggest_id, "3");
                }
            });
        } else {
            rl_fanhui_yuanyin_three.setVisibility(View.GONE);
            rl_fanhui_yuanyin_three.setOnClickListener(null);
        }
    }

    /**
     * Binds card four, the adoption step. At status "3" adoption starts at yes, the confirming
     * name comes from MyData.getAuditor(), the feedback person is picked in the chooser with type
     * "4", and the expected time comes from the picker. Otherwise step four is shown read-only.
     */
    private void initTextFour(View view_top) {
        rl_fanhui_yuanyin_four = (RelativeLayout) view_top.findViewById(R.id.rl_fanhui_yuanyin_four);
        tvAdd1Four = (TextView) view_top.findViewById(R.id.tv_add1_four);
        tvAdd1Four.setText(TextChangeUtil.TextChange(getContext(), R.string.way_queren_two, "C", 14, 12));
        tvAdd2Four = (TextView) view_top.findViewById(R.id.tv_add2_four);
        tvAdd2Four.setText(TextChangeUtil.TextChange(getContext(), R.string.if_adopt, "Y", 14, 12));
        tvAdd3Four = (TextView) view_top.findViewById(R.id.tv_add3_four);
        tvAdd3Four.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back_people, "I", 14, 12));
        tvAdd4Four = (TextView) view_top.findViewById(R.id.tv_add4_four);
        tvAdd4Four.setText(TextChangeUtil.TextChange(getContext(), R.string.qiwang_time, "D", 14, 12));
        tvAdd5Four = (TextView) view_top.findViewById(R.id.tv_add5_four);
        tvAdd5Four.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_description, "I", 14, 12));
        tvChooseWayQuerenFour = (TextView) view_top.findViewById(R.id.tv_choose_way_queren_four);
        tvChooseIfAdopt = (TextView) view_top.findViewById(R.id.tv_choose_if_adopt);
        rlChooseIfAdoptFour = (RelativeLayout) view_top.findViewById(R.id.rl_choose_if_adopt_four);
        tvChooseFeedBackPeopleFour = (TextView) view_top.findViewById(R.id.tv_choose_feed_back_people);
        rl_choose_feed_back_people = (RelativeLayout) view_top.findViewById(R.id.rl_choose_feed_back_people);
        tvChooseAssignTimeFour = (TextView) view_top.findViewById(R.id.tv_choose_assign_time_four);
        rlChooseAssignTimeFour = (RelativeLayout) view_top.findViewById(R.id.rl_choose_assign_time_four);
        etMySuggsetFour = (EditText) view_top.findViewById(R.id.et_my_suggset_four);
        if (Status.equals("3")) {
            tvChooseIfAdopt.setText("是");
            tvChooseWayQuerenFour.setText(MyData.getAuditor().getConfirmName());
            rlChooseIfAdoptFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(flag, v.getId());
                }
            });
            rl_choose_feed_back_people.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SortListViewMainActivity.class);
                    intent.putExtra("type", "4");
                    startActivityForResult(intent, FOUR_CHOOSE_PEOPLE);
                }
            });
            rlChooseAssignTimeFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker reports through onDateSet, which stores Four_time and fills
                    // tvChooseAssignTimeFour.
                    mDialogAll.show(getSupportFragmentManager(), "all");
                }
            });
            etMySuggsetFour.setEnabled(true);
        } else {
            tvChooseWayQuerenFour.setText(MyData.getAdvise().getStep4().getName());
            tvChooseIfAdopt.setCompoundDrawables(null, null, null, null);
            if (MyData.getAdvise().getStep4().getFlag().equals("1")) {
                tvChooseIfAdopt.setText("是");
            } else {
                tvChooseIfAdopt.setText("否");
            }
            tvChooseFeedBackPeopleFour.setText(MyData.getAdvise().getStep4().getAuditorName());
            tvChooseFeedBackPeopleFour.setCompoundDrawables(null, null, null, null);
            // The read-only expected time is taken from step one's EndTime rather than step four.
            tvChooseAssignTimeFour.setText(MyData.getAdvise().getStep1().getEndTime());
            tvChooseAssignTimeFour.setCompoundDrawables(null, null, null, null);
            rlChooseAssignTimeFour.setVisibility(View.VISIBLE);
            rlChooseAssignTimeFour.setOnClickListener(null);
            if (MyData.getAdvise().getStep4().getRemark().equals("")) {
                etMySuggsetFour.setVisibility(View.GONE);
            } else {
                etMySuggsetFour.setText(MyData.getAdvise().getStep4().getRemark());
                etMySuggsetFour.setEnabled(false);
            }
        }
        if (Integer.parseInt(MyData.getAdvise().getStep3().getBack()) > 0) {
            rl_fanhui_yuanyin_four.setVisibility(View.VISIBLE);
            rl_fanhui_yuanyin_four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startReturnReasonActivity(getContext(), suggest_id, "4");
                }
            });
        } else {
            rl_fanhui_yuanyin_four.setVisibility(View.GONE);
            rl_fanhui_yuanyin_four.setOnClickListener(null);
        }

    }

    /**
     * Binds card five, the feedback step with expected yield and up to three after-pictures. At
     * status "4" the grid shows the held bitmaps plus an add cell and the feedback person is the
     * name from preferences; otherwise step five is shown read-only with its stored pictures.
     */
    private void initTextFive(View view_top) {
        view_add4_six_tofive = view_top.findViewById(R.id.view_add4_six_tofive);
        tv_add4_six_tofive = (TextView) view_top.findViewById(R.id.tv_add4_six_tofive);
        et_choose_expected_annual_yield_tofive = (EditText)view_top.findViewById(R.id.et_choose_expected_annual_yield_tofive);
        rl_choose_expected_annual_yield_tofive = (LinearLayout) view_top.findViewById(R.id.rl_choose_expected_annual_yield_tofive);
        tv_add4_six_tofive.setText(TextChangeUtil.TextChange(getContext(), R.string.expected_annual_yield, "E", 14, 12));

        rl_fanhui_yuanyin_five = (RelativeLayout) view_top.findViewById(R.id.rl_fanhui_yuanyin_five);
        tv_if_my_way_five_text = (TextView) view_top.findViewById(R.id.tv_if_my_way_five_text);
        tv_pic_after = (TextView) view_top.findViewById(R.id.tv_pic_after);
        tv_add3_five= (TextView) view_top.findViewById(R.id.tv_add3_five);
        tv_if_my_way_five = (TextView) view_top.findViewById(R.id.tv_if_my_way_five);
        rl_if_my_way_five = (RelativeLayout)view_top.findViewById(R.id.rl_if_my_way_five);
        tvAdd1Five = (TextView)view_top.findViewById(R.id.tv_add1_five);
        tvAdd1Five.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back_people, "I", 14, 12));
        tvAdd2Five = (TextView)view_top.findViewById(R.id.tv_add2_five);
        tvAdd2Five.setText(TextChangeUtil.TextChange(getContext(), R.string.shiji_time, "A", 14, 12));
        tvAdd3Five = (TextView)view_top.findViewById(R.id.tv_add3_five);
        tv_pic_after = (TextView) view_top.findViewById(R.id.tv_pic_after);
        tvAdd3Five.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back_discribe, "R", 14, 12));
        tvChooseFeedBackTime = (TextView)view_top.findViewById(R.id.tv_choose_feed_back_time);
        rlChooseFeedBackTime = (RelativeLayout)view_top.findViewById(R.id.rl_choose_feed_back_time);
        tv_choose_feed_back_people_five = (TextView)view_top.findViewById(R.id.tv_choose_feed_back_people_five);
        etMySuggsetFive = (EditText)view_top.findViewById(R.id.et_my_suggset_five);
        mygridviewFive = (GridView)view_top.findViewById(R.id.mygridview_five);
        tv_pic_after.setText(TextChangeUtil.TextChange(getContext(), R.string.upload_change_pic_2, "(", 14, 12));
        tv_add3_five.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back_discribe, "R", 14, 12));
        tv_if_my_way_five_text.setText(TextChangeUtil.TextChange(getContext(), R.string.if_belong_my, "I", 14, 12));
        if (Status.equals("4")) {
            tv_if_my_way_five.setText("是");
            tv_choose_feed_back_people_five.setText("" + SPUtils.get(getContext(), "Name", ""));
            rlChooseFeedBackTime.setVisibility(View.GONE);
            etMySuggsetFive.setEnabled(true);
            // Cell side is the screen width minus 60 dp, split in three and rounded. Example: 1080
            // px wide at 3 px per dp leaves 1080 − 180 = 900, so each cell is 300 px, while the
            // grid height becomes 1080 / 3 = 360 px.
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            screenWidth = outMetrics.widthPixels;
            size = screenWidth - DensityUtils.dp2px(this, 60);
            size = Math.round(size / 3f);
            ViewGroup.LayoutParams lp2 = mygridviewFive.getLayoutParams();
            lp2.height = screenWidth / 3;
            mygridviewFive.setLayoutParams(lp2);
            mygridviewFive.setSelector(new ColorDrawable(Color.TRANSPARENT));
            mygridviewFive.setAdapter(adapter_five);
            mygridviewFive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The cell after the last bitmap is the add cell and opens the camera-or-album
                    // popup; any other cell opens PhotoActivity with its index under "ID".
                    if (position == Bimp.bmp.size()) {
                        new PopupWindows(getContext(), mygridviewFive);
                    } else {
                        Intent intent = new Intent(getContext(), PhotoActivity.class);
                        intent.putExtra("ID", position);
                        startActivity(intent);
                    }
                }
            });
            rl_if_my_way_five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(flag, v.getId());
                }
            });
            et_choose_expected_annual_yield_tofive.setEnabled(true);
        } else {
            // The read-only view fills yield, answer, person, date and remark from step five and
            // hides the picture hint label.
            et_choose_expected_annual_yield_tofive.setText(MyData.getAdvise().getStep5().getProfit());
            et_choose_expected_annual_yield_tofive.setCompoundDrawables(null,null,null,null);
            et_choose_expected_annual_yield_tofive.setEnabled(false);
            if (MyData.getAdvise().getStep5().getFlag().equals("1")) {
                tv_if_my_way_five.setText("是");
            } else {
                tv_if_my_way_five.setText("否");
            }
            tv_if_my_way_five.setCompoundDrawables(null, null, null, null);
            tv_pic_after.setVisibility(View.GONE);
            tv_choose_feed_back_people_five.setText(MyData.getAdvise().getStep5().getName());
            tvChooseFeedBackTime.setText(MyData.getAdvise().getStep5().getCreateDate());
            rlChooseFeedBackTime.setVisibility(View.VISIBLE);
            if (MyData.getAdvise().getStep5().getRemark().equals("")) {
                etMySuggsetFive.setVisibility(View.GONE);
            } else {
                etMySuggsetFive.setText(MyData.getAdvise().getStep5().getRemark());
                etMySuggsetFive.setEnabled(false);
            }

            // Same counting as card one, using step five's Images1 to Images3.
            int num = 0;
            if(!MyData.getAdvise().getStep5().getImages1().equals("")){
                num+=1;
            }
            if(!MyData.getAdvise().getStep5().getImages2().equals("")){
                num+=1;
            }
            if(!MyData.getAdvise().getStep5().getImages3().equals("")){
                num+=1;
            }
            String[] images = new String[num];
            switch (num) {
                case 0:
                    mygridviewFive.setVisibility(View.GONE);
                    break;
                case 1:
                    mygridviewFive.setVisibility(View.VISIBLE);
                    images[0]=MyData.getAdvise().getStep5().getImages1();
                    break;
                case 2:
                    mygridviewFive.setVisibility(View.VISIBLE);
                    images[0]=MyData.getAdvise().getStep5().getImages1();
                    images[1]=MyData.getAdvise().getStep5().getImages2();
                    break;
                case 3:
                    mygridviewFive.setVisibility(View.VISIBLE);
                    images[0]=MyData.getAdvise().getStep5().getImages1();
                    images[1]=MyData.getAdvise().getStep5().getImages2();
                    images[2]=MyData.getAdvise().getStep5().getImages3();
                    break;
            }
            if(num!=0){
                MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(), images);
                mygridviewFive.setAdapter(adapter);
            }
        }
        // Step four's Back count controls this card's return-reason row, which opens the reasons
        // for step "5".
        if (Integer.parseInt(MyData.getAdvise().getStep4().getBack()) > 0) {
            rl_fanhui_yuanyin_five.setVisibility(View.VISIBLE);
            rl_fanhui_yuanyin_five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startReturnReasonActivity(getContext(), suggest_id, "5");
                }
            });
        } else {
            rl_fanhui_yuanyin_five.setVisibility(View.GONE);
            rl_fanhui_yuanyin_five.setOnClickListener(null);
        }
    }

    /**
     * Binds card six_new, the benefit review: reviewer, adoption answer, bonus points, description
     * and yield. At status "5" it is editable and prefilled from step five; otherwise step six is
     * shown read-only.
     */
    private void initTextSixNew(View view_top) {
        ll_yjnsy = (LinearLayout) view_top.findViewById(R.id.ll_yjnsy);
        tv_yjnsy = (TextView)view_top.findViewById(R.id.tv_yjnsy);
        et_yjnsy = (EditText)view_top.findViewById(R.id.et_yjnsy);
        rl_fanhui_yuanyin_six_new = (RelativeLayout)view_top.findViewById(R.id.rl_fanhui_yuanyin_six_new);
        view_choose_bonus_points_six_new = view_top.findViewById(R.id.view_choose_bonus_points_six_new);
        rl_choose_bonus_points_six_new = (LinearLayout) view_top.findViewById(R.id.rl_choose_bonus_points_six_new);
        tv_choose_way_queren_six_new = (TextView) view_top.findViewById(R.id.tv_choose_way_queren_six_new);

        rl_choose_if_adopt_six_new = (RelativeLayout) view_top.findViewById(R.id.rl_choose_if_adopt_six_new);
        tv_choose_if_adopt_six_new = (TextView) view_top.findViewById(R.id.tv_choose_if_adopt_six_new);

        et_jljf_six_new = (EditText)view_top.findViewById(R.id.et_jljf_six_new);
        tv_add1_six_new = (TextView)view_top.findViewById(R.id.tv_add1_six_new);
        tv_add2_six_new = (TextView)view_top.findViewById(R.id.tv_add2_six_new);
        tv_add5_six_new = (TextView)view_top.findViewById(R.id.tv_add5_six_new);
        tv_describe_six_new = (TextView)view_top.findViewById(R.id.tv_describe_six_new);
        et_my_suggset_six_new = (EditText)view_top.findViewById(R.id.et_my_suggset_six_new);
        tv_add1_six_new.setText(TextChangeUtil.TextChange(getContext(), R.string.shouyishengheren, "R", 14, 12));
        tv_add2_six_new.setText(TextChangeUtil.TextChange(getContext(), R.string.if_adopt, "Y", 14, 12));
        tv_add5_six_new.setText(TextChangeUtil.TextChange(getContext(), R.string.bonus_points, "A", 14, 12));
        tv_describe_six_new.setText(TextChangeUtil.TextChange(getContext(), R.string.jianyimiaoshu, "I", 14, 12));
        tv_yjnsy.setText(TextChangeUtil.TextChange(getContext(), R.string.expected_annual_yield2, "E", 14, 12));

        if (Status.equals("5")) {
            // The editable yield and bonus boxes start with step five's Profit and Point, so the
            // reviewer can keep or change them.
            et_yjnsy.setText(MyData.getAdvise().getStep5().getProfit());
            tv_choose_way_queren_six_new.setText("" + SPUtils.get(getContext(), "Name", ""));
            et_jljf_six_new.setText(MyData.getAdvise().getStep5().getPoint());
            et_jljf_six_new.setEnabled(true);
            et_my_suggset_six_new.setEnabled(true);
            tv_choose_if_adopt_six_new.setText("是");
            rl_choose_if_adopt_six_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(flag, v.getId());
                }
            });
        } else {
            tv_choose_way_queren_six_new.setText(MyData.getAdvise().getStep6().getName());
            if (MyData.getAdvise().getStep6().getFlag().equals("1")) {
                tv_choose_if_adopt_six_new.setText("是");
            } else {
                tv_choose_if_adopt_six_new.setText("否");
            }
            tv_choose_if_adopt_six_new.setCompoundDrawables(null, null, null, null);
            et_jljf_six_new.setText(MyData.getAdvise().getStep6().getPoint());
            et_jljf_six_new.setCompoundDrawables(null,null,null,null);
            et_jljf_six_new.setEnabled(false);
            et_my_suggset_six_new.setText(MyData.getAdvise().getStep6().getRemark());
            et_my_suggset_six_new.setEnabled(false);
            // The read-only yield comes from step six's Profit_true, not from step five's profit.
            et_yjnsy.setText(MyData.getAdvise().getStep6().getProfit_true());
            et_yjnsy.setCompoundDrawables(null,null,null,null);
            et_yjnsy.setEnabled(false);
        }
        // Step five's Back count controls this card's return-reason row, which opens the reasons
        // for step "6".
        if (Integer.parseInt(MyData.getAdvise().getStep5().getBack()) > 0) {
            rl_fanhui_yuanyin_six_new.setVisibility(View.VISIBLE);
            rl_fanhui_yuanyin_six_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startReturnReasonActivity(getContext(), suggest_id, "6");
                }
            });
        } else {
            rl_fanhui_yuanyin_six_new.setVisibility(View.GONE);
            rl_fanhui_yuanyin_six_new.setOnClickListener(null);
        }
    }

    /**
     * Binds card six, the effect check: reviewer, completion answer, audit time, standardization
     * answer and result remark. Unlike the other later cards it has no return-reason row.
     */
    private void initTextSix(View view_top) {
        rl_choose_need_standardized = (RelativeLayout) view_top.findViewById(R.id.rl_choose_need_standardized);
        rl_choose_expected_annual_yield = (LinearLayout) view_top.findViewById(R.id.rl_choose_expected_annual_yield);
        rl_choose_bonus_points = (LinearLayout) view_top.findViewById(R.id.rl_choose_bonus_points);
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
        et_choose_expected_annual_yield = (TextView) view_top.findViewById(R.id.et_choose_expected_annual_yield);
        tvChooseNeedStandardized = (TextView) view_top.findViewById(R.id.tv_choose_need_standardized);
        rlChooseNeedStandardized = (RelativeLayout) view_top.findViewById(R.id.rl_choose_need_standardized);
        etMySuggsetSix = (EditText) view_top.findViewById(R.id.et_my_suggset_six);
        et_jljf = (EditText)view_top.findViewById(R.id.et_jljf);

        // At status "6" both answers start at yes and open the yes/no wheel, and the audit-time
        // row is hidden; otherwise step seven is shown read-only.
        if (Status.equals("6")) {
            tvChooseEffectAuditPerson.setText(MyData.getAuditor().getEffectName());
            tvChooseIfComplete.setText("是");
            tvChooseNeedStandardized.setText("是");
            rlChooseIfComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(flag, v.getId());
                }
            });
            rlChooseAuditTime.setVisibility(View.GONE);
            rlChooseNeedStandardized.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(flag, v.getId());
                }
            });
            etMySuggsetSix.setEnabled(true);
        } else {
            tvChooseEffectAuditPerson.setText(MyData.getAdvise().getStep7().getName());
            if (MyData.getAdvise().getStep7().getFlag().equals("1")) {
                tvChooseIfComplete.setText("是");
            } else {
                tvChooseIfComplete.setText("否");
            }
            tvChooseIfComplete.setCompoundDrawables(null, null, null, null);
            tvChooseAuditTime.setText(MyData.getAdvise().getStep7().getCreateDate());
            tvChooseAuditTime.setCompoundDrawables(null, null, null, null);
            rlChooseAuditTime.setVisibility(View.VISIBLE);
            if (MyData.getAdvise().getStep7().getStandard().equals("1")) {
                tvChooseNeedStandardized.setText("是");
            } else {
                tvChooseNeedStandardized.setText("否");
            }
            tvChooseNeedStandardized.setCompoundDrawables(null, null, null, null);
            if (MyData.getAdvise().getStep7().getRemark().equals("")) {
                etMySuggsetSix.setVisibility(View.GONE);
            } else {
                etMySuggsetSix.setText(MyData.getAdvise().getStep7().getRemark());
                etMySuggsetSix.setEnabled(false);
            }
        }
    }

    /**
     * Shared by the yes/no wheel and the department picker; each new dialog replaces the stored
     * reference.
     */
    private AlertDialog alertDialog;
    private WheelView mWheelView;
    private String mContent;

    /**
     * Opens a bottom sheet with one wheel of the given options, starting at index 0. Confirm
     * writes flag[current index] into the row whose id was passed and, for most yes/no rows, swaps
     * labels, hints and visibility and sets the card's *FouBiaoji marker that the submit check
     * reads. Every caller passes flag.
     */
    private void showDialog(String[] string, final int id) {
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's window work with the soft keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.choose_layout);
        WindowManager.LayoutParams lp;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);             //添加动画
        lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;         //宽度填满屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mWheelView = (WheelView) window.findViewById(R.id.wheelView);
        mWheelView.setViewAdapter(new ArrayWheelAdapter<String>(this, string));
        mWheelView.setCurrentItem(0);
        mWheelView.setVisibleItems(7);
        // The activity is the scroll listener, so onScrollingFinished also hears this wheel; it
        // matches none of the department wheels there and is ignored.
        mWheelView.addScrollingListener(this);
        mContent = string[0];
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
                alertDialog.dismiss();
                switch (id) {
                    case R.id.rl_choose_if_establish:
                        tvChooseIfEstablish.setText(flag[mWheelView.getCurrentItem()]);
                        // "No" on card two hides the auditor row, relabels the remark as a note
                        // and sets twoFouBiaoji, so submit needs only the remark and sends an
                        // empty Auditor; yes restores both.
                        if(tvChooseIfEstablish.getText().equals("否")){
                            rlChooseCausesAndCountermeasure.setVisibility(View.GONE);
                            tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            etMySuggsetTwo.setHint(R.string.beizhu_miaoshu_xiangqing);
                            twoFouBiaoji="1";
                        }else{
                            rlChooseCausesAndCountermeasure.setVisibility(View.VISIBLE);
                            tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_description, "I", 14, 12));
                            etMySuggsetTwo.setHint(R.string.input_two);
                            twoFouBiaoji="0";
                        }
                        break;
                    case R.id.rl_choose_causes_and_countermeasure:
                        tvChooseCausesAndCountermeasures.setText(people[mWheelView.getCurrentItem()]);
                        Choose_people_id = MyData.getStaff().get(mWheelView.getCurrentItem()).getUserId();
                        break;
                    case R.id.rl_if_my_way_three:
                        tv_if_my_way_three.setText(flag[mWheelView.getCurrentItem()]);
                        // "No" on card three relabels the reason text as a note and sets
                        // threeFouBiaoji, so submit then needs only the remark.
                        if(tv_if_my_way_three.getText().equals("否")){
                            tvAdd4Three.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            etMySuggsetThree.setHint(R.string.beizhu_miaoshu_xiangqing);
                            threeFouBiaoji="1";
                        }else{
                            tvAdd4Three.setText(TextChangeUtil.TextChange(getContext(), R.string.yuanyin_discribe, "R", 14, 12));
                            etMySuggsetThree.setHint(R.string.input_yuanyin_discribe);
                            threeFouBiaoji="0";
                        }
                        break;
                    case R.id.rl_if_my_way_five:
                        tv_if_my_way_five.setText(flag[mWheelView.getCurrentItem()]);
                        // "No" on card five hides the picture label, grid and yield row and sets
                        // fiveFouBiaoji, so submit skips the yield and picture upload; yes shows
                        // them again.
                        if(tv_if_my_way_five.getText().equals("否")){
                            tv_add3_five.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            tv_pic_after.setVisibility(View.GONE);
                            mygridviewFive.setVisibility(View.GONE);
                            etMySuggsetFive.setHint(R.string.beizhu_miaoshu_xiangqing);
                            rl_choose_expected_annual_yield_tofive.setVisibility(View.GONE);
                            view_add4_six_tofive.setVisibility(View.GONE);
                            fiveFouBiaoji="1";
                        }else{
                            tv_add3_five.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back_discribe, "R", 14, 12));
                            tv_pic_after.setVisibility(View.VISIBLE);
                            mygridviewFive.setVisibility(View.VISIBLE);
                            etMySuggsetFive.setHint(R.string.input_five);
                            rl_choose_expected_annual_yield_tofive.setVisibility(View.VISIBLE);
                            view_add4_six_tofive.setVisibility(View.VISIBLE);
                            fiveFouBiaoji="0";
                        }
                        break;
                    case R.id.rl_choose_if_adopt_four:
                        tvChooseIfAdopt.setText(flag[mWheelView.getCurrentItem()]);
                        // "No" on card four hides the feedback-person and time rows and sets
                        // fourFouBiaoji, so submit needs only the remark and sends an empty
                        // Auditor.
                        if(tvChooseIfAdopt.getText().equals("否")){
                            rl_choose_feed_back_people.setVisibility(View.GONE);
                            rlChooseAssignTimeFour.setVisibility(View.GONE);
                            etMySuggsetFour.setHint(R.string.beizhu_miaoshu_xiangqing);
                            tvAdd5Four.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            fourFouBiaoji="1";
                        }else{
                            rl_choose_feed_back_people.setVisibility(View.VISIBLE);
                            rlChooseAssignTimeFour.setVisibility(View.VISIBLE);
                            tvAdd5Four.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_description, "I", 14, 12));
                            etMySuggsetFour.setHint(R.string.input_yuanyin_discribe);
                            fourFouBiaoji="0";
                        }
                        break;
                    case R.id.rl_choose_feed_back_people:
                        tvChooseFeedBackPeopleFour.setText(people[mWheelView.getCurrentItem()]);
                        Choose_people_id = MyData.getStaff().get(mWheelView.getCurrentItem()).getUserId();
                        break;
                    case R.id.rl_choose_if_complete:
                        tvChooseIfComplete.setText(flag[mWheelView.getCurrentItem()]);
                        // "No" on card six hides the standardization row and sets SixFouBiaoji, so
                        // submit needs only the remark.
                        if(tvChooseIfComplete.getText().equals("否")){
                            rl_choose_need_standardized.setVisibility(View.GONE);
                            tvAdd7Six.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
                            etMySuggsetSix.setHint(R.string.beizhu_miaoshu_xiangqing);
                            SixFouBiaoji="1";
                        }else{
                            rl_choose_need_standardized.setVisibility(View.VISIBLE);
                            tvAdd7Six.setText(TextChangeUtil.TextChange(getContext(), R.string.result_discribe, "R", 14, 12));
                            etMySuggsetSix.setHint(R.string.input_six);
                            SixFouBiaoji="0";
                        }
                        break;
                    case R.id.rl_choose_need_standardized:
                        tvChooseNeedStandardized.setText(flag[mWheelView.getCurrentItem()]);
                        break;
                    case R.id.rl_choose_if_adopt_six_new:
                        tv_choose_if_adopt_six_new.setText(flag[mWheelView.getCurrentItem()]);
                        // "No" on card six_new hides the bonus-points row and its divider and sets
                        // sixNewFouBiaoji, so submit skips the points and yield checks.
                        if(tv_choose_if_adopt_six_new.getText().equals("否")){
                            rl_choose_bonus_points_six_new.setVisibility(View.GONE);
                            view_choose_bonus_points_six_new.setVisibility(View.GONE);
                            sixNewFouBiaoji="1";
                        }else{
                            rl_choose_bonus_points_six_new.setVisibility(View.VISIBLE);
                            view_choose_bonus_points_six_new.setVisibility(View.VISIBLE);
                            sixNewFouBiaoji="0";
                        }
                        break;
                }
            }
        });
    }

    /**
     * Asks for the next comment page; because page is then above 1, the reply is appended without
     * rebuilding the cards.
     */
    @Override
    public void onLoadMore() {
        page += 1;
        loadPinlun();
    }

    @Override
    public void onRefresh() {

    }
    /**
     * Handles the comment and like bars whose listeners are set in onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_comment:
                // The comment writer reports back under WRITE_PINGLUN, where the comment count is
                // raised by one.
                Intent intent = new Intent(getContext(), WriteCommentActivity.class);
                intent.putExtra("Aid", suggest_id);
                startActivityForResult(intent, WRITE_PINGLUN);
                break;
            case R.id.fl_zan:
                // Toggles the like locally first: icon, count and islike. Example: LikeCount "5"
                // with islike "1" becomes "4" and "0". The sticky header adapter keeps the counts
                // it was built with, so the old decoration is removed and a new one added before
                // the server request is sent.
                if (islike.equals("1")) {
                    Drawable drawable = getResources().getDrawable(R.drawable.dianzan_unselected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_zan.setCompoundDrawables(drawable, null, null, null);
                    LikeCount = "" + (Integer.parseInt(LikeCount) - 1);
                    tv_zan.setText(LikeCount);
                    islike = "0";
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
                    LikeCount = "" + (Integer.parseInt(LikeCount) + 1);
                    tv_zan.setText(LikeCount);
                    islike = "1";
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

    /**
     * Stores the pick in whole seconds, dropping the milliseconds: 1,500,000,000,999 ms gives
     * "1500000000". That text goes to the server as EndTime with the status-3 form.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Four_time = "" + millseconds / 1000;
        tvChooseAssignTimeFour.setText(DateUtils.timeStamp2Date(Four_time, "yyyy-MM-dd HH:mm:ss"));
    }

    public String getString(String s) {
        String path = null;
        if (s == null) {
            path = "";
        } else {
            for (int i = s.length() - 1; i > 0; i--) {
                s.charAt(i);
            }
        }
        return path;
    }

    /**
     * Chooses between a light refresh and a full reload. After a people chooser ("1") nothing
     * reloads, so typed form text stays. After the camera ("2"), or when the "jyxq_xiangce"
     * preference is "1", only the status-4 grid decodes new paths, and the preference is cleared.
     * Otherwise the comment list, sticky header and adapter are rebuilt and loadData restarts from
     * page 1; this branch also runs right after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (xuan_biaoji.equals("1")) {
            xuan_biaoji = "";
        } else if (xuan_biaoji.equals("2")) {
            xuan_biaoji = "";
            if (Status.equals("4")) {
                adapter_five.update();
            }
        } else if (SPUtils.get(getContext(), "jyxq_xiangce", "").equals("1")) {
            SPUtils.put(getContext(), "jyxq_xiangce", "");
            if (Status.equals("4")) {
                adapter_five.update();
            }
        } else {
            page = 1;
            if (adapter != null) {
                adapter.clear();
            }
            if (myPL_list != null) {
                myPL_list.clear();
            }
            // The old sticky decoration must go before initRecycleview, or it would remain on the
            // view beside any new one.
            if (decoration != null) {
                recyclerView.removeItemDecoration(decoration);
            }
            initRecycleview();
            loadData();
        }
    }

    /**
     * Picture grid for card five, backed by the shared Bimp lists: bitmaps in Bimp.bmp, their
     * paths in Bimp.drr, and Bimp.max counting the paths already decoded, so bmp index i belongs
     * to drr index i.
     */
    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        private int selectedPosition = -1;
        private boolean shape;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        private LayoutInflater inflater;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void update() {
            loading();
        }

        /**
         * One cell per bitmap plus the add cell; with three bitmaps that is four cells, the fourth
         * shown hidden by getView.
         */
        public int getCount() {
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

        /**
         * Reuses the holder kept in the view tag and sizes every cell size × size, as set in
         * initTextFive. The cell at Bimp.bmp.size() is the add cell without a delete button; at
         * position 3 its image is hidden, which caps the grid at three pictures.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final int coord = position;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
                holder.delete = (ImageView) convertView.findViewById(R.id.item_grida_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
            lp.width = size;
            lp.height = size;
            holder.image.setLayoutParams(lp);
            if (position == Bimp.bmp.size()) {
                holder.delete.setVisibility(View.GONE);
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_addpic_unfocused));
                if (position == 3) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                holder.delete.setVisibility(View.VISIBLE);
                holder.image.setImageBitmap(Bimp.bmp.get(position));
            }
            // Removes the bitmap and path at this cell's index and lowers Bimp.max, keeping bmp,
            // drr and max in step so the next loading run starts at the right path.
            holder.delete.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String newStr = Bimp.drr.get(coord).substring(Bimp.drr.get(coord).lastIndexOf("/") + 1, Bimp.drr.get(coord).lastIndexOf("."));
                    Bimp.bmp.remove(coord);
                    Bimp.drr.remove(coord);
                    Bimp.max--;
                    adapter_five.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public ImageView delete;
        }

        /**
         * Created together with the adapter on the main thread, so the loading thread's messages
         * are handled there; what 1 refreshes the grid.
         */
        Handler handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 1:
                        adapter_five.notifyDataSetChanged();
                        break;
                }
                super.handleMessage(msg);
            }
        };

        /**
         * On a worker thread, decodes every path in Bimp.drr from index Bimp.max onward. Each
         * bitmap is appended to Bimp.bmp and a copy is saved under the file's name without folder
         * or extension, so ".../IMG_1.jpg" gives "IMG_1". A path that cannot be decoded is dropped
         * from Bimp.drr. A refresh message follows each picture and the end of the run.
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
                                String newStr = path.substring(
                                        path.lastIndexOf("/") + 1,
                                        path.lastIndexOf("."));
                                FileUtils.saveBitmap(bm, "" + newStr);
                                // max is raised only after the bitmap is stored, so the next loop
                                // pass reads the following path and bmp stays aligned with drr.
                                Bimp.max++;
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

    /**
     * Starts the camera with EXTRA_OUTPUT pointing at temp.jpg in external storage, so the full
     * image is written there; file keeps that path for onActivityResult to add to Bimp.drr. Every
     * shot uses the same file name.
     */
    public void photo() {
        file = new File(Environment.getExternalStorageDirectory().toString() + "/", "temp.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
        startActivityForResult(intent, TAKE_PICTURE);
    }

    /**
     * Grid cell side and screen width in pixels, set in initTextFive at status 4 and read by
     * GridAdapter.getView.
     */
    private int size;
    private int screenWidth;

    /**
     * Full-screen popup offered by the add cell and shown from its own constructor at the bottom
     * of the grid. Camera calls photo(), album opens TestPicActivity, and cancel only closes the
     * popup.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(Context mContext, View parent) {
            View view = View.inflate(mContext, R.layout.item_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in_2));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A non-null background lets outside touches dismiss a PopupWindow on older platform
            // versions.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
            Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
            Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
            bt1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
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

    /**
     * Runs before onResume, so the xuan_biaoji marker set here steers the next onResume. Any
     * result other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    xuan_biaoji = "2";
                    // RESULT_OK is already checked above. A path is added only while fewer
                    // than three are held, and it is decoded on the next onResume.
                    if (resultCode == RESULT_OK) {
                        if (Bimp.drr.size() < 3) {
                            if (file != null) {
                                Bimp.drr.add(file.getPath());
                            } else {
                                ToastUtil.showToast(getContext(), "获取图片失败了，请再试一次");
                            }
                        }
                    }
                    break;
                case TWO_CHOOSE_PEOPLE:
                    xuan_biaoji = "1";
                    // The chooser returns the person's name under "MyName" and the user id under
                    // "Myid"; the id is what submit sends as Auditor.
                    tvChooseCausesAndCountermeasures.setText(data.getStringExtra("MyName"));
                    Choose_people_id = data.getStringExtra("Myid");
                    break;
                case FOUR_CHOOSE_PEOPLE:
                    xuan_biaoji = "1";
                    tvChooseFeedBackPeopleFour.setText(data.getStringExtra("MyName"));
                    Choose_people_id = data.getStringExtra("Myid");
                    break;
                case WRITE_PINGLUN:
                    // CommentCount is raised locally without refetching, and the sticky header is
                    // rebuilt because its adapter keeps the counts it was built with. No marker is
                    // set, so the following onResume reloads the list.
                    CommentCount = "" + (Integer.parseInt(CommentCount) + 1);
                    tv_comment.setText(CommentCount);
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
     * Posts UserId and Token to the department endpoint on a worker thread. When the JSON code is
     * 200 the raw text goes to provinceHandler as message 22, so parsing and the dialog happen on
     * the main thread; a null result or another code shows nothing.
     */
    private void getDepartment() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = HttpurlCollectUtil.postDownloadJson("https://api.example/index.php?m=Api&c=User&a=get_advise_section",
                        "UserId=" + UserId + "&Token=" + token);
                LogUtils.d("MMMMaa" + result);
                if (result != null) {
                    JSONObject js;
                    try {
                        js = new JSONObject(result);
                        if (js.getInt("code") == 200) {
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
     * Created as a field while the activity is built on the main thread, so it runs there. Message
     * 22 parses data as the array of top-level departments; an empty array shows a no-data toast.
     * Otherwise it fills the three levels' arrays for the first path and opens the picker, with
     * isOncreate set so the setters leave the not-yet-created wheels alone.
     */
    private Handler provinceHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 22:
                    try {
                        JSONObject obj = new JSONObject("" + msg.obj);
                        String data = obj.getString("data");
                        jsonProvince = new JSONArray(data);
                        if (jsonProvince.length() == 0) {
                            biaoji_bumen = false;
                        } else {
                            biaoji_bumen = true;
                        }
                        if (biaoji_bumen) {
                            isOncreate = true;
                            setProvinceDatas();
                            setCityDatas(0);
                            setAreaDatas(0, 0);
                            ShowDialog();
                        }else{
                            ToastUtil.showToast(getContext(),"没有数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Department tree from the server. Each node holds now_info with SectionName and Id, and
     * child_info with its children; province, city and area are simply the first, second and third
     * levels.
     */
    private JSONArray jsonProvince, jsonCity, jsonArea;
    /**
     * Set to "1" when parsing the second or third level throws a JSONException.
     */
    private String second_biaoji = "0", third_biaoji = "0";
    /**
     * Whether the last department reply had any top-level entries.
     */
    private boolean biaoji_bumen = false;
    /**
     * True until a wheel settles; while true, setCityDatas and setAreaDatas only fill arrays and
     * do not touch the wheels.
     */
    private Boolean isOncreate = true;
    /**
     * Opens the three-wheel department picker with the prepared arrays, each at index 0, and
     * preselects the first entry of each level, using empty names and ids for an empty level.
     * Confirm takes the deepest level that has an id: area, else city, else top level. Both
     * buttons clear the selection fields afterwards.
     */
    private void ShowDialog() {
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.activity_address_choose);
        WindowManager.LayoutParams lp;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);             //添加动画
        lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;         //宽度填满屏幕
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
                alertDialog.dismiss();
                provinceName="";
                cityName="";
                areaName="";
                provinceId="";
                cityId="";
                areaId="";
            }
        });
        tv_address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Example: a top-level department whose first child has no children of its own
                // leaves areaId empty, so confirming without scrolling picks that child's id. An
                // empty top-level id changes nothing.
                if(areaId.equals("")){
                    if(cityId.equals("")){
                        if(provinceId.equals("")){

                        }else{
                            AdviseObject=provinceId;
                            if(Status.equals("1")) {
                                tv_choose_bumeng_two.setText(provinceName);
                                // At status 1 a pick that differs from the current auditor id
                                // hides the establish and auditor rows and sets towChangeBuMeng,
                                // so submit sends SectionId with the remark; picking the same id
                                // restores the rows.
                                if(!AdviseObject.equals(second_bumen)){
                                    HideTwo();
                                    towChangeBuMeng="1";
                                }else{
                                    ShowTwo();
                                    towChangeBuMeng="0";
                                }
                            }
                        }
                    }else{
                        AdviseObject=cityId;
                        if(Status.equals("1")) {
                            tv_choose_bumeng_two.setText(cityName);
                            if(!AdviseObject.equals(second_bumen)){
                                HideTwo();
                                towChangeBuMeng="1";
                            }else{
                                ShowTwo();
                                towChangeBuMeng="0";
                            }
                        }
                    }
                }else{
                    AdviseObject=areaId;
                    if(Status.equals("1")) {
                        tv_choose_bumeng_two.setText(areaName);
                        if(!AdviseObject.equals(second_bumen)){
                            HideTwo();
                            towChangeBuMeng="1";
                        }else{
                            ShowTwo();
                            towChangeBuMeng="0";
                        }
                    }
                }
                provinceName="";
                cityName="";
                areaName="";
                provinceId="";
                cityId="";
                areaId="";
            }
        });
    }

    /**
     * Used when the department changes: hides card two's establish and auditor rows and relabels
     * the remark as a note.
     */
    private void HideTwo() {
        rlChooseIfEstablish.setVisibility(View.GONE);
        rlChooseCausesAndCountermeasure.setVisibility(View.GONE);
        tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.beizhu_miaoshu, "R", 14, 12));
        etMySuggsetTwo.setHint(R.string.beizhu_miaoshu_xiangqing);
    }

    /**
     * Restores card two's rows, label and hint when the pick matches the current auditor again.
     */
    private void ShowTwo() {
        rlChooseIfEstablish.setVisibility(View.VISIBLE);
        rlChooseCausesAndCountermeasure.setVisibility(View.VISIBLE);
        tv_zhipaimiaoshu_two.setText(TextChangeUtil.TextChange(getContext(), R.string.assign_description, "I", 14, 12));
        etMySuggsetTwo.setHint(R.string.input_two);
    }

    /**
     * Current picker selection at each level; an empty string means nothing chosen at that level.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    /**
     * Wheels of the open department picker; null until ShowDialog first runs.
     */
    private WheelView mprovince;
    private WheelView mcity;
    private WheelView marea;
    /**
     * Names and ids for each level, index-aligned; the lower levels are rebuilt whenever a
     * selection above them changes.
     */
    private String[] mProvinceName = null;
    private String[] mProvinceId = null;
    private String[] mCityName = null;
    private String[] mCityId = null;
    private String[] mAreaName = null;
    private String[] mAreaId = null;
    /**
     * Last settled index of each wheel; pCurrent and cCurrent locate the lists for the levels
     * below.
     */
    private int pCurrent = 0;
    private int cCurrent = 0;
    private int aCurrent = 0;

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    /**
     * Fills top-level names and ids from each node's now_info. A node that fails to parse leaves
     * null at its index and the loop moves on.
     */
    private void setProvinceDatas() {
        mProvinceName = new String[jsonProvince.length()];
        mProvinceId = new String[jsonProvince.length()];
        for (int i = 0; i < jsonProvince.length(); i++) {
            JSONObject province;
            try {
                province = (JSONObject) jsonProvince.get(i);
                JSONObject now_info = new JSONObject(province.getString("now_info"));
                mProvinceName[i] = now_info.getString("SectionName");
                mProvinceId[i] = now_info.getString("Id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists the children of top-level entry position and preselects the first; an empty list
     * leaves the city name and id empty. Once a wheel has settled, the city wheel also gets the
     * new list and moves to index 0.
     */
    private void setCityDatas(int position) {
        try {
            JSONObject province = (JSONObject) jsonProvince.get(position);
            jsonCity = new JSONArray(province.getString("child_info"));
            mCityName = new String[jsonCity.length()];
            mCityId = new String[jsonCity.length()];
            for (int i = 0; i < jsonCity.length(); i++) {
                JSONObject city = (JSONObject) jsonCity.get(i);
                JSONObject now_info = new JSONObject(city.getString("now_info"));
                mCityName[i] = now_info.getString("SectionName");
                mCityId[i] = now_info.getString("Id");
            }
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
     * Lists the third level under child position2 of top-level entry position. With no second
     * level the area list is empty; otherwise it follows setCityDatas, preselecting the first
     * area.
     */
    private void setAreaDatas(int position, int position2) {
        try {
            JSONObject province = (JSONObject) jsonProvince.get(position);
            jsonCity = new JSONArray(province.getString("child_info"));
            if (jsonCity.length() <= 0) {
                mAreaName = new String[0];
                mAreaId = new String[0];
            } else {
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
     * Runs when any wheel settles. A settled top level clears the lower selections and reloads
     * both lower levels from index 0; a settled second level reloads the third. Example: top at 2
     * and second at 1 calls setAreaDatas(2, 1). Each settled level's id and name become the
     * current selection.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == mprovince) {
            // The id arrays are read without a null check, which holds here because mprovince
            // exists only after ShowDialog, and ShowDialog follows setProvinceDatas.
            if (mProvinceId.length!=0) {
                pCurrent = mprovince.getCurrentItem();
                provinceId = mProvinceId[pCurrent];
                provinceName = mProvinceName[pCurrent];
                isOncreate = false;
                cityName = "";
                areaName = "";
                cityId = "";
                areaId = "";
                setCityDatas(pCurrent);
                setAreaDatas(pCurrent, 0);
            }
        } else if (wheel == mcity) {
            if (mCityId.length!=0) {
                cCurrent = mcity.getCurrentItem();
                cityId = mCityId[cCurrent];
                cityName = mCityName[cCurrent];
                isOncreate = false;
                areaName = "";
                areaId = "";
                setAreaDatas(pCurrent, cCurrent);
            }
        } else if (wheel == marea) {
            if (mAreaId.length!=0) {
                aCurrent = marea.getCurrentItem();
                areaId = mAreaId[aCurrent];
                areaName = mAreaName[aCurrent];
            }
        }
    }
}
