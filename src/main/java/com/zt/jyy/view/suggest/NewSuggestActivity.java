/*
 * Form screen for submitting a suggestion: the user picks a target department and a category, each
 * from a three-level wheel picker, types a description, and can attach photos held in the static
 * Bimp lists. At startup two background threads fetch the department and category trees and pass
 * them to dataHandler, which parses them on the main thread and enables the pickers. Submitting
 * validates the form, then uploads each photo in turn through UploadPicPresenter.
 * onRequestComplete stores each returned URL in Image1..Image3 and chains the next upload, using
 * flag for the photo count and state for the current photo. After the last photo,
 * AddSuggestPresenter sends the form.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.jyy.R;
import com.zt.jyy.model.AddSuggestModel;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.GetDepartmentModel;
import com.zt.jyy.model.UploadPicModel;
import com.zt.jyy.mvp.presenter.AddSuggestPresenter;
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
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.selectpicture.Bimp;
import com.zt.jyy.view.selectpicture.FileUtils;
import com.zt.jyy.view.selectpicture.PhotoActivity;
import com.zt.jyy.view.selectpicture.TestPicActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One scroll listener serves all six wheels, and one click listener serves the two picker rows and
 * the submit button; both dispatch on the source view.
 */
public class NewSuggestActivity extends BaseStateLoadingActivity implements
        OnWheelScrollListener, View.OnClickListener {
    /**
     * Loading indicator calls go through this reference; it points back to this activity as a
     * BaseView.
     */
    private WeakReference<BaseView> mBaseViewWeakReference = new WeakReference<BaseView>(this);
    @InjectView(R.id.new_note_gridview)
    GridView noScrollgridview;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.tv_choose_object)
    TextView tvChooseObject;
    @InjectView(R.id.tv_new_object)
    TextView tvNewObject;
    @InjectView(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @InjectView(R.id.tv_choose_classify)
    TextView tvChooseClassify;
    @InjectView(R.id.tv_new_classify)
    TextView tvNewClassify;
    @InjectView(R.id.rl_version_code)
    RelativeLayout rlVersionCode;
    @InjectView(R.id.et_my_suggset)
    EditText etMySuggset;
    @InjectView(R.id.tv_suggest_discribe)
    TextView tv_suggest_discribe;
    @InjectView(R.id.write)
    TextView write;
    @InjectView(R.id.tv_pic_before)
    TextView tv_pic_before;
    /**
     * Read from SPUtils in onCreate and sent as UserId and Token with every request; a missing key
     * becomes the empty string.
     */
    private String UserId, token;
    /**
     * Number of photos to upload, "1" to "3", set in onClick just before the first uploadPic call.
     */
    private String flag = "1";
    /**
     * 1-based index of the photo currently uploading. onClick resets it to "1", and
     * onRequestComplete advances it after each successful upload.
     */
    private String state = "1";
    private AlertDialog alertDialog;
    private WheelView mprovince, mcity, marea, mclassificOne, mclassificTwo,
            mclassificThree;
    /**
     * While true, setCityDatas, setAreaDatas and the category counterparts only refill arrays and
     * leave the wheels alone. They are true when a picker opens because its dialog and wheels do
     * not exist yet at that point; the first scroll sets them false.
     */
    private Boolean isOncreate = true, isOncreateCl = true;
    /**
     * AdviseObject and AdviseType hold the chosen ids; an empty value blocks submission in
     * onClick.
     */
    private String AdviseObject = "", AdviseType = "", AdDetail = "";
    /**
     * Filled from upload responses; slots for photos that were not uploaded stay empty in the
     * submitted form.
     */
    private String Image1 = "", Image2 = "", Image3 = "";
    private String pic_stream = ""; // 图片的字符串
    /**
     * Set by dataHandler when the fetched tree has at least one entry; onClick opens a picker only
     * when its flag is true.
     */
    private boolean biaoji_bumen = false, biaoji_fenlei = false;
    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * safely assign the JSON fields the pickers read. what 22 carries the department response and
     * 33 the category response.
     */
    private Handler dataHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = null;
            switch (msg.what) {
                case 22:   //部门
                    try {
                        // msg.obj is the raw response text; its "data" member must itself be a
                        // JSON array string. On a parse error the previous array and flag are left
                        // unchanged.
                        value = new JSONObject(msg.obj + "").getString("data");
                        jsonProvince = new JSONArray(value);
                        if (jsonProvince.length() != 0) {
                            biaoji_bumen = true;
                        } else {
                            biaoji_bumen = false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 33:  //分类
                    try {
                        value = new JSONObject(msg.obj + "").getString("data");
                        jsonClassificOne = new JSONArray(value);
                        if (jsonClassificOne.length() != 0) {
                            biaoji_fenlei = true;
                        } else {
                            biaoji_fenlei = false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    private AddSuggestPresenter mAddSuggestPresenter;
    private UploadPicPresenter mUploadPicPresenter;
    private GetDepartmentModel mGetDepartmentModel;
    private List<GetDepartmentModel.DataBean> mlist_now;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede ButterKnife.inject, because injection looks the ids up in
        // the inflated layout.
        setContentView(R.layout.activity_new_suggest);
        ButterKnife.inject(this);
        setBrandTitle(R.string.new_suggest);
        setWriteTitle(R.string.submit);
        write.setText(TextChangeUtil.TextChange(getContext(), R.string.submit, "S", 14, 10));
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.new_suggest, "N", 18, 12));
        tvNewObject.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_object, "T", 14, 12));
        tvNewClassify.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_classify, "C", 14, 12));
        tv_suggest_discribe.setText(TextChangeUtil.TextChange(getContext(), R.string.suggest_discribe, "P", 14, 12));
        tv_pic_before.setText(TextChangeUtil.TextChange(getContext(), R.string.upload_change_pic, "(",14,12));

        // Concatenating with "" turns the stored value into a String, so a missing entry yields
        // "".
        UserId = SPUtils.get(getContext(), "UserId", "") + "";
        token = SPUtils.get(getContext(), "token", "") + "";
        // initview creates the grid adapter here; onResume, which follows onCreate, calls
        // adapter.update and depends on it being non-null.
        initview();
        rlCleanCache.setOnClickListener(this);
        rlVersionCode.setOnClickListener(this);
        write.setOnClickListener(this);
        // Both fetches run concurrently; until their messages are handled, tapping a picker row
        // only shows the no-data toast.
        getDepartment();
        getClassific();
    }

    /**
     * Sizes the photo grid from the screen width. Each cell edge is (width minus dp2px(60)) / 3,
     * rounded, and the grid height is a third of the width. For a 1080 px screen where dp2px
     * returns 180, size = round(900 / 3) = 300 and the height is 360.
     */
    private void initview() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        size = screenWidth - DensityUtils.dp2px(this, 60);
        size = Math.round(size / 3.0F);
        ViewGroup.LayoutParams lp2 = noScrollgridview.getLayoutParams();
        lp2.height = screenWidth / 3;
        noScrollgridview.setLayoutParams(lp2);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 去掉点击背景色
        adapter = new GridAdapter(getContext());
        adapter.update();
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getCount is bmp.size() + 1, so the position equal to the photo count is the
                // trailing add cell. Tapping it opens the camera/album popup; tapping a photo
                // opens PhotoActivity with that index as "ID".
                if (position == Bimp.bmp.size()) {
                    new PopupWindows(getContext(), noScrollgridview);
                } else {
                    Intent intent = new Intent(getContext(), PhotoActivity.class);
                    intent.putExtra("ID", position);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Posts UserId, Token and Flag=0 on a new thread and forwards the raw text only when it parses
     * and its "code" is 200. A null result, another code or bad JSON is dropped, so biaoji_bumen
     * stays false.
     */
    private void getDepartment() { // 建议对象
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = HttpurlCollectUtil.postDownloadJson("https://www.host.example/index.php?m=Api&c=User&a=get_all_section", "UserId=" + UserId + "&Token=" + token + "&Flag=0");
                LogUtils.d("MMMMaa" + result);
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            Message message = Message.obtain();
                            message.obj = result;
                            message.what = 22;
                            dataHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * Same pattern as getDepartment for the category tree, without the Flag parameter; success is
     * delivered with what 33.
     */
    private void getClassific() {  // 建议分类
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = HttpurlCollectUtil.postDownloadJson("https://www.host.example/index.php?m=Api&c=User&a=get_advise_type", "UserId=" + UserId + "&Token=" + token);
                LogUtils.d("MMMMBBBB" + result);
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            Message message = Message.obtain();
                            message.obj = result;
                            message.what = 33;
                            dataHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * End of the submit chain: called directly when no photos are attached, or after the last
     * upload succeeds. The presenter is created once and reused.
     */
    @Override
    protected void loadData() {
        if (mAddSuggestPresenter == null) {
            mAddSuggestPresenter = new AddSuggestPresenter(this);
        }
        mAddSuggestPresenter.loadData(getdata());
    }

    /**
     * Keys are the server field names. Image slots for photos that were not uploaded are sent as
     * empty strings.
     */
    private Map<String, String> getdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("AdviseObject", AdviseObject);
        map.put("AdviseType", AdviseType);
        map.put("AdDetail", AdDetail);
        map.put("Image1", Image1);
        map.put("Image2", Image2);
        map.put("Image3", Image3);
        return map;
    }

    /**
     * Encodes one bitmap and uploads it; the chosen index is state - 1, capped by flag. For
     * example, flag "3" with state "2" encodes Bimp.bmp.get(1). When flag is "1", index 0 is used
     * whatever state holds.
     */
    private void uploadPic() {
        if (mUploadPicPresenter == null) {
            mUploadPicPresenter = new UploadPicPresenter(this);
        }
        switch (flag) {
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
        mUploadPicPresenter.loadData(getParams_2());
    }

    /**
     * The encoded image goes in pic_stream, labelled with a fixed "png" type, along with the user
     * credentials.
     */
    private Map<String, String> getParams_2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pic_stream", pic_stream);
        map.put("pic_type", "png");
        map.put("UserId", UserId);
        map.put("Token", token);
        return map;
    }

    /**
     * Drives the upload chain. For flag "2": state "1" stores Image1, sets state "2" and uploads
     * bmp[1]; the next success stores Image2 and calls loadData. A non-200 response shows the
     * server message and starts no further request. A successful AddSuggestModel response hides
     * the loader, shows a toast and closes the screen.
     */
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof UploadPicModel) {
            if (data.getCode() == 200) {
                switch (flag) {
                    case "1":
                        Image1 = ((UploadPicModel) data).getData().getPic_url();
                        loadData();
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
                                loadData();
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
                                loadData();
                                break;
                        }
                        break;
                }
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof AddSuggestModel) {
            if (data.getCode() == 200) {
                mBaseViewWeakReference.get().hideLoading();
                ToastUtil.showToast(getContext(), "提交成功");
                finish();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    /**
     * Bimp is static, so its lists and counter are reset here so the next screen starts with no
     * photos. max must return to 0 along with drr for GridAdapter.loading to stay in step.
     * Requests still queued under either tag are cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.max = 0;
        GlobalVar.getRequestQueue().cancelAll("tag_upload_pic");
        GlobalVar.getRequestQueue().cancelAll("tag_add_suggest");
    }

    /**
     * Opening a picker rebuilds all three levels from index 0 with isOncreate true, because the
     * wheels are created only afterwards by the dialog method. Submit checks object, category,
     * then description; each failure shows a toast and hides the loader already shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_clean_cache:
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
            case R.id.rl_version_code:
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
            case R.id.write:
                mBaseViewWeakReference.get().showLoading();
                // Restarting at "1" makes a resubmission upload from the first photo again rather
                // than continuing an earlier chain.
                state = "1";
                AdDetail = etMySuggset.getText().toString();
                if (AdviseObject.equals("")) {
                    ToastUtil.showToast(getContext(), "请选择建议对象");
                    mBaseViewWeakReference.get().hideLoading();
                } else if (AdviseType.equals("")) {
                    ToastUtil.showToast(getContext(), "请选择建议分类");
                    mBaseViewWeakReference.get().hideLoading();
                } else if (AdDetail.equals("")) {
                    ToastUtil.showToast(getContext(), "请输入建议描述及建议内容详情");
                    mBaseViewWeakReference.get().hideLoading();
                } else {
                    // The photo count sets flag, and uploadPic picks the first bitmap. Zero photos
                    // skips uploading and sends the form directly.
                    switch (Bimp.bmp.size()) {
                        case 0:
                            loadData();
                            break;
                        case 1:
                            flag = "1";
                            uploadPic();
                            break;
                        case 2:
                            flag = "2";
                            uploadPic();
                            break;
                        case 3:
                            flag = "3";
                            uploadPic();
                            break;
                    }
                }
                break;
        }
    }

    private String path = "";

    public String getString(String s) {
        String path = null;
        if (s == null) {
            return "";
        }
        for (int i = s.length() - 1; i > 0; i--) {
            s.charAt(i);
        }
        return path;
    }

    private GridAdapter adapter;
    private File file;
    private Uri imageUri;
    /**
     * 拍照
     */
    private static final int TAKE_PICTURE = 0;
    /**
     * screenWidth and size are set in initview; size is the edge in pixels of each grid image.
     */
    private int screenWidth;
    private int size;

    /**
     * Shows one cell per decoded bitmap in Bimp.bmp plus a trailing add cell. For example, two
     * photos give three cells: positions 0 and 1 show photos and 2 is the add button.
     */
    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        private boolean shape;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public void update() {
            loading();
        }

        public int getCount() {
            return (Bimp.bmp.size() + 1);
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        private int selectedPosition = -1;

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Reuses the row through ViewHolder and forces every image to size x size. On the add cell
         * the delete icon is hidden. With three photos the add cell sits at position 3 and its
         * image is hidden, so the grid offers no way to add a fourth.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            final int coord = position;
            ViewHolder holder;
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
            holder.image.setVisibility(View.VISIBLE); // 复用的格子可能是隐藏过的第 4 格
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

            // coord fixes the position at bind time. Removing the same index from bmp and drr and
            // decrementing max keeps the invariant max == bmp.size() == drr.size() that loading()
            // relies on. The grid is then redrawn.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bimp.drr.get(coord).substring(Bimp.drr.get(coord).lastIndexOf("/") + 1, Bimp.drr.get(coord).lastIndexOf("."));
                    Bimp.bmp.remove(coord);
                    Bimp.drr.remove(coord);
                    Bimp.max--;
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
         * Created with the adapter during onCreate, so it runs on the main thread; message 1
         * redraws the grid after a background decode.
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
         * Decodes, on a worker thread, any paths in Bimp.drr beyond Bimp.max. Each pass loads
         * drr[max] through revitionImageSize, appends it to bmp, saves it via FileUtils under the
         * name between the last "/" and the last ".", increments max and requests a redraw. For
         * example, drr with 2 paths and max 0 loads indices 0 and 1 and stops when max reaches 2.
         */
        public void loading() {
            new Thread(new Runnable() {
                public void run() {
                    while (true) {

                        // Loop exit: every selected path has been decoded. One final redraw is
                        // posted so the grid is refreshed even when nothing new was loaded.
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
                                String newStr = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
                                FileUtils.saveBitmap(bm, "" + newStr);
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

    /**
     * A PopupWindow that shows itself from its constructor, so creating one is enough to display
     * it. It fills the screen, anchored at the parent's bottom, with animated content. Its three
     * buttons start the camera, open the TestPicActivity album screen, or just dismiss.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(Context mContext, View parent) {
            View view = View.inflate(mContext, R.layout.item_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in_2));
            setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            setHeight(ViewGroup.LayoutParams.FILL_PARENT);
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
     * Returning from the camera or album screen lands here, so re-running update decodes any paths
     * added to Bimp.drr while away.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.update();
    }

    /**
     * Asks the camera app to write its picture to temp.jpg at the external storage root. Every
     * capture uses this same path, which onActivityResult records.
     */
    public void photo() {
        file = new File(Environment.getExternalStorageDirectory().toString() + "/",
                "temp.jpg");
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(file));
        startActivityForResult(intent, TAKE_PICTURE);
    }

    /**
     * Only records the path, and only when fewer than three are held; decoding happens afterwards
     * in onResume through adapter.update. A cancelled capture adds nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PICTURE:
                if (resultCode == RESULT_OK && Bimp.drr.size() < 3) {
                    if (file != null) {
                        Bimp.drr.add(file.getPath());
                    } else {
                        ToastUtil.showToast(getContext(), "获取图片失败了，请再试一次");
                    }
                }
                break;
        }
    }

    private static long getFileSize(File file) {
        long size = 0;
        try {
            if (file.exists()) {
                FileInputStream fis = null;
                fis = new FileInputStream(file);
                size = fis.available();
            } else {
                file.createNewFile();
                Log.e("获取文件大小", "文件不存在!");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    // 地址选择器
    private String[] mProvinceName = null, mProvinceId = null, mCityName = null,
            mCityId = null, mAreaName = null, mAreaId = null;
    /**
     * jsonProvince is the department tree set by dataHandler; jsonCity and jsonArea are the child
     * lists for the current selection.
     */
    private JSONArray jsonProvince = null, jsonCity = null, jsonArea = null;
    /**
     * Current department selection while the dialog is open; confirm and cancel both clear them
     * afterwards.
     */
    private String provinceName = "", cityName = "", areaName = "",
            provinceId = "", cityId = "", areaId = "";

    /**
     * Each array element carries a "now_info" JSON string that is parsed again for SectionName and
     * Id. Name and id arrays are parallel by index; an element that fails to parse leaves null at
     * its slot.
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

    /**
     * 设置城市的数据
     */
    private void setCityDatas(int position) {
        try {
            JSONObject temp = (JSONObject) jsonProvince.get(position);
            jsonCity = new JSONArray(temp.getString("child_info"));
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
            if (!isOncreate) {
                mcity.setViewAdapter(new ArrayWheelAdapter<String>(this,
                        mCityName));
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
        }

    }

    /**
     * 设置地区的数据
     */
    private void setAreaDatas(int position, int position2) {
        try {
            JSONObject temp = (JSONObject) jsonProvince.get(position);
            jsonCity = new JSONArray(temp.getString("child_info"));
            if (jsonCity.length() <= 0) {
                mAreaName = new String[1];
                mAreaId = new String[1];

                mAreaName[0] = "";
                mAreaId[0] = "";
            } else {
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
                marea.setViewAdapter(new ArrayWheelAdapter<String>(this,
                        mAreaName));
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

    /**
     * Builds a bottom-aligned, full-width dialog with three wheels fed from the arrays prepared in
     * onClick, and sets the selection to each first entry. Each call creates a new dialog and
     * wheels, so the listeners added here attach to fresh views.
     */
    private void ShowDialog() {
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.activity_address_choose);
        window.setGravity(Gravity.BOTTOM); // 底部属性
        window.setWindowAnimations(R.style.AnimBottom);// 动画效果
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);

        mprovince = (WheelView) window.findViewById(R.id.id_province);
        mcity = (WheelView) window.findViewById(R.id.id_city);
        marea = (WheelView) window.findViewById(R.id.id_area);

        mprovince
                .setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceName));
        mcity.setViewAdapter(new ArrayWheelAdapter<String>(this, mCityName));
        marea.setViewAdapter(new ArrayWheelAdapter<String>(this, mAreaName));
        mprovince.setCurrentItem(0);
        mcity.setCurrentItem(0);
        marea.setCurrentItem(0);
        pCurrent = 0; // 第一级回到第一项，第二级滚动时按它取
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
        mprovince.addScrollingListener(this);
        mcity.addScrollingListener(this);
        marea.addScrollingListener(this);

        // 取消按钮
        TextView tv_address_cancle = (TextView) window
                .findViewById(R.id.tv_address_cancle);
        // 确定按钮
        TextView tv_address_sure = (TextView) window
                .findViewById(R.id.tv_address_sure);
        tv_address_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                provinceName = "";
                cityName = "";
                areaName = "";
                provinceId = "";
                cityId = "";
                areaId = "";
            }
        });
        // Picks the deepest non-empty id: area, else city, else department. For example, a
        // department with no children leaves cityId and areaId "", so AdviseObject becomes the
        // department id. Cancel leaves any earlier AdviseObject in place.
        tv_address_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                if (areaId.equals("")) {
                    if (cityId.equals("")) {
                        if (!provinceId.equals("")) {
                            AdviseObject = provinceId;
                            tvChooseObject.setText(provinceName);
                        }
                    } else {
                        AdviseObject = cityId;
                        tvChooseObject.setText(cityName);
                    }
                } else {
                    AdviseObject = areaId;
                    tvChooseObject.setText(areaName);
                }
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

    /**
     * pCurrent records the chosen department index so that scrolling the city wheel reads that
     * department's children; cCurrent plays the same role for the area wheel.
     */
    private int pCurrent = 0, cCurrent = 0, aCurrent = 0; // 记录显示第一个字符串的currentItem值
    private String cl_oneId = "", cl_twoId = "", cl_oneName = "",
            cl_twoName = "", cl_threeName = "", cl_threeId = "";

    /**
     * Identifies the wheel by reference. A top-level scroll records the new index, sets isOncreate
     * false so the lower wheels are rebuilt, and reloads both lower levels from their first
     * entries. A middle scroll reloads only the last level; a last-level scroll just records its
     * entry.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == mprovince) {
            if (mProvinceId.length != 0) {
                pCurrent = mprovince.getCurrentItem();
                provinceId = mProvinceId[pCurrent];
                provinceName = mProvinceName[pCurrent];
                isOncreate = false;
                cityName = "";
                areaName = "";
                cityId = "";
                areaId = "";
                // setCityDatas and setAreaDatas reassign cityId and areaId from their first
                // entries, so the blanking just above is overwritten whenever those lists load.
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
        } else if (wheel == mclassificOne) {
            if (mClassificOneId.length != 0) {
                oneCurrent = mclassificOne.getCurrentItem();
                cl_oneId = mClassificOneId[oneCurrent];
                cl_oneName = mClassificOneName[oneCurrent];
                isOncreateCl = false;
                cl_twoName = "";
                cl_twoId = "";
                setClassificTwoDatas(oneCurrent);
                setClassificThreeDatas(oneCurrent, 0);
            }
        } else if (wheel == mclassificTwo) {
            if (mClassificTwoId.length != 0) {
                twoCurrent = mclassificTwo.getCurrentItem();
                cl_twoId = mClassificTwoId[twoCurrent];
                cl_twoName = mClassificTwoName[twoCurrent];
                isOncreateCl = false;
                cl_threeId = "";
                cl_threeName = "";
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

    // 建议分类
    private String[] mClassificOneName = null, mClassificOneId = null,
            mClassificTwoName = null, mClassificTwoId = null,
            mClassificThreeName = null, mClassificThreeId = null;
    /**
     * jsonClassificOne is the category tree from dataHandler; the other two hold the child lists
     * for the current category selection.
     */
    private JSONArray jsonClassificOne = null, jsonClassificTwo = null,
            jsonClassificThree = null;

    /**
     * Same parsing as setProvinceDatas, but names come from "TypeName" instead of "SectionName".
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

    /**
     * Category counterpart of setCityDatas: an empty child list becomes one "" entry, and the
     * wheel is updated only when isOncreateCl is false.
     */
    private void setClassificTwoDatas(int position) {
        try {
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
                mclassificTwo.setViewAdapter(new ArrayWheelAdapter<String>(this,
                        mClassificTwoName));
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

    /**
     * 设置第三级分类的数据
     */
    private void setClassificThreeDatas(int position, int position2) {
        try {
            JSONObject temp = (JSONObject) jsonClassificOne.get(position);
            jsonClassificTwo = new JSONArray(temp.getString("child_info"));
            if (jsonClassificTwo.length() <= 0) {
                mClassificThreeName = new String[1];
                mClassificThreeId = new String[1];

                mClassificThreeName[0] = "";
                mClassificThreeId[0] = "";
            } else {
                JSONObject temp2 = (JSONObject) jsonClassificTwo.get(position2);
                jsonClassificThree = new JSONArray(temp2.getString("child_info"));
                if (jsonClassificThree.length() == 0) {
                    mClassificThreeName = new String[1];
                    mClassificThreeId = new String[1];
                    mClassificThreeName[0] = "";
                    mClassificThreeId[0] = "";
                } else {
                    mClassificThreeName = new String[jsonClassificThree.length()];
                    mClassificThreeId = new String[jsonClassificThree.length()];
                    for (int i = 0; i < jsonClassificThree.length(); i++) {
                        JSONObject temp3 = (JSONObject) jsonClassificThree.get(i);
                        JSONObject now_info = new JSONObject(
                                temp3.getString("now_info"));
                        mClassificThreeName[i] = now_info.getString("TypeName");
                        mClassificThreeId[i] = now_info.getString("Id");
                    }
                }
            }
            if (!isOncreateCl) {
                mclassificThree.setViewAdapter(new ArrayWheelAdapter<String>(this,
                        mClassificThreeName));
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

    // 建议分类
    private int oneCurrent = 0, twoCurrent = 0, threeCurrent = 0; // 记录显示第一个字符串的currentItem值

    /**
     * Category counterpart of ShowDialog, using a separate layout and the three category wheels,
     * with the same reset to first entries.
     */
    private void ShowClassificDialog() {
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.activity_classify_choose);
        window.setGravity(Gravity.BOTTOM); // 底部属性
        window.setWindowAnimations(R.style.AnimBottom);// 动画效果
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);

        mclassificOne = (WheelView) window.findViewById(R.id.id_classify_one);
        mclassificTwo = (WheelView) window.findViewById(R.id.id_classify_two);
        mclassificThree = (WheelView) window.findViewById(R.id.id_classify_three);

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

        // 取消按钮
        TextView tv_classify_cancle = (TextView) window
                .findViewById(R.id.tv_classify_cancle);

        // 确定按钮
        TextView tv_classify_sure = (TextView) window
                .findViewById(R.id.tv_classify_sure);
        // Cancel clears only the in-dialog selection; AdviseType and the label keep any earlier
        // choice.
        tv_classify_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                cl_oneName = "";
                cl_twoName = "";
                cl_oneId = "";
                cl_twoId = "";
                cl_threeName = "";
                cl_threeId = "";
            }
        });
        // Same deepest-level rule as the department picker: the third-level id, else the second,
        // else the first becomes AdviseType, and its name is shown on the row.
        tv_classify_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (cl_threeId.equals("")) {
                    if (cl_twoId.equals("")) {
                        if (!cl_oneId.equals("")) {
                            AdviseType = cl_oneId;
                            tvChooseClassify.setText(cl_oneName);
                        }
                    } else {
                        AdviseType = cl_twoId;
                        tvChooseClassify.setText(cl_twoName);
                    }
                } else {
                    AdviseType = cl_threeId;
                    tvChooseClassify.setText(cl_threeName);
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
}
