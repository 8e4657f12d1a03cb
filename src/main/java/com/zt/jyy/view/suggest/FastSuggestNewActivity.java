/*
 * Builds and submits a suggestion form. The user picks a target department and a suggestion type
 * from three-level wheel dialogs, picks people from a section list, fills several text fields, and
 * attaches up to three photos to each of two image grids. onCreate reads the stored user id, token
 * and section id and starts background fetches of the department and type trees, which report back
 * through dataHandler; loadData asks a presenter for the user's role, the assigned people and the
 * section members. Pressing the submit text uploads the attached photos one at a time, each
 * response storing a URL and starting the next upload, and after the last one Submit checks the
 * required fields and posts the form. Photo state lives in static lists on Bimp (first grid) and
 * Bimp2 (second grid), which onDestroy empties.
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
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.FastSuggestSetModel;
import com.zt.jyy.model.FastSuggestSubmitModel;
import com.zt.jyy.model.UploadPicModel;
import com.zt.jyy.mvp.presenter.FastSuggestSetPresenter;
import com.zt.jyy.mvp.presenter.FastSuggestSubmitPresenter;
import com.zt.jyy.mvp.presenter.UploadPicPresenter;
import com.zt.jyy.mvp.views.BaseView;
import com.zt.jyy.third.widget.OnWheelScrollListener;
import com.zt.jyy.third.widget.WheelView;
import com.zt.jyy.third.widget.adapters.ArrayWheelAdapter;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.HttpurlCollectUtil;
import com.zt.jyy.utils.ImageUtils;
import com.zt.jyy.utils.LogUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.CommunicationList.SortListViewMainActivity;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.selectpicture.Bimp;
import com.zt.jyy.view.selectpicture.Bimp2;
import com.zt.jyy.view.selectpicture.FileUtils;
import com.zt.jyy.view.selectpicture.PhotoActivity;
import com.zt.jyy.view.selectpicture.TestPic2Activity;
import com.zt.jyy.view.selectpicture.TestPicActivity;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity, its adapters and several fields create anonymous Handler subclasses that hold a
 * reference to the activity; the annotation only silences that lint warning.
 */
@SuppressLint("HandlerLeak")
public class FastSuggestNewActivity extends BaseStateLoadingActivity implements
		OnClickListener, OnWheelScrollListener {


	@InjectView(R.id.page_title_view)
	TextView page_title_view;
	@InjectView(R.id.tv_suggest_promoter)
	TextView tvSuggestPromoter;
	@InjectView(R.id.rl_choose_suggest_promoter)
	RelativeLayout rlChooseSuggestPromoter;
	@InjectView(R.id.rl_assign_time_two)
	RelativeLayout rlAssignTimeTwo;
	@InjectView(R.id.et_my_suggset_one)
	EditText etMySuggsetOne;
	@InjectView(R.id.et_my_suggset_two)
	EditText etMySuggsetTwo;
	@InjectView(R.id.et_my_suggset_three)
	EditText etMySuggsetThree;
	@InjectView(R.id.et_my_suggset_four)
	EditText etMySuggsetFour;
	@InjectView(R.id.et_my_suggset_five)
	EditText etMySuggsetFive;
	@InjectView(R.id.et_my_suggset_six)
	EditText etMySuggsetSix;
	@InjectView(R.id.et_jljf)
	EditText et_jljf;
	@InjectView(R.id.et_choose_expected_annual_yield)
	EditText et_choose_expected_annual_yield;
	@InjectView(R.id.tv_new_object)
	TextView tvNewObject;
	@InjectView(R.id.rl_suggest_object)
	RelativeLayout rlSuggestObject;
	@InjectView(R.id.tv_choose_suggest_object)
	TextView tvChooseSuggestObject;
	@InjectView(R.id.tv_suggest_classify)
	TextView tvSuggestClassify;
	@InjectView(R.id.rl_choose_suggest_classify)
	RelativeLayout rlChooseSuggestClassify;
	@InjectView(R.id.tv_choose_suggest_classify)
	TextView tvChooseSuggestClassify;

	/**
	 * Shared by the department dialog, the type dialog and the single-list dialog. Each show
	 * replaces it, so the cancel and confirm listeners always dismiss the dialog that is currently
	 * open.
	 */
	private AlertDialog alertDialog;


	@InjectView(R.id.tv_assign_time)
	TextView tvAssignTime;
	@InjectView(R.id.tv_new_object_two)
	TextView tv_new_object_two;
	@InjectView(R.id.tv_choose_assign_time)
	TextView tvChooseAssignTime;
	@InjectView(R.id.rl_choose_assign_time)
	RelativeLayout rlChooseAssignTime;
	@InjectView(R.id.tv_choose_causes_and_countermeasures)
	TextView tvChooseCausesAndCountermeasures;
	@InjectView(R.id.rl_choose_causes_and_countermeasure)
	RelativeLayout rlChooseCausesAndCountermeasure;
	@InjectView(R.id.tv_assign_time_two)
	TextView tvAssignTimeTwo;
	@InjectView(R.id.tv_choose_assign_time_three)
	TextView tvChooseAssignTimeThree;

	@InjectView(R.id.rl_choose_assign_time_three)
	RelativeLayout rlChooseAssignTimeThree;
	@InjectView(R.id.tv_choose_feed_back_people)
	TextView tvChooseFeedBackPeople;
	@InjectView(R.id.rl_choose_feed_back_people)
	RelativeLayout rlChooseFeedBackPeople;
	@InjectView(R.id.tv_choose_feed_back_time)
	TextView tvChooseFeedBackTime;
	@InjectView(R.id.rl_choose_feed_back_time)
	RelativeLayout rlChooseFeedBackTime;
	@InjectView(R.id.tv_choose_need_standardized)
	TextView tvChooseNeedStandardized;
	@InjectView(R.id.rl_choose_need_standardized)
	RelativeLayout rlChooseNeedStandardized;
	@InjectView(R.id.tv_suggest_discribe)
	TextView tv_suggest_discribe;
	@InjectView(R.id.frame_one)
	FrameLayout frame_one;
	@InjectView(R.id.mygridview_one)
	GridView noScrollgridview;

	@InjectView(R.id.frame_two)
	FrameLayout frame_two;

	@InjectView(R.id.write)
	TextView write;

	/**
	 * Backs the first photo grid from Bimp.bmp; adapter2 does the same for the second grid from
	 * Bimp2.bmp.
	 */
	private GridAdapter adapter; // 自定义的适配器
	private String path = "";
	private File file, file2;
	/**
	 * screenWidth is the display width in pixels. size is the side of one square grid cell; it is
	 * set in initGridview and read by both adapters when they lay out each cell.
	 */
	private int screenWidth, size;

	// 个人信息
	private String UserId, token, SectionId;
	/**
	 * Both presenters are created lazily on first use and then reused for later calls.
	 */
	private FastSuggestSetPresenter mFastSuggestSetPresenter;
	private FastSuggestSubmitPresenter mFastSuggestSubmitPresenter;
	@InjectView(R.id.tv_choose_proposed_audit_person)
	TextView tvChooseProposedAuditPerson;
	@InjectView(R.id.tv_proposed_audit_person)
	TextView tvProposedAuditPerson;
	@InjectView(R.id.tv_choose_suggest_promoter)
	TextView tvChooseSuggestPromoter;
	@InjectView(R.id.tv_choose_audit_time)
	TextView tvChooseAuditTime;
	@InjectView(R.id.frame_three)
	FrameLayout frame_three;
	@InjectView(R.id.frame_four)
	FrameLayout frame_four;
	@InjectView(R.id.frame_five)
	FrameLayout frame_five;
	@InjectView(R.id.frame_six)
	FrameLayout frame_six;
	@InjectView(R.id.tv_choose_if_adopt)
	TextView tvChooseIfAdopt;
	@InjectView(R.id.rl_choose_if_adopt)
	RelativeLayout rlChooseIfAdopt;
	@InjectView(R.id.tv_add1_three)
	TextView tvAdd1Three;
	@InjectView(R.id.tv_add1_four)
	TextView tvAdd1Four;
	@InjectView(R.id.tv_add1_five)
	TextView tvAdd1Five;
	@InjectView(R.id.tv_add1_six)
	TextView tvAdd1Six;
	@InjectView(R.id.tv_add2_three)
	TextView tvAdd2Three;
	@InjectView(R.id.tv_add2_four)
	TextView tvAdd2Four;
	@InjectView(R.id.tv_add2_five)
	TextView tvAdd2Five;
	@InjectView(R.id.tv_add2_six)
	TextView tvAdd2Six;
	@InjectView(R.id.tv_add3_three)
	TextView tvAdd3Three;
	@InjectView(R.id.tv_add3_four)
	TextView tvAdd3Four;
	@InjectView(R.id.tv_add3_five)
	TextView tvAdd3Five;
	@InjectView(R.id.tv_add3_six)
	TextView tvAdd3Six;
	@InjectView(R.id.tv_add4_three)
	TextView tvAdd4Three;
	@InjectView(R.id.tv_add4_four)
	TextView tvAdd4Four;
	@InjectView(R.id.tv_add4_six)
	TextView tvAdd4Six;
	@InjectView(R.id.tv_add5_four)
	TextView tvAdd5Four;
	@InjectView(R.id.tv_add5_six)
	TextView tvAdd5Six;
	@InjectView(R.id.tv_add6_six)
	TextView tvAdd6Six;
	@InjectView(R.id.tv_add7_six)
	TextView tvAdd7Six;
	@InjectView(R.id.rl_choose_causes_and_countermeasures_three)
	RelativeLayout rlChooseCausesAndCountermeasuresThree;
	@InjectView(R.id.tv_choose_causes_and_countermeasures_three)
	TextView tvChooseCausesAndCountermeasuresThree;
	@InjectView(R.id.rl_choose_if_adopt_four)
	RelativeLayout rlChooseIfAdoptFour;
	@InjectView(R.id.rl_choose_way_queren)
	RelativeLayout rlChooseWayQueren;
	@InjectView(R.id.tv_choose_way_queren)
	TextView tvChooseWayQueren;
	@InjectView(R.id.rl_choose_way_queren_four)
	RelativeLayout rlChooseWayQuerenFour;
	@InjectView(R.id.tv_choose_way_queren_four)
	TextView tvChooseWayQuerenFour;
	@InjectView(R.id.rl_choose_proposed_audit_person)
	RelativeLayout rlChooseProposedAuditPerson;
	@InjectView(R.id.rl_choose_feed_back_people_five)
	RelativeLayout rlChooseFeedBackPeopleFive;
	@InjectView(R.id.tv_choose_feed_back_people_five)
	TextView tvChooseFeedBackPeopleFive;
	@InjectView(R.id.rl_choose_audit_time)
	RelativeLayout rlChooseAuditTime;
	@InjectView(R.id.rl_choose_Effect_audit_person)
	RelativeLayout rlChooseEffectAuditPerson;
	@InjectView(R.id.tv_choose_Effect_audit_person)
	TextView tvChooseEffectAuditPerson;
	@InjectView(R.id.rl_choose_if_complete)
	RelativeLayout rlChooseIfComplete;
	@InjectView(R.id.tv_choose_if_complete)
	TextView tvChooseIfComplete;
	@InjectView(R.id.rl_choose_if_establish)
	RelativeLayout rlChooseIfEstablish;
	@InjectView(R.id.tv_if_establish)
	TextView tvIfEstablish;
	@InjectView(R.id.tv_choose_if_establish)
	TextView tvChooseIfEstablish;
	@InjectView(R.id.rl_if_my_way_five)
	RelativeLayout rl_if_my_way_five;
	@InjectView(R.id.mygridview_five)
	GridView mygridviewFive;
	@InjectView(R.id.tv_pic_before)
	TextView tv_pic_before;
	@InjectView(R.id.tv_pic_after)
	TextView tv_pic_after;
	@InjectView(R.id.rl_choose_expected_annual_yield_tofive)
	LinearLayout rl_choose_expected_annual_yield_tofive;
	@InjectView(R.id.view_add4_six_tofive)
	View view_add4_six_tofive;
	@InjectView(R.id.rl_choose_bonus_points)
	LinearLayout rl_choose_bonus_points;
	@InjectView(R.id.rl_choose_expected_annual_yield)
	LinearLayout rl_choose_expected_annual_yield;
	@InjectView(R.id.view_choose_bonus_points)
	View view_choose_bonus_points;
	@InjectView(R.id.view_choose_expected_annual_yield)
	View view_choose_expected_annual_yield;
	@InjectView(R.id.rl_choose_assign_time_four)
	RelativeLayout rlChooseAssignTimeFour;
	@InjectView(R.id.tv_choose_assign_time_four)
	TextView tvChooseAssignTimeFour;
	@InjectView(R.id.tv_zhipaishijian_two)
	TextView tvZhipaishijianTwo;
	@InjectView(R.id.tv_zhipaimiaoshu_two)
	TextView tvZhipaimiaoshuTwo;

	/**
	 * Adapter for the second photo grid (mygridviewFive), fed from the static lists on Bimp2.
	 */
	private GridAdapter2 adapter2;



	/**
	 * Wraps this activity as a BaseView so the submit flow can call showLoading and hideLoading on
	 * it.
	 */
	private WeakReference<BaseView> mBaseViewWeakReference = new WeakReference<BaseView>(
			this);

	/**
	 * Request codes for startActivityForResult: TAKE_PICTURE (0) for the first grid's camera,
	 * TAKE_PICTURE2 (3) for the second grid's camera and TWO_CHOOSE_PEOPLE (22) for the promoter
	 * picker. They must stay distinct so onActivityResult can tell the results apart.
	 */
	private static final int TAKE_PICTURE = 0x000000;
	private static final int TAKE_PICTURE2 = 0x000003;// 点击拍照的时候返回值
	/**
	 * Items for the need-standardized wheel. Index 0 is 是 (yes), which the confirm handler maps to
	 * Standard "1"; anything else maps to "2".
	 */
	private String[] flag_YN = new String[] { "是", "否" };
	/**
	 * While true, setCityDatas, setAreaDatas and their type counterparts rebuild only the arrays
	 * and leave the wheels alone, because the dialog that owns the wheels is created afterwards.
	 * The first scroll in a dialog sets the flag to false so rebuilt arrays are pushed to the live
	 * wheels.
	 */
	private Boolean isOncreate = true, isOncreateCl = true;
	/**
	 * Set to true once a non-empty department tree has arrived; biaoji_fenlei does the same for
	 * the type tree. Each flag gates its picker dialog.
	 */
	private boolean biaoji_bumen = false;
	private boolean biaoji_fenlei = false;
	/**
	 * Id of the chosen department, taken from the deepest level the user confirmed. It is required
	 * by CanSubmit.
	 */
	private String AdviseObject = "";
	/**
	 * Id of the chosen type, taken from the deepest confirmed level of the type dialog. It is
	 * required by CanSubmit.
	 */
	private String AdviseType = "";
	private String AdDetail = "";
	/**
	 * URLs returned by the upload presenter for first-grid photos at indexes 0 to 2; they stay ""
	 * when that slot had no photo.
	 */
	private String Image1 = "";
	private String Image2 = "";
	private String Image3 = "";
	private String Remark = "";
	private String EffectRemark = "";
	/**
	 * URLs returned by the upload presenter for second-grid photos at indexes 0 to 2.
	 */
	private String Images1 = "";
	private String Images2 = "";
	private String Images3 = "";
	private String Status = "";
	private String role = "";
	private boolean Status_one = false;
	private boolean Status_two = false;
	private boolean Status_three = false;
	private boolean Status_four = false;
	private boolean Status_five = false;
	private boolean Status_six = false;
	/**
	 * Set by the causes-and-countermeasures picker to the people_id entry at the chosen wheel
	 * index. TwoAssignId is filled the same way by the feedback-people picker.
	 */
	private String OneAssignId = "";
	private String AuditorAdDetail = "";
	private String Detail3 = "";
	private String TwoAssignId = "";
	private String Detail4 = "";
	private String Detail5 = "";
	private String Profit = "";
	private String Detail6 = "";
	/**
	 * "1" when the need-standardized answer is 是 (yes) and "2" otherwise; it stays "" until the
	 * user confirms that dialog, which blocks CanSubmit.
	 */
	private String Standard = "";
	private String Point = "";
	/**
	 * Count of pictures in the grid ("1" to "3"), set by Choose_two and Choose_five before
	 * uploadPic_two and uploadPic_five run.
	 */
	private String flag_two = "0";
	private String flag_five = "0";
	/**
	 * Together with the flag_ fields, selects which bitmap uploadPic_two and uploadPic_five
	 * encode; "1" to "3" stand for indexes 0 to 2.
	 */
	private String state_two = "0";
	private String state_five = "0";
	private String Suggest_id;
	private String pic_stream = "";
	/**
	 * User id returned by the promoter picker under the "Myid" extra; it is required by CanSubmit.
	 */
	private String Staff = "";
	/**
	 * Lets onResume skip the first resume, because initGridview has already started both picture
	 * loaders.
	 */
	private boolean isfirst = true;
	/**
	 * Set to "2" or "5" by uploadPic_two and uploadPic_five. onRequestComplete decides which slot
	 * an upload result fills from pic_biaoji, not from this field.
	 */
	private String whichpic = "0";
	/**
	 * Pending-upload flags. pic_one to pic_three stand for Bimp.bmp indexes 0 to 2 and pic_four to
	 * pic_six for Bimp2.bmp indexes 0 to 2. The submit click sets them and uploadPic clears them
	 * one at a time.
	 */
	private boolean pic_one = false;
	private boolean pic_two = false;
	private boolean pic_three = false;
	private boolean pic_four = false;
	private boolean pic_five = false;
	private boolean pic_six = false;
	/**
	 * Slot that the upload in flight fills: "1" to "3" map to Image1 to Image3 and "4" to "6" map
	 * to Images1 to Images3. On a first submit with no photos it stays "0" and matches no slot.
	 */
	private String pic_biaoji = "0";
	/**
	 * AuditorId, ConfirmId and EffectId are copied from the role response, depending on which role
	 * case runs.
	 */
	private String AuditorId;
	private String ConfirmId;
	private String EffectId;
	/**
	 * Created during construction on the main thread, so the JSON parsing and flag updates below
	 * run on the UI thread even though the fetches run on worker threads. what 22 carries the
	 * department tree and what 33 the type tree.
	 */
	private Handler dataHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

			case 22:
				try {
					// msg.obj holds the raw response string; its "data" member holds the top-level
					// array of the tree.
					JSONObject js_zhuanye = new JSONObject(msg.obj + "");
					String data = js_zhuanye.getString("data");

					jsonProvince = new JSONArray(data);
					// An empty array leaves the picker disabled, so tapping the row shows "没有数据"
					// (no data) instead of opening a dialog.
					if (jsonProvince.length() == 0) {
						biaoji_bumen = false;
					} else {
						biaoji_bumen = true;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				break;

			case 33:
				try {
					JSONObject js_zhuanye = new JSONObject(msg.obj + "");
					String data = js_zhuanye.getString("data");

					jsonClassificOne = new JSONArray(data);
					if (jsonClassificOne.length() == 0) {
						biaoji_fenlei = false;
					} else {
						biaoji_fenlei = true;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}

		}
	};

	/**
	 * Used only as an activity request code. It shares the value 22 with a dataHandler message
	 * code, but the two travel through different channels and never meet.
	 */
	private final int TWO_CHOOSE_PEOPLE = 22;

	/**
	 * Parallel arrays filled from the section users in the role response: wheel index i shows
	 * people[i] and selects people_id[i]. Both are null until that response arrives.
	 */
	private String[] people = null;
	private String[] people_id = null;
	/**
	 * Name and id arrays for the three department levels (called province, city and area here).
	 * Each pair has equal length, and a level with no children holds one "" entry.
	 */
	private String[] mProvinceName = null;
	private String[] mProvinceId = null;
	private String[] mCityName = null;
	private String[] mCityId = null;
	private String[] mAreaName = null;
	private String[] mAreaId = null;
	/**
	 * jsonProvince and jsonClassificOne hold whole trees; the other arrays hold the children at
	 * the current wheel positions and are re-parsed on every rebuild.
	 */
	private JSONArray jsonProvince, jsonCity, jsonArea,
			jsonClassificOne, jsonClassificTwo, jsonClassificThree;
	/**
	 * These wheels exist only after their dialog has been built; mWheelView belongs to the
	 * single-list dialog.
	 */
	private WheelView mprovince, mcity, marea, mWheelView, mclassificOne,
			mclassificTwo, mclassificThree;
	/**
	 * Settled indexes of the department wheels; setAreaDatas reads pCurrent to know which
	 * department the city wheel belongs to.
	 */
	private int pCurrent = 0, cCurrent = 0, aCurrent = 0;
	/**
	 * Current wheel selections. An empty id means that level has no choice, which the confirm
	 * handler treats as "go up one level".
	 */
	private String provinceId = "", cityId = "", areaId = "", provinceName = "",
			cityName = "", areaName = "";
	private String cl_oneId = "", cl_twoId = "", cl_oneName = "",
			cl_twoName = "";
	private String cl_threeName = "";
	private String cl_threeId = "";
	private String[] mClassificOneName = null;
	private String[] mClassificOneId = null;
	private String[] mClassificTwoName = null;
	private String[] mClassificTwoId = null;
	private String[] mClassificThreeName = null;
	private String[] mClassificThreeId = null;
	private int oneCurrent = 0, twoCurrent = 0, threeCurrent = 0;
	private UploadPicPresenter mUploadPicPresenter;
	private Uri imageUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fast_suggest_new);
		// Views must be injected before anything below touches the annotated fields.
		ButterKnife.inject(this);
		setBrandTitle(R.string.fast_suggest);
		page_title_view.setText(TextChangeUtil.TextChange(getContext(),
				R.string.fast_suggest, "Q", 18, 12));
		setWriteTitle(R.string.submit);
		write.setText(TextChangeUtil.TextChange(getContext(),
				R.string.submit, "S", 14, 10));
		// SPUtils.get returns an Object, so "" + turns it into a String; a missing key gives "".
		UserId = "" + SPUtils.get(getContext(), "UserId", "");
		token = "" + SPUtils.get(getContext(), "token", "");
		SectionId = "" + SPUtils.get(getContext(), "SecondSection", "");

		// Both fetches run on their own threads in parallel. Until their results are handled, the
		// object and type rows only show the no-data toast.
		getDepartment();
		getClassific();

		// initGridview comes before initText and the listeners because it starts both picture
		// loaders and computes the cell size that the adapters read.
		initGridview();
		initText();

		rlSuggestObject.setOnClickListener(this);
		rlChooseSuggestClassify.setOnClickListener(this);
		write.setOnClickListener(this);
		rlChooseCausesAndCountermeasure.setOnClickListener(this);
		rlChooseFeedBackPeople.setOnClickListener(this);
		rlChooseNeedStandardized.setOnClickListener(this);
		rlChooseSuggestPromoter.setOnClickListener(this);

		// Shows the stored user name until a role-3 response overwrites it with the effect
		// auditor's name.
		tvChooseEffectAuditPerson.setText(""
				+ SPUtils.get(getContext(), "Name", ""));

	}

	private void initGridview() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		// Width left for three cells after 60dp of margins, split three ways. For example, 1080px
		// at density 3 gives 60dp = 180px, so (1080 − 180) / 3 = 300px per cell, while the grid
		// height below becomes 1080 / 3 = 360px.
		size = screenWidth - DensityUtils.dp2px(this, 60);
		size = Math.round(size / 3.0f);

		LayoutParams params = noScrollgridview
				.getLayoutParams();
		// The grid height is fixed to one third of the screen width, independent of the cell size.
		params.height = screenWidth / 3;
		noScrollgridview.setLayoutParams(params);
		noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// update starts the decoding thread at once, so any paths already in Bimp.drr are turned
		// into bitmaps.
		adapter = new GridAdapter(getContext());
		adapter.update();
		noScrollgridview.setAdapter(adapter);
		noScrollgridview
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// The cell at index bmp.size() is the trailing add cell, so tapping it
						// opens the camera/album popup. Any lower index is an existing photo and
						// opens PhotoActivity with that index as "ID".
						if (position == Bimp.bmp.size()) {
							new PopupWindows(getContext(),
									noScrollgridview);

						} else {
							Intent intent = new Intent(getContext(),
									PhotoActivity.class);
							intent.putExtra("ID", position);
							startActivity(intent);
						}
					}
				});

		// 第二个
		LayoutParams params2 = mygridviewFive
				.getLayoutParams();
		params2.height = screenWidth / 3;
		mygridviewFive.setLayoutParams(params2);
		mygridviewFive.setSelector(new ColorDrawable(Color.TRANSPARENT));

		adapter2 = new GridAdapter2(getContext());
		adapter2.update();
		mygridviewFive.setAdapter(adapter2);
		mygridviewFive
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// Same as the first grid, but counted against Bimp2 and opening
						// PopupWindows2, whose buttons feed the second grid.
						if (position == Bimp2.bmp.size()) {
							new PopupWindows2(getContext(),
									mygridviewFive);

						} else {
							Intent intent = new Intent(getContext(),
									PhotoActivity.class);
							intent.putExtra("ID", position);
							startActivity(intent);
						}
					}
				});

	}

	private void getDepartment() {

		// Worker thread: posts UserId, Token and Flag=0 and hands the raw JSON to dataHandler with
		// what 22, but only when the response parses and its code is 200. A null result, another
		// code or bad JSON sends nothing, so biaoji_bumen stays false.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 1.获取需要访问的url地址
				String result = HttpurlCollectUtil
						.postDownloadJson(
								"https://www.factory-app.example/index.php?m=Api&c=User&a=get_all_section",
								"UserId=" + UserId + "&Token=" + token
										+ "&Flag=0");

				LogUtils.d("MMMM" + result);
				if (result != null) {
					try {
						JSONObject js_r = new JSONObject(result);
						int code = js_r.getInt("code");
						if (code == 200) {
							Message msg = Message.obtain();
							msg.obj = result;
							msg.what = 22;
							dataHandler.sendMessage(msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		}).start();

	}

	private void getClassific() {

		// Same pattern as getDepartment, without the Flag parameter; a successful response reaches
		// dataHandler as what 33 and fills jsonClassificOne.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 1.获取需要访问的url地址
				String result = HttpurlCollectUtil
						.postDownloadJson(
								"https://www.factory-app.example/index.php?m=Api&c=User&a=get_advise_type",
								"UserId=" + UserId + "&Token=" + token);

				LogUtils.d("MMMM" + result);
				if (result != null) {
					try {
						JSONObject js_r = new JSONObject(result);
						int code = js_r.getInt("code");
						if (code == 200) {
							Message msg = Message.obtain();
							msg.obj = result;
							msg.what = 33;
							dataHandler.sendMessage(msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		}).start();

	}

	/**
	 * 提交
	 */
	private void Submit() {
		// Reached at the end of the upload chain. If a required field is empty, the spinner shown
		// by the submit click is hidden and a toast asks the user to complete the information.
		if (CanSubmit()) {
			if (mFastSuggestSubmitPresenter == null) {
				mFastSuggestSubmitPresenter = new FastSuggestSubmitPresenter(
						this);
			}
			mFastSuggestSubmitPresenter.loadData(getData());

		}else{
			mBaseViewWeakReference.get().hideLoading();
			ToastUtil.showToast(getContext(), "请完善信息");
		}

	}

	private Map<String, String> getData() {
		// Keys are the request parameter names. Image slots that received no upload keep their
		// current value, which is "" on a first submit.
		Map<String, String> map = new HashMap<>();
		map.put("UserId", UserId);
		map.put("Token", token);
		map.put("AdDetail", AdDetail);
		map.put("Image1", Image1);
		map.put("Image2", Image2);
		map.put("Image3", Image3);
		map.put("Images1", Images1);
		map.put("Images2", Images2);
		map.put("Images3", Images3);
		map.put("AdviseObject", AdviseObject);
		map.put("AdviseType", AdviseType);
		map.put("Staff", Staff);
		map.put("Point", Point);
		map.put("Standard", Standard);
		map.put("Profit", Profit);
		map.put("Remark", Remark);
		map.put("EffectRemark", EffectRemark);
		return map;
	}

	/**
	 * 是否可以提交
	 * 
	 * @return
	 */
	private boolean CanSubmit() {
		// Nine fields must be non-empty; the image URLs and the auditor, confirm and effect ids
		// are not checked. For example, if the need-standardized dialog was never confirmed,
		// Standard is "" and this returns false.
		return !TextUtils.isEmpty(Staff)
				&& !TextUtils.isEmpty(Point)
				&& !TextUtils.isEmpty(AdviseObject)
				&& !TextUtils.isEmpty(AdviseType)
				&& !TextUtils.isEmpty(AdDetail)
				&& !TextUtils.isEmpty(Profit)
				&& !TextUtils.isEmpty(Standard)
				&& !TextUtils.isEmpty(Remark)
				&& !TextUtils.isEmpty(EffectRemark);
	}

	@Override
	protected void loadData() {
		// The request carries UserId, Token and SectionId from getParams_2; the answer comes back
		// as a FastSuggestSetModel in onRequestComplete.
		if (mFastSuggestSetPresenter == null) {
			mFastSuggestSetPresenter = new FastSuggestSetPresenter(this);
		}
		mFastSuggestSetPresenter.loadData(getParams_2());
	}

	private Map<String, String> getParams_2() {
		Map<String, String> map = new HashMap<>();
		map.put("UserId", UserId);
		map.put("Token", token);
		map.put("SectionId", SectionId);
		return map;
	}

	/**
	 * 上传图片
	 */
	private void uploadPic_two() {
		// Marks this as a first-grid upload. The result is still routed by pic_biaoji in
		// onRequestComplete.
		whichpic = "2";
		if (mUploadPicPresenter == null) {
			mUploadPicPresenter = new UploadPicPresenter(this);
		}
		// flag_two "1" always sends index 0. For "2" and "3", state_two "1" to "3" picks index 0
		// to 2. For example, flag_two "3" with state_two "2" sends Bimp.bmp.get(1); a state_two
		// that matches no case leaves pic_stream as it was.
		switch (flag_two) {
		case "1":
			pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(0));
			break;
		case "2":
			switch (state_two) {
			case "1":
				pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(0));
				break;
			case "2":
				pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(1));
				break;
			}
			break;
		case "3":
			switch (state_two) {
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
		// Only one picture goes per call; the response arrives in onRequestComplete as an
		// UploadPicModel.
		mUploadPicPresenter.loadData(getParamsp());
	}

	/**
	 * 上传图片
	 */
	private void uploadPic_five() {
		// Mirror of uploadPic_two for the second grid, choosing from Bimp2.bmp by flag_five and
		// state_five.
		whichpic = "5";
		if (mUploadPicPresenter == null) {
			mUploadPicPresenter = new UploadPicPresenter(this);
		}
		switch (flag_five) {
		case "1":
			pic_stream = ImageUtils.bitmapToBase64(Bimp2.bmp.get(0));
			break;
		case "2":
			switch (state_five) {
			case "1":
				pic_stream = ImageUtils.bitmapToBase64(Bimp2.bmp.get(0));
				break;
			case "2":
				pic_stream = ImageUtils.bitmapToBase64(Bimp2.bmp.get(1));
				break;
			}
			break;
		case "3":
			switch (state_five) {
			case "1":
				pic_stream = ImageUtils.bitmapToBase64(Bimp2.bmp.get(0));
				break;
			case "2":
				pic_stream = ImageUtils.bitmapToBase64(Bimp2.bmp.get(1));
				break;
			case "3":
				pic_stream = ImageUtils.bitmapToBase64(Bimp2.bmp.get(2));
				break;
			}
			break;
		}
		mUploadPicPresenter.loadData(getParamsp());
	}

	/**
	 * 上传图片
	 */
	private void uploadPic() {
		if (mUploadPicPresenter == null) {
			mUploadPicPresenter = new UploadPicPresenter(this);
		}

		// Takes the first pending flag in the order one to six, clears it, records its slot in
		// pic_biaoji and Base64-encodes that bitmap. For example, with two photos in the first
		// grid and one in the second, the chain uploads slots 1, 2 and 4 and then calls Submit. If
		// no flag is set, no branch runs and the request carries the previous pic_stream.
		if (pic_one) {
			pic_biaoji = "1";
			pic_one = false;
			pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(0));
		} else if (pic_two) {
			pic_biaoji = "2";
			pic_two = false;
			pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(1));
		} else if (pic_three) {
			pic_biaoji = "3";
			pic_three = false;
			pic_stream = ImageUtils.bitmapToBase64(Bimp.bmp.get(2));
		} else if (pic_four) {
			pic_biaoji = "4";
			pic_four = false;
			pic_stream = ImageUtils.bitmapToBase64(Bimp2.bmp.get(0));
		} else if (pic_five) {
			pic_biaoji = "5";
			pic_five = false;
			pic_stream = ImageUtils.bitmapToBase64(Bimp2.bmp.get(1));
		} else if (pic_six) {
			pic_biaoji = "6";
			pic_six = false;
			pic_stream = ImageUtils.bitmapToBase64(Bimp2.bmp.get(2));
		}

		// Each call sends exactly one picture; onRequestComplete calls this method again while any
		// flag is still set.
		mUploadPicPresenter.loadData(getParamsp());
	}

	private Map<String, String> getParamsp() {
		Map<String, String> map = new HashMap<>();
		map.put("pic_stream", pic_stream);
		// Every upload is declared as png, whatever the picture's source format.
		map.put("pic_type", "png");
		map.put("UserId", UserId);
		map.put("Token", token);
		return map;
	}

	@Override
	public void onRequestComplete(BaseData data) {
		super.onRequestComplete(data);
		// Dispatches on the concrete model type: role setup, one picture upload, or the final
		// submit.
		if (data instanceof FastSuggestSetModel) {
			if (data.getCode() == 200) {
				role = "" + ((FastSuggestSetModel) data).getData().getRole();
				// Role 1 hides frames three to six, role 2 hides frames five and six, and role 3
				// hides nothing but also fills the effect auditor. Any other role changes no
				// visibility and fills no names, although people is still built below.
				switch (((FastSuggestSetModel) data).getData().getRole()) {
				case 1:
					frame_three.setVisibility(View.GONE);
					frame_four.setVisibility(View.GONE);
					frame_five.setVisibility(View.GONE);
					frame_six.setVisibility(View.GONE);
					tvChooseProposedAuditPerson
							.setText(((FastSuggestSetModel) data).getData()
									.getAuditorName());
					AuditorId = ((FastSuggestSetModel) data).getData().getAuditorId();
					break;
				case 2:
					frame_five.setVisibility(View.GONE);
					frame_six.setVisibility(View.GONE);
					tvChooseProposedAuditPerson
							.setText(((FastSuggestSetModel) data).getData()
									.getAuditorName());
					AuditorId = ((FastSuggestSetModel) data).getData().getAuditorId();
					tvChooseWayQuerenFour.setText(((FastSuggestSetModel) data)
							.getData().getConfirmName());
					ConfirmId = ((FastSuggestSetModel) data).getData().getConfirmId();
					break;
				case 3:
					tvChooseProposedAuditPerson
							.setText(((FastSuggestSetModel) data).getData()
									.getAuditorName());
					AuditorId = ((FastSuggestSetModel) data).getData().getAuditorId();
					tvChooseWayQuerenFour.setText(((FastSuggestSetModel) data)
							.getData().getConfirmName());
					ConfirmId = ((FastSuggestSetModel) data).getData().getConfirmId();
					tvChooseEffectAuditPerson
							.setText(((FastSuggestSetModel) data).getData()
									.getEffectName());
					EffectId = ((FastSuggestSetModel) data).getData().getEffectId();
					break;
				}
				// 部门人员
				people = new String[((FastSuggestSetModel) data).getData()
						.getSectionUser().size()];
				people_id = new String[((FastSuggestSetModel) data).getData()
						.getSectionUser().size()];
				for (int i = 0; i < ((FastSuggestSetModel) data).getData()
						.getSectionUser().size(); i++) {
					people[i] = ((FastSuggestSetModel) data).getData()
							.getSectionUser().get(i).getName();
					people_id[i] = ((FastSuggestSetModel) data).getData()
							.getSectionUser().get(i).getUserId();
				}
			}
		} else if (data instanceof UploadPicModel) {
			if (data.getCode() == 200) {
				// Stores the returned URL in the slot named by pic_biaoji; "0" matches no case and
				// stores nothing.
				switch (pic_biaoji) {
				case "1":
					Image1 = ((UploadPicModel) data).getData().getPic_url();
					break;
				case "2":
					Image2 = ((UploadPicModel) data).getData().getPic_url();
					break;
				case "3":
					Image3 = ((UploadPicModel) data).getData().getPic_url();
					break;
				case "4":
					Images1 = ((UploadPicModel) data).getData().getPic_url();
					break;
				case "5":
					Images2 = ((UploadPicModel) data).getData().getPic_url();
					break;
				case "6":
					Images3 = ((UploadPicModel) data).getData().getPic_url();
					break;
				}
				// The form is submitted only after every pending photo has uploaded successfully.
				// A failed upload shows the server message and stops the chain, leaving the
				// remaining flags set.
				if (pic_one || pic_two || pic_three || pic_four || pic_five
						|| pic_six) {
					uploadPic();
				} else {

					Submit();
				}
			} else {
				// Server message for a failed upload; no further uploads or submit follow from
				// this response.
				ToastUtil.showToast(getContext(), data.getMessage());
			}

		} else if (data instanceof FastSuggestSubmitModel) {
			if (data.getCode() == 200) {
				// Success hides the spinner, shows "提交成功" (submitted) and closes the screen.
				mBaseViewWeakReference.get().hideLoading();
				ToastUtil.showToast(getContext(), "提交成功");
				finish();
			} else {
				ToastUtil.showToast(getContext(), data.getMessage());
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Bimp and Bimp2 are static, so they are emptied here to keep photos from carrying over
		// into the next visit. max is reset to 0 so the loader's rule that max equals the number
		// of decoded bitmaps holds again.
		Bimp.bmp.clear();
		Bimp.drr.clear();
		Bimp.max = 0;
		Bimp2.bmp.clear();
		Bimp2.drr.clear();
		Bimp2.max = 0;
		// Cancels queued requests under the three tags, so no response is handled after the screen
		// is gone.
		GlobalVar.getRequestQueue().cancelAll(
				"tag_fast_suggest_set");
		GlobalVar.getRequestQueue().cancelAll(
				"tag_upload_pic");
		GlobalVar.getRequestQueue().cancelAll(
				"tag_fast_suggest_submit");
	}

	/**
	 * 初始化文字
	 */
	private void initText() {
		// Each label comes from TextChangeUtil.TextChange with a string resource, a letter and two
		// sizes.
		tvSuggestPromoter.setText(TextChangeUtil.TextChange(getContext(),
				R.string.suggested_promoter, "I", 14, 12));
		tvAssignTime.setText(TextChangeUtil.TextChange(getContext(),
				R.string.start_time, "I", 14, 12));
		tvNewObject.setText(TextChangeUtil.TextChange(getContext(),
				R.string.suggest_object, "T", 14, 12));
		tvSuggestClassify.setText(TextChangeUtil.TextChange(getContext(),
				R.string.suggest_classify, "C", 14, 12));
		tv_suggest_discribe.setText(TextChangeUtil.TextChange(getContext(),
				R.string.suggest_discribe, "P", 14, 12));
		tvProposedAuditPerson.setText(TextChangeUtil.TextChange(getContext(),
				R.string.proposed_audit_person, "A", 14, 12));
		tvIfEstablish.setText(TextChangeUtil.TextChange(getContext(),
				R.string.if_establish, "Y", 14, 12));
		tv_new_object_two.setText(TextChangeUtil.TextChange(getContext(),
				R.string.causes_and_countermeasures, "A", 14, 12));
		tvZhipaishijianTwo.setText(TextChangeUtil.TextChange(getContext(),
				R.string.assign_time, "A", 14, 12));
		tvZhipaimiaoshuTwo.setText(TextChangeUtil.TextChange(getContext(),
				R.string.assign_description_a, "A", 14, 12));
		tvAdd1Three.setText(TextChangeUtil.TextChange(getContext(),
				R.string.causes_and_countermeasures, "A", 14, 12));
		tvAdd2Three.setText(TextChangeUtil.TextChange(getContext(),
				R.string.submit_duice_time, "a", 14, 12));
		tvAdd3Three.setText(TextChangeUtil.TextChange(getContext(),
				R.string.way_queren, "A", 14, 12));
		tvAdd4Three.setText(TextChangeUtil.TextChange(getContext(),
				R.string.yuanyin_discribe, "R", 14, 12));
		tvAdd1Four.setText(TextChangeUtil.TextChange(getContext(),
				R.string.way_queren_two, "C", 14, 12));
		tvAdd2Four.setText(TextChangeUtil.TextChange(getContext(),
				R.string.if_adopt, "Y", 14, 12));
		tvAdd3Four.setText(TextChangeUtil.TextChange(getContext(),
				R.string.feed_back_people, "I", 14, 12));
		tvAdd4Four.setText(TextChangeUtil.TextChange(getContext(),
				R.string.assign_time, "A", 14, 12));
		tvAdd5Four.setText(TextChangeUtil.TextChange(getContext(),
				R.string.assign_description, "I", 14, 12));
		tvAdd1Five.setText(TextChangeUtil.TextChange(getContext(),
				R.string.feed_back_people, "I", 14, 12));
		tvAdd2Five.setText(TextChangeUtil.TextChange(getContext(),
				R.string.shiji_time, "A", 14, 12));
		tvAdd3Five.setText(TextChangeUtil.TextChange(getContext(),
				R.string.feed_back_discribe, "R", 14, 12));
		tvAdd1Six.setText(TextChangeUtil.TextChange(getContext(),
				R.string.Effect_audit_person, "R", 14, 12));
		tvAdd2Six.setText(TextChangeUtil.TextChange(getContext(),
				R.string.if_complete, "Y", 14, 12));
		tvAdd3Six.setText(TextChangeUtil.TextChange(getContext(),
				R.string.audit_time, "R", 14, 12));
		tvAdd4Six.setText(TextChangeUtil.TextChange(getContext(),
				R.string.expected_annual_yield, "E", 14, 12));
		tvAdd5Six.setText(TextChangeUtil.TextChange(getContext(),
				R.string.bonus_points, "A", 14, 12));
		tvAdd6Six.setText(TextChangeUtil.TextChange(getContext(),
				R.string.need_standardized, "S", 14, 12));
		tvAdd7Six.setText(TextChangeUtil.TextChange(getContext(),
				R.string.result_discribe, "R", 14, 12));
		tv_pic_before.setText(TextChangeUtil.TextChange(getContext(),
				R.string.upload_change_pic, "(", 14, 12));
		tv_pic_after.setText(TextChangeUtil.TextChange(getContext(),
				R.string.upload_change_pic_2, "(", 14, 12));
		// 文本隐藏显示
		rlChooseAssignTime.setVisibility(View.GONE);
		// These rows are hidden here and nothing in this class shows them again; the role response
		// only hides further frames.
		rlAssignTimeTwo.setVisibility(View.GONE);
		rlChooseAssignTimeFour.setVisibility(View.GONE);
		rlChooseFeedBackTime.setVisibility(View.GONE);
		rlChooseAuditTime.setVisibility(View.GONE);
		rlChooseFeedBackPeopleFive.setVisibility(View.GONE);
		rl_if_my_way_five.setVisibility(View.GONE);
		// The three yes/no rows are fixed to 是 (yes) with their compound drawables removed. None
		// of their rows gets a click listener in onCreate, so the values cannot change.
		tvChooseIfAdopt.setText("是");
		tvChooseIfAdopt.setCompoundDrawables(null, null, null, null);
		tvChooseIfEstablish.setText("是");
		tvChooseIfEstablish.setCompoundDrawables(null, null, null, null);
		tvChooseIfComplete.setText("是");
		tvChooseIfComplete.setCompoundDrawables(null, null, null, null);
		rl_choose_expected_annual_yield_tofive.setVisibility(View.GONE);
		view_add4_six_tofive.setVisibility(View.GONE);

		// The bonus-points and expected-yield inputs must stay visible because Point and Profit
		// are required by CanSubmit.
		rl_choose_bonus_points.setVisibility(View.VISIBLE);
		view_choose_bonus_points.setVisibility(View.VISIBLE);
		rl_choose_expected_annual_yield.setVisibility(View.VISIBLE);
		view_choose_expected_annual_yield.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_suggest_object:
			// Rebuilds all three department arrays from jsonProvince, preselecting the first
			// department and its first child. isOncreate is set to true first, so the rebuild does
			// not touch wheels from a previous dialog before ShowDialog creates new ones.
			if (biaoji_bumen) {
				isOncreate = true;
				setProvinceDatas();
				setCityDatas(0);
				setAreaDatas(0, 0);
				ShowDialog();
			} else {
				ToastUtil.showToast(getContext(), "没有数据");
			}
			break;
		case R.id.rl_choose_suggest_classify:
			if (biaoji_fenlei) {
				isOncreateCl = true;
				setClassificOneDatas();
				setClassificTwoDatas(0);
				setClassificThreeDatas(0, 0);
				ShowClassificDialog();
			} else {
				ToastUtil.showToast(getContext(), "没有数据");
			}
			break;
		case R.id.rl_choose_need_standardized:
			// Yes/no choice; the confirm handler turns it into Standard.
			showDialog(flag_YN, v.getId());
			break;
		case R.id.rl_choose_suggest_promoter:
			// Type "0" is passed to the people list; the chosen name and id come back in
			// onActivityResult under TWO_CHOOSE_PEOPLE.
			Intent intent = new Intent(getContext(), SortListViewMainActivity.class);
			intent.putExtra("type", "0");
			startActivityForResult(intent, TWO_CHOOSE_PEOPLE);
			break;
		case R.id.rl_choose_causes_and_countermeasure:
			// people stays null until the role response arrives, and it is empty when the section
			// has no users; in both cases only the toast is shown.
			if (people != null && people.length > 0) {
				showDialog(people, v.getId());
			} else {
				ToastUtil.showToast(getContext(), "没有数据");
			}
			break;
		case R.id.rl_choose_feed_back_people:
			if (people != null && people.length > 0) {
				showDialog(people, v.getId());
			} else {
				ToastUtil.showToast(getContext(), "没有数据");
			}
			break;
		case R.id.write:
			// The spinner shown here is hidden when Submit fails its check or the submit succeeds.
			mBaseViewWeakReference.get().showLoading();
			// Field values are captured at the moment of the click; edits made while the uploads
			// run are not sent.
			AdDetail = etMySuggsetOne.getText().toString();
			Remark = etMySuggsetFive.getText().toString();
			Profit = et_choose_expected_annual_yield.getText().toString();
			Point = et_jljf.getText().toString();
			EffectRemark = etMySuggsetSix.getText().toString();
			// 上传图片
			switch (Bimp.bmp.size()) {
			case 1:
				pic_one = true;
				break;
			case 2:
				pic_one = true;
				pic_two = true;
				break;
			case 3:
				pic_one = true;
				pic_two = true;
				pic_three = true;
				break;
			}
			// Counts above three set no flags, and neither grid lets more than three paths in,
			// because onActivityResult caps each list and the add cell is hidden at three.
			switch (Bimp2.bmp.size()) {
			case 1:
				pic_four = true;
				break;
			case 2:
				pic_four = true;
				pic_five = true;
				break;
			case 3:
				pic_four = true;
				pic_five = true;
				pic_six = true;
				break;
			}
			// Starts the chain: one upload per pending flag, then Submit. With no photos, the
			// single upload request finds nothing pending and goes straight on to Submit.
			uploadPic();
			break;

		}
	}

	/**
	 * Each array element holds a "now_info" JSON string with SectionName and Id. An element that
	 * fails to parse leaves null at its index while the rest are still read.
	 */
	private void setProvinceDatas() {
		mProvinceName = new String[jsonProvince.length()];
		mProvinceId = new String[jsonProvince.length()];
		for (int i = 0; i < jsonProvince.length(); i++) {
			try {
				JSONObject temp = (JSONObject) jsonProvince.get(i);
				JSONObject now_info = new JSONObject(temp.getString("now_info"));
				mProvinceName[i] = now_info.getString("SectionName");
				mProvinceId[i] = now_info.getString("Id");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	private void setCityDatas(int position) {
		try {
			// Reads the children of the department at position. The city arrays follow the "one
			// blank entry when empty" rule so the wheel always has a row.
			JSONObject temp = (JSONObject) jsonProvince.get(position);
			jsonCity = new JSONArray(temp.getString("child_info"));
			// With no children, the wheel shows a single blank row and cityId becomes "". The
			// confirm handler reads that as "no city" and falls back to the department.
			if (jsonCity.length() == 0) {
				mCityName = new String[1];
				mCityId = new String[1];
				mCityName[0] = "";
				mCityId[0] = "";
			} else {
				mCityName = new String[jsonCity.length()];
				mCityId = new String[jsonCity.length()];
				for (int i = 0; i < jsonCity.length(); i++) {
					JSONObject temp2 = (JSONObject) jsonCity.get(i);
					JSONObject now_info = new JSONObject(
							temp2.getString("now_info"));
					mCityName[i] = now_info.getString("SectionName");
					mCityId[i] = now_info.getString("Id");
				}
			}
			// Only after a scroll (isOncreate false) do the new names replace the live city
			// wheel's adapter and reset it to the top.
			if (!isOncreate) {
				mcity.setViewAdapter(new ArrayWheelAdapter<String>(
						FastSuggestNewActivity.this, mCityName));
				mcity.setCurrentItem(0);
			}
			// The first child becomes the preselected city. The arrays always have at least one
			// entry by this point, so the else branch does not run after a successful parse.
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

	private void setAreaDatas(int position, int position2) {
		try {
			// jsonCity is re-parsed from the department here too, so this works no matter which
			// city rebuild ran last. position2 picks the city whose children fill the area wheel.
			JSONObject temp = (JSONObject) jsonProvince.get(position);
			jsonCity = new JSONArray(temp.getString("child_info"));
			if (jsonCity.length() <= 0) {
				mAreaName = new String[1];
				mAreaId = new String[1];
				mAreaName[0] = "";
				mAreaId[0] = "";
			} else {
				// An index past the end of jsonCity throws a JSONException, which is only logged;
				// the area arrays then keep their previous contents.
				JSONObject temp2 = (JSONObject) jsonCity.get(position2);
				jsonArea = new JSONArray(temp2.getString("child_info"));
				if (jsonArea.length() == 0) {
					mAreaName = new String[1];
					mAreaId = new String[1];
					mAreaName[0] = "";
					mAreaId[0] = "";
				} else {
					mAreaName = new String[jsonArea.length()];
					mAreaId = new String[jsonArea.length()];
					for (int i = 0; i < jsonArea.length(); i++) {
						JSONObject temp3 = (JSONObject) jsonArea.get(i);
						JSONObject now_info = new JSONObject(
								temp3.getString("now_info"));
						mAreaName[i] = now_info.getString("SectionName");
						mAreaId[i] = now_info.getString("Id");
					}
				}
			}
			if (!isOncreate) {
				marea.setViewAdapter(new ArrayWheelAdapter<String>(
						FastSuggestNewActivity.this, mAreaName));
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
		}

	}

	private void ShowDialog() {

		// Bottom-anchored, full-width dialog. Its layout holds three wheels and cancel/confirm
		// texts, and the type dialog reuses the same layout.
		alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
		alertDialog.show();
		alertDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		Window window = alertDialog.getWindow();
		// 设置窗口里的内容
		window.setContentView(R.layout.activity_address_choose);
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.AnimBottom);
		WindowManager.LayoutParams p = window.getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(p);

		// New wheels are found on every show, so the ones stored in mprovince, mcity and marea
		// always belong to the open dialog.
		mprovince = (WheelView) window.findViewById(R.id.id_province);
		mcity = (WheelView) window.findViewById(R.id.id_city);
		marea = (WheelView) window.findViewById(R.id.id_area);
		mprovince.setViewAdapter(new ArrayWheelAdapter<String>(this,
				mProvinceName));
		mcity.setViewAdapter(new ArrayWheelAdapter<String>(this, mCityName));
		marea.setViewAdapter(new ArrayWheelAdapter<String>(this, mAreaName));
		// All wheels start at their first row, matching the values preselected in onClick.
		mprovince.setCurrentItem(0);
		mcity.setCurrentItem(0);
		marea.setCurrentItem(0);
		pCurrent = 0; // 第一级回到第一项，第二级滚动时按它取
		// biaoji_bumen guarantees at least one department, so index 0 exists.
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
		// setAreaDatas always leaves at least one entry, so index 0 is present here.
		if (mAreaName != null) {
			areaName = mAreaName[0];
			areaId = mAreaId[0];
		} else {
			areaName = "";
			areaId = "";
		}

		mprovince.setVisibleItems(7);
		mcity.setVisibleItems(7);
		marea.setVisibleItems(7);

		// The activity itself listens to the wheels; onScrollingFinished tells them apart by
		// identity.
		mprovince.addScrollingListener(this);
		mcity.addScrollingListener(this);
		marea.addScrollingListener(this);

		TextView tv_address_cancle = (TextView) window
				.findViewById(R.id.tv_address_cancle);
		TextView tv_address_sure = (TextView) window
				.findViewById(R.id.tv_address_sure);

		// Cancel clears the working selection only; a previously confirmed AdviseObject and its
		// label stay as they were.
		tv_address_cancle.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				alertDialog.dismiss();
				provinceName = "";
				cityName = "";
				areaName = "";
				provinceId = "";
				cityId = "";
				areaId = "";
			}
		});

		// 点击提交的时候
		tv_address_sure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				// Takes the deepest level with a non-empty id. For example, department 5 with
				// child 12 and no grandchildren gives areaId "" and cityId "12", so AdviseObject
				// becomes "12". If every level is empty, nothing changes.
				if (areaId.equals("")) {
					if (cityId.equals("")) {
						if (!provinceId.equals("")) {
							AdviseObject = provinceId;
							tvChooseSuggestObject.setText(provinceName);
						}
					} else {
						AdviseObject = cityId;
						tvChooseSuggestObject.setText(cityName);
					}
				} else {
					AdviseObject = areaId;
					tvChooseSuggestObject.setText(areaName);
				}
				// Cleared so that the next dialog starts from fresh defaults instead of reusing
				// this selection.
				provinceName = "";
				cityName = "";
				areaName = "";
				provinceId = "";
				cityId = "";
				areaId = "";
			}
		});

	}

	@Override
	public void onScrollingStarted(WheelView wheel) {

	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		// Reads the settled index of the wheel that stopped, clears the lower levels and rebuilds
		// them. For example, the department wheel stopping at index 2 sets pCurrent to 2, fills
		// the city wheel from department 2's children and the area wheel from its first child.
		if (wheel == mprovince) {
			// Guards the index lookup against an empty array; only the top-level arrays can be
			// empty, since lower levels always hold at least the blank entry.
			if (mProvinceId.length != 0) {
				pCurrent = mprovince.getCurrentItem();
				provinceId = mProvinceId[pCurrent];
				provinceName = mProvinceName[pCurrent];
				// From here on the rebuilds push their arrays into the live wheels.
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
				// Uses pCurrent from the last department scroll, or the 0 that ShowDialog set when
				// the department wheel has not been moved.
				setAreaDatas(pCurrent, cCurrent);
			}
		} else if (wheel == marea) {
			if (mAreaId.length != 0) {
				aCurrent = marea.getCurrentItem();
				areaId = mAreaId[aCurrent];
				areaName = mAreaName[aCurrent];
			}
		} else if (wheel == mclassificOne) {
			// The type wheels follow the same cascade as the department wheels, using oneCurrent,
			// twoCurrent and isOncreateCl. mWheelView has no branch because the single-list dialog
			// reads its position at confirm time.
			if (mClassificOneId.length != 0) {
				oneCurrent = mclassificOne.getCurrentItem();
				cl_oneId = mClassificOneId[oneCurrent];
				cl_oneName = mClassificOneName[oneCurrent];
				cl_twoName = "";
				cl_twoId = "";
				isOncreateCl = false;
				setClassificTwoDatas(oneCurrent);
				setClassificThreeDatas(oneCurrent, 0);
			}
		} else if (wheel == mclassificTwo) {
			if (mClassificTwoId.length != 0) {
				twoCurrent = mclassificTwo.getCurrentItem();
				cl_twoId = mClassificTwoId[twoCurrent];
				cl_twoName = mClassificTwoName[twoCurrent];
				cl_threeName = "";
				cl_threeId = "";
				isOncreateCl = false;
				setClassificThreeDatas(oneCurrent, twoCurrent);
			}
		} else if (wheel == mclassificThree) {
			if (mClassificThreeId.length != 0) {
				threeCurrent = mclassificThree.getCurrentItem();
				cl_threeId = mClassificThreeId[threeCurrent];
				cl_threeName = mClassificThreeName[threeCurrent];
			}
		}
	}

	/**
	 * Same parsing as setProvinceDatas, but the name comes from TypeName.
	 */
	private void setClassificOneDatas() {
		mClassificOneName = new String[jsonClassificOne.length()];
		mClassificOneId = new String[jsonClassificOne.length()];
		for (int i = 0; i < jsonClassificOne.length(); i++) {
			try {
				JSONObject temp = (JSONObject) jsonClassificOne.get(i);
				JSONObject now_info = new JSONObject(temp.getString("now_info"));
				mClassificOneName[i] = now_info.getString("TypeName");
				mClassificOneId[i] = now_info.getString("Id");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	private void setClassificTwoDatas(int position) {
		try {
			// Mirror of setCityDatas for the type tree, including the blank single entry for an
			// empty level and the wheel refresh only after isOncreateCl has been cleared.
			JSONObject temp = (JSONObject) jsonClassificOne.get(position);
			jsonClassificTwo = new JSONArray(temp.getString("child_info"));
			if (jsonClassificTwo.length() == 0) {
				mClassificTwoName = new String[1];
				mClassificTwoId = new String[1];
				mClassificTwoName[0] = "";
				mClassificTwoId[0] = "";
			} else {
				mClassificTwoName = new String[jsonClassificTwo.length()];
				mClassificTwoId = new String[jsonClassificTwo.length()];
				for (int i = 0; i < jsonClassificTwo.length(); i++) {
					JSONObject temp2 = (JSONObject) jsonClassificTwo.get(i);
					JSONObject now_info = new JSONObject(
							temp2.getString("now_info"));
					mClassificTwoName[i] = now_info.getString("TypeName");
					mClassificTwoId[i] = now_info.getString("Id");
				}
			}
			if (!isOncreateCl) {
				mclassificTwo.setViewAdapter(new ArrayWheelAdapter<String>(
						FastSuggestNewActivity.this, mClassificTwoName));
				mclassificTwo.setCurrentItem(0);
			}
			if (mClassificTwoName != null && mClassificTwoName.length > 0) {
				cl_twoName = mClassificTwoName[0];
				cl_twoId = mClassificTwoId[0];
			} else {
				cl_twoName = "";
				cl_twoId = "";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void setClassificThreeDatas(int position, int position2) {
		try {
			// Mirror of setAreaDatas: re-parses the second level from jsonClassificOne, then reads
			// the third level under the entry at position2.
			JSONObject temp = (JSONObject) jsonClassificOne.get(position);
			jsonClassificTwo = new JSONArray(temp.getString("child_info"));
			if (jsonClassificTwo.length() <= 0) {
				mClassificThreeName = new String[1];
				mClassificThreeId = new String[1];
				mClassificThreeName[0] = "";
				mClassificThreeId[0] = "";
			} else {
				JSONObject temp2 = (JSONObject) jsonClassificTwo
						.get(position2);
				jsonClassificThree = new JSONArray(
						temp2.getString("child_info"));
				if (jsonClassificThree.length() == 0) {
					mClassificThreeName = new String[1];
					mClassificThreeId = new String[1];
					mClassificThreeName[0] = "";
					mClassificThreeId[0] = "";
				} else {
					mClassificThreeName = new String[jsonClassificThree.length()];
					mClassificThreeId = new String[jsonClassificThree.length()];
					for (int i = 0; i < jsonClassificThree.length(); i++) {
						JSONObject temp3 = (JSONObject) jsonClassificThree
								.get(i);
						JSONObject now_info = new JSONObject(
								temp3.getString("now_info"));
						mClassificThreeName[i] = now_info
								.getString("TypeName");
						mClassificThreeId[i] = now_info.getString("Id");
					}
				}
			}
			if (!isOncreateCl) {
				mclassificThree.setViewAdapter(new ArrayWheelAdapter<String>(
						FastSuggestNewActivity.this, mClassificThreeName));
				mclassificThree.setCurrentItem(0);
			}
			if (mClassificThreeName != null && mClassificThreeName.length > 0) {
				cl_threeName = mClassificThreeName[0];
				cl_threeId = mClassificThreeId[0];
			} else {
				cl_threeName = "";
				cl_threeId = "";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void ShowClassificDialog() {

		// Same layout and wheel ids as the department dialog, but wired to the type arrays; its
		// confirm fills AdviseType.
		alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
		alertDialog.show();
		alertDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		Window window = alertDialog.getWindow();
		// 设置窗口里的内容
		window.setContentView(R.layout.activity_address_choose);
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.AnimBottom);
		WindowManager.LayoutParams p = window.getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(p);

		mclassificOne = (WheelView) window.findViewById(R.id.id_province);
		mclassificTwo = (WheelView) window.findViewById(R.id.id_city);
		mclassificThree = (WheelView) window.findViewById(R.id.id_area);
		mclassificOne.setViewAdapter(new ArrayWheelAdapter<String>(this,
				mClassificOneName));
		mclassificTwo.setViewAdapter(new ArrayWheelAdapter<String>(this,
				mClassificTwoName));
		mclassificThree.setViewAdapter(new ArrayWheelAdapter<String>(this,
				mClassificThreeName));
		mclassificOne.setCurrentItem(0);
		mclassificTwo.setCurrentItem(0);
		mclassificThree.setCurrentItem(0);
		oneCurrent = 0; // 第一级回到第一项，第二级滚动时按它取
		// biaoji_fenlei guarantees at least one top-level type, so index 0 exists.
		if (mClassificOneName != null) {
			cl_oneName = mClassificOneName[0];
			cl_oneId = mClassificOneId[0];
		}
		if (mClassificTwoName != null && mClassificTwoName.length > 0) {
			cl_twoName = mClassificTwoName[0];
			cl_twoId = mClassificTwoId[0];
		} else {
			cl_twoName = "";
			cl_twoId = "";
		}
		if (mClassificThreeName != null) {
			cl_threeName = mClassificThreeName[0];
			cl_threeId = mClassificThreeId[0];
		} else {
			cl_threeName = "";
			cl_threeId = "";
		}

		mclassificOne.setVisibleItems(7);
		mclassificTwo.setVisibleItems(7);
		mclassificThree.setVisibleItems(7);

		mclassificOne.addScrollingListener(this);
		mclassificTwo.addScrollingListener(this);
		mclassificThree.addScrollingListener(this);

		TextView tv_classify_cancle = (TextView) window
				.findViewById(R.id.tv_address_cancle);
		TextView tv_classify_sure = (TextView) window
				.findViewById(R.id.tv_address_sure);

		tv_classify_cancle.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				alertDialog.dismiss();
				cl_oneName = "";
				cl_twoName = "";
				cl_oneId = "";
				cl_twoId = "";
				cl_threeName = "";
				cl_threeId = "";
			}
		});

		// 点击提交的时候
		tv_classify_sure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				// Same deepest-non-empty rule as the department confirm: third-level id, else
				// second, else first; if all are empty, AdviseType is left unchanged.
				if (cl_threeId.equals("")) {
					if (cl_twoId.equals("")) {
						if (!cl_oneId.equals("")) {
							AdviseType = cl_oneId;
							tvChooseSuggestClassify.setText(cl_oneName);
						}
					} else {
						AdviseType = cl_twoId;
						tvChooseSuggestClassify.setText(cl_twoName);
					}
				} else {
					AdviseType = cl_threeId;
					tvChooseSuggestClassify.setText(cl_threeName);
				}
				cl_oneName = "";
				cl_twoName = "";
				cl_oneId = "";
				cl_twoId = "";
				cl_threeName = "";
				cl_threeId = "";
			}
		});

	}

	/**
	 * Grid adapter over Bimp.bmp. Its cells are the decoded pictures followed by one add cell, and
	 * a worker thread keeps Bimp.bmp in step with the paths in Bimp.drr.
	 */
	public class GridAdapter extends BaseAdapter {

		private int selectedPosition = -1;
		private boolean shape;
		private LayoutInflater inflater;

		public GridAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		/**
		 * Restarts the decoding thread; called from initGridview and from every resume after the
		 * first.
		 */
		public void update() {
			loading();
		}

		@Override
		public int getCount() {
			// One cell per decoded bitmap plus the trailing add cell; for example, two photos give
			// three cells.
			return (Bimp.bmp.size() + 1);
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The position is copied into a final local so the delete listener can use it.
			final int coord = position;
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.item_published_grida, parent, false);
				holder = new ViewHolder();
				holder.image = (ImageView) convertView
						.findViewById(R.id.item_grida_image);
				holder.delete = (ImageView) convertView
						.findViewById(R.id.item_grida_delete);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			LayoutParams layoutParams = holder.image
					.getLayoutParams();
			layoutParams.width = size;
			layoutParams.height = size;
			holder.image.setLayoutParams(layoutParams);
			holder.image.setVisibility(View.VISIBLE); // 复用的格子可能是隐藏过的第 4 格

			if (position == Bimp.bmp.size()) {
				holder.delete.setVisibility(View.GONE);
				holder.image.setImageBitmap(BitmapFactory.decodeResource(
						getResources(), R.drawable.icon_addpic_unfocused));
				// With three photos the add cell lands at index 3 and is hidden, which caps the
				// grid at three pictures.
				if (position == 3) {
					holder.image.setVisibility(View.GONE);
				}
			} else {
				holder.delete.setVisibility(View.VISIBLE);
				holder.image.setImageBitmap(Bimp.bmp.get(position));
			}

			// Every cell gets the listener, but the delete icon is hidden on the add cell, so only
			// photo cells can trigger it.
			holder.delete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String path = Bimp.drr.get(coord);
					String newStr = path
							.substring(path.lastIndexOf("/") + 1,
									path.lastIndexOf("."));
					// The bitmap, its path and max are removed together so index i in bmp still
					// matches index i in drr. For example, max 3 with index 1 deleted leaves two
					// of each and max 2.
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
		 * Built when the adapter is created on the main thread, so messages from the loader
		 * refresh the grid on the UI thread.
		 */
		Handler handler = new Handler() {
			@Override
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
		 * Decodes paths from index Bimp.max onward, one per pass, keeping the rule that the first
		 * max paths in drr have their bitmaps in bmp. For example, with three paths and max 1, it
		 * decodes index 1 and then index 2, posting a refresh after each, and then posts a final
		 * refresh and exits.
		 */
		public void loading() {
			new Thread(new Runnable() {
				public void run() {
					while (true) {
						// The loop ends once every path has a bitmap; a path list that never grows
						// makes this true on the first pass.
						if (Bimp.max == Bimp.drr.size()) {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
							break;
						} else {
							try {
								String path = Bimp.drr.get(Bimp.max);
								System.out.println(path);
								// The decoded bitmap is also saved through FileUtils under the
								// file name without folder or extension, so ".../IMG_01.jpg" is
								// saved as "IMG_01".
								Bitmap bm = Bimp.revitionImageSize(path);
								Bimp.bmp.add(bm);
								String newStr = path.substring(
										path.lastIndexOf("/") + 1,
										path.lastIndexOf("."));
								FileUtils.saveBitmap(bm, "" + newStr);

								// max is raised only after the bitmap has been added, so a reader
								// never sees a count ahead of the list.
								Bimp.max += 1;
								Message message = new Message();
								message.what = 1;
								handler.sendMessage(message);
							} catch (IOException e) {

								e.printStackTrace();
								Bimp.drr.remove(Bimp.max); // 读不出的图片不再留在已选里，否则一直重试
							}
						}
					}

				}
			}).start();

		}
	}

	@Override
	public void onResume() {
		// Resumes after returning from the camera, the album screens or PhotoActivity rerun both
		// loaders so new paths in Bimp.drr or Bimp2.drr are decoded.
		super.onResume();
		if (isfirst) {
			isfirst = false;
		} else {
			adapter.update();
			adapter2.update();
		}
	}

	/**
	 * Full-screen popup anchored at the bottom, with camera, album and cancel buttons for the
	 * first grid. Every button also dismisses it.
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

			setWidth(LayoutParams.MATCH_PARENT);
			setHeight(LayoutParams.MATCH_PARENT);
			// A background drawable is set so that touches outside the content dismiss the popup.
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
			bt1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					photo();
					dismiss();
				}
			});
			// Opens TestPicActivity; when it returns, onResume reruns the loader, which decodes
			// any new entries in Bimp.drr.
			bt2.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(getContext(),
							TestPicActivity.class);
					startActivity(intent);
					dismiss();
				}
			});
			bt3.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dismiss();
				}
			});

		}
	}

	public void photo() {
		// The camera writes to a fixed temp.jpg in the external storage root; the same path is
		// used by photo2 for the second grid.
		file = new File(Environment.getExternalStorageDirectory() + "/",
				"temp.jpg");// 这里获取到了一个路径
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		startActivityForResult(intent, TAKE_PICTURE);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case TAKE_PICTURE:// 获取到了相机返回的路径
			// A camera result adds its path only while the grid has fewer than three paths;
			// decoding happens afterwards in onResume, which runs after this callback.
			if (resultCode == RESULT_OK && Bimp.drr.size() < 3) {
				if (file != null) {
					Bimp.drr.add(file.getPath());
				} else {
					ToastUtil.showToast(getContext(),
							"获取图片失败了，请再试一次");
				}
			}
			break;
		case TAKE_PICTURE2:// 获取到了相机返回的路径
			if (resultCode == RESULT_OK && Bimp2.drr.size() < 3) {
				if (file2 != null) {
					Bimp2.drr.add(file2.getPath());
				} else {
					ToastUtil.showToast(getContext(),
							"获取图片失败了，请再试一次");
				}
			}
			break;
		// The promoter picker returns the display name under "MyName" and the id under "Myid"; a
		// null data intent leaves the previous choice in place.
		case TWO_CHOOSE_PEOPLE:
			if (data != null) {
				tvChooseSuggestPromoter.setText(data.getStringExtra("MyName"));
				Staff = data.getStringExtra("Myid");
			}
			break;
		}
	}

	/**
	 * Single-wheel dialog over the given strings. id names the row that opened it, and the confirm
	 * handler uses it to decide which field to fill.
	 */
	private void showDialog(String[] strings, int id) {
		alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
		alertDialog.show();
		alertDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		Window window = alertDialog.getWindow();
		// 设置窗口里的内容
		window.setContentView(R.layout.choose_layout);
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.AnimBottom);
		WindowManager.LayoutParams p = window.getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(p);

		mWheelView = (WheelView) window.findViewById(R.id.wheelView);

		// Starts at the first item; the choice is read from getCurrentItem only when the user
		// confirms.
		mWheelView.setViewAdapter(new ArrayWheelAdapter<String>(this, strings));
		mWheelView.setCurrentItem(0);
		mWheelView.setVisibleItems(7);

		mWheelView.addScrollingListener(this);

		TextView tv_address_cancle = (TextView) window
				.findViewById(R.id.tv_cancel);
		TextView tv_address_sure = (TextView) window.findViewById(R.id.tv_sure);

		tv_address_cancle.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				alertDialog.dismiss();
			}
		});

		// 点击提交的时候
		tv_address_sure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				// Both people choices write the same name into two labels and store the matching
				// entry of people_id.
				switch (id) {
				case R.id.rl_choose_causes_and_countermeasure:
					tvChooseCausesAndCountermeasures
							.setText(people[mWheelView.getCurrentItem()]);
					tvChooseCausesAndCountermeasuresThree
							.setText(people[mWheelView.getCurrentItem()]);
					OneAssignId = people_id[mWheelView
							.getCurrentItem()];
					break;

				case R.id.rl_choose_need_standardized:
					tvChooseNeedStandardized
							.setText(flag_YN[mWheelView.getCurrentItem()]);

					// The label text is compared rather than the wheel index; 是 (yes) gives "1"
					// and the other item gives "2".
					if (tvChooseNeedStandardized.getText().toString()
							.equals("是")) {
						Standard = "1";
					} else {
						Standard = "2";
					}

					break;
				case R.id.rl_choose_feed_back_people:
					tvChooseFeedBackPeople
							.setText(people[mWheelView.getCurrentItem()]);
					tvChooseFeedBackPeopleFive
							.setText(people[mWheelView.getCurrentItem()]);
					TwoAssignId = people_id[mWheelView
							.getCurrentItem()];

					break;
				}
			}
		});

	}

	/**
	 * Mirror of GridAdapter for the second grid, driven by Bimp2's lists and refreshing through
	 * message code 2.
	 */
	public class GridAdapter2 extends BaseAdapter {

		private int selectedPosition = -1;
		private boolean shape;
		private LayoutInflater inflater;

		public GridAdapter2(Context context) {
			inflater = LayoutInflater.from(context);
		}

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		public void update() {
			loading2();
		}

		@Override
		public int getCount() {
			// Decoded bitmaps plus the add cell, exactly as in the first grid.
			return (Bimp2.bmp.size() + 1);
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final int coord = position;
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.item_published_grida, parent, false);
				holder = new ViewHolder();
				holder.image = (ImageView) convertView
						.findViewById(R.id.item_grida_image);
				holder.delete = (ImageView) convertView
						.findViewById(R.id.item_grida_delete);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			LayoutParams layoutParams = holder.image
					.getLayoutParams();
			layoutParams.width = size;
			layoutParams.height = size;
			holder.image.setLayoutParams(layoutParams);
			holder.image.setVisibility(View.VISIBLE); // 复用的格子可能是隐藏过的第 4 格

			if (position == Bimp2.bmp.size()) {
				holder.delete.setVisibility(View.GONE);
				holder.image.setImageBitmap(BitmapFactory.decodeResource(
						getResources(),
						R.drawable.icon_addpic_unfocused));
				if (position == 3) {
					holder.image.setVisibility(View.GONE);
				}
			} else {
				holder.delete.setVisibility(View.VISIBLE);
				holder.image.setImageBitmap(Bimp2.bmp.get(position));
			}

			// Removes from Bimp2's lists and lowers Bimp2.max, keeping the second grid's bitmaps,
			// paths and count aligned.
			holder.delete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String path = Bimp2.drr.get(coord);
					String newStr = path
							.substring(path.lastIndexOf("/") + 1,
									path.lastIndexOf("."));
					Bimp2.bmp.remove(coord);
					Bimp2.drr.remove(coord);
					Bimp2.max -= 1;
					adapter2.notifyDataSetChanged();
				}
			});

			return convertView;
		}

		public class ViewHolder {
			public ImageView image;
			public ImageView delete;
		}

		/**
		 * Created on the main thread with the adapter; message 2 refreshes the second grid.
		 */
		Handler handler2 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 2:
					adapter2.notifyDataSetChanged();
					break;
				}
				super.handleMessage(msg);
			}
		};

		/**
		 * Same catch-up loop as loading, over Bimp2.drr and Bimp2.max.
		 */
		public void loading2() {
			new Thread(new Runnable() {
				public void run() {
					while (true) {
						if (Bimp2.max == Bimp2.drr.size()) {
							Message message = new Message();
							message.what = 2;
							handler2.sendMessage(message);
							break;
						} else {
							try {
								String path = Bimp2.drr.get(Bimp2.max);
								System.out.println(path);
								// Second-grid paths are decoded with Bimp.revitionImageSize, the
								// same call the first grid uses.
								Bitmap bm = Bimp.revitionImageSize(path);
								Bimp2.bmp.add(bm);
								String newStr = path.substring(
										path.lastIndexOf("/") + 1,
										path.lastIndexOf("."));
								FileUtils.saveBitmap(bm, "" + newStr);

								Bimp2.max += 1;
								Message message = new Message();
								message.what = 2;
								handler2.sendMessage(message);
							} catch (IOException e) {

								e.printStackTrace();
								Bimp2.drr.remove(Bimp2.max); // 读不出的图片不再留在已选里，否则一直重试
							}
						}
					}

				}
			}).start();

		}
	}

	/**
	 * Second-grid copy of PopupWindows: the camera button calls photo2 and the album button opens
	 * TestPic2Activity.
	 */
	public class PopupWindows2 extends PopupWindow {

		public PopupWindows2(Context mContext, View parent) {

			View view = View
					.inflate(mContext, R.layout.item_popupwindows, null);
			view.startAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.fade_ins));
			LinearLayout ll_popup = (LinearLayout) view
					.findViewById(R.id.ll_popup);
			ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.push_bottom_in_2));

			setWidth(LayoutParams.MATCH_PARENT);
			setHeight(LayoutParams.MATCH_PARENT);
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
			bt1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					photo2();
					dismiss();
				}
			});
			// After TestPic2Activity returns, onResume reruns loading2 for any new entries in
			// Bimp2.drr.
			bt2.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					Intent intent = new Intent(getContext(),
							TestPic2Activity.class);
					startActivity(intent);
					dismiss();
				}
			});
			bt3.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dismiss();
				}
			});

		}
	}

	public void photo2() {

		// Same temp.jpg location as photo(), but the result code TAKE_PICTURE2 sends the path to
		// Bimp2.drr.
		file2 = new File(Environment.getExternalStorageDirectory(),
				"temp.jpg");// 这里获取到了一个路径
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file2));
		startActivityForResult(intent, TAKE_PICTURE2);

	}

	/**
	 * Alternative upload path: stores the first grid's picture count in flag_two and uploads one
	 * picture; with no pictures it moves on to Choose_five. A count outside 0 to 3 does nothing.
	 */
	private void Choose_two() {
		switch (Bimp.bmp.size()) {
		case 0:
			Choose_five();
			break;
		case 1:
			flag_two = "1";
			uploadPic_two();
			break;
		case 2:
			flag_two = "2";
			uploadPic_two();
			break;
		case 3:
			flag_two = "3";
			uploadPic_two();
			break;
		}
	}

	/**
	 * Stores the second grid's count in flag_five and uploads one picture from it; with no
	 * pictures it calls Submit directly.
	 */
	private void Choose_five() {
		switch (Bimp2.bmp.size()) {
		case 0:
			Submit();
			break;
		case 1:
			flag_five = "1";
			uploadPic_five();
			break;
		case 2:
			flag_five = "2";
			uploadPic_five();
			break;
		case 3:
			flag_five = "3";
			uploadPic_five();
			break;
		}
	}
}
