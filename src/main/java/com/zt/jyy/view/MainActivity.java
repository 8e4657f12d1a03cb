/*
 * Hosts the main screen: a five-item bottom bar switches among four fragments stacked in one
 * container, and its middle item opens a suggestion chooser. onCreate binds views, then
 * setDefaultFragment either creates and adds the four fragments or, after a restore, finds them by
 * tag, and then shows the first one. onClick maps a bar item to switchTo, which shows one
 * fragment, hides the other three and tints the status bar. It then repaints the bar icons from
 * parallel id and drawable arrays. The back key follows a press-twice-to-exit rule driven by a
 * static flag and a timer.
 */
package com.zt.jyy.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.utils.IntentUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.BaseActivity.SystemBarTintManager;
import com.zt.jyy.view.MyCenter.MyCenterFragment;
import com.zt.jyy.view.MyTask.MyTaskFragment;
import com.zt.jyy.view.RankingList.RankingListFragment;
import com.zt.jyy.view.suggest.SuggestListFragment;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseStateLoadingActivity implements View.OnClickListener {
    /**
     * Holds the most recently created activity, assigned in onCreate, so other code can reach it
     * statically.
     */
    public static MainActivity instance = null;
    /**
     * Static flag for the double back press. It is true during the two-second window after the
     * first press and is cleared by the timer task.
     */
    private static Boolean isExit = false;
    @InjectView(R.id.home_home_title)
    LinearLayout mHome;
    @InjectView(R.id.home_classify_title)
    LinearLayout mClassify;
    @InjectView(R.id.home_xiquequan_title)
    LinearLayout mXiquequan;
    @InjectView(R.id.home_cart_title)
    LinearLayout mcart;
    @InjectView(R.id.home_personal_title)
    LinearLayout mPersonal;
    /**
     * The arrays here are parallel, indexed 0 to 4 in bar order: home, classify, xiquequan, cart,
     * personal. bt_menu, bt_menu_image and bt_menu_text are filled in setDefaultFragment from the
     * matching id arrays.
     */
    private LinearLayout[] bt_menu = new LinearLayout[5];
    private TextView[] bt_menu_image = new TextView[5];
    private TextView home_classify_image;
    private TextView[] bt_menu_text = new TextView[5];
    private int[] bt_menu_id = new int[]{
            R.id.home_home_title, R.id.home_classify_title,
            R.id.home_xiquequan_title, R.id.home_cart_title, R.id.home_personal_title};

    private int[] bt_menu_image_id = new int[]{
            R.id.home_home_image, R.id.home_classify_image, R.id.home_xiquequan_image, R.id.home_cart_image, R.id.home_personal_image};

    private int[] bt_menu_text_id = new int[]{
            R.id.home_home_text, R.id.home_classify_text, R.id.home_xiquequan_text, R.id.home_cart_text, R.id.home_personal_text};

    /**
     * Drawables for the selected state of each bar icon, at the same index as bt_menu_id.
     */
    private int[] select_on = new int[]{
            R.drawable.home_down, R.drawable.classify_down, R.drawable.xiquewang_down, R.drawable.cart_down, R.drawable.personal_down};

    /**
     * Drawables for the unselected state. onClick applies these to every icon before marking the
     * clicked one from select_on.
     */
    private int[] select_off = new int[]{
            R.drawable.home_up, R.drawable.classify_up, R.drawable.xiquewang_down, R.drawable.cart_up, R.drawable.personal_up};

    /**
     * The four tab fragments share the container R.id.home_fragment and are toggled with hide and
     * show rather than replaced, so each keeps its views while hidden.
     */
    private SuggestListFragment mSuggestListFragment;
    private MyTaskFragment mMyTaskFragment;
    private RankingListFragment mRankingListFragment;
    private MyCenterFragment mMyCenterFragment;
    /**
     * Callbacks registered through the setter methods below. Each field holds at most one
     * listener, and a later call overwrites it.
     */
    private MyPriceClickListener mListener;
    private MyPriceClickListener2 mListener2;
    private MyPriceClickListener3 mListener3;
    private AlertDialog alertDialog;

    /**
     * Records the current tab as "0", "1" or "2". switchTo(3) leaves the previous value in place.
     */
    private String top_type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        // ButterKnife.inject must follow setContentView, because it looks views up in the inflated
        // layout. The click listeners below need the injected fields to be non-null.
        ButterKnife.inject(this);
        mHome.setOnClickListener(this);
        mClassify.setOnClickListener(this);
        mXiquequan.setOnClickListener(this);
        mcart.setOnClickListener(this);
        mPersonal.setOnClickListener(this);
        // Passing the saved state lets restored fragments be reused instead of adding a second
        // set.
        setDefaultFragment(savedInstanceState);
        ListView lv = new ListView(getContext());
        TextView tv = new TextView(getContext());
        lv.addHeaderView(tv);
    }

    /**
     * Prepares the four fragments and selects tab 0. On a fresh start it adds all four to the
     * container under fixed tags. On a restore the fragment manager has already re-attached them,
     * so they are looked up by those same tags, which must match the add calls exactly.
     */
    private void setDefaultFragment(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (savedInstanceState != null) {
            mSuggestListFragment = (SuggestListFragment) getSupportFragmentManager().findFragmentByTag("SuggestListFragment");
            mMyTaskFragment = (MyTaskFragment) getSupportFragmentManager().findFragmentByTag("MyTaskFragment");
            mRankingListFragment = (RankingListFragment) getSupportFragmentManager().findFragmentByTag("RankingListFragment");
            mMyCenterFragment = (MyCenterFragment) getSupportFragmentManager().findFragmentByTag("MyCenterFragment");
        }else {
            mSuggestListFragment = new SuggestListFragment();
            mMyTaskFragment = new MyTaskFragment();
            mRankingListFragment = new RankingListFragment();
            mMyCenterFragment = new MyCenterFragment();
            transaction.add(R.id.home_fragment, mSuggestListFragment, "SuggestListFragment");
            transaction.add(R.id.home_fragment, mMyTaskFragment, "MyTaskFragment");
            transaction.add(R.id.home_fragment, mRankingListFragment, "RankingListFragment");
            transaction.add(R.id.home_fragment, mMyCenterFragment, "MyCenterFragment");
        }

        // The add transaction is committed before switchTo opens a second transaction that hides
        // all but the suggestion list. On a restore this commit carries no operations.
        transaction.commit();
        switchTo(0);
        // Fills the three view arrays by index. onClick later compares the clicked id against
        // bt_menu_id to decide which icon to highlight. These listeners go on the same views the
        // injected fields point to.
        for (int i = 0; i < bt_menu.length; i++) {
            bt_menu[i] = (LinearLayout) findViewById(bt_menu_id[i]);
            bt_menu_image[i] = (TextView) findViewById(bt_menu_image_id[i]);
            bt_menu_text[i] = (TextView) findViewById(bt_menu_text_id[i]);
            bt_menu[i].setOnClickListener(this);
        }
        // Index 0 starts highlighted to match switchTo(0).
        bt_menu_image[0].setBackgroundResource(select_on[0]);
        bt_menu_text[0].setSelected(true);

    }

    /**
     * Every back press is sent to exitBy2Click, and the method returns false for all keys.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 是否退出应用
            exitBy2Click();
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // The first press sets isExit and schedules a Timer that clears it after 2000 ms; a second
        // press inside that window exits. Example: presses at 0 s and 1.5 s exit, while presses at
        // 0 s and 2.5 s just show the toast twice.
        Timer tExit;
        if (isExit == false) {
            isExit = true;// 准备退出
            ToastUtil.showToast("再按一次退出程序");
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;// 取消退出
                }
            }, 2000);// 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            // "Cycle" is stored as "0" before finish and System.exit(0) end the activity and the
            // process.
            SPUtils.put(getContext(), "Cycle", "0");
            finish();
            System.exit(0);
        }
    }

    /**
     * Position 0 to 3 shows the suggestion list, my task, ranking list or my center fragment and
     * hides the other three in one transaction. Any other position changes nothing and commits
     * nothing. The fragment fields must already be set by setDefaultFragment.
     */
    private void switchTo(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        switch (position) {
            case 0:
                top_type = "0";
                transaction.hide(mMyCenterFragment);
                transaction.hide(mMyTaskFragment);
                transaction.hide(mRankingListFragment);
                transaction.show(mSuggestListFragment);
                // commitAllowingStateLoss does not throw if called after state has been saved, but
                // a change made then may be lost on restore.
                transaction.commitAllowingStateLoss();
                // On KitKat and later the status bar is tinted white with dark mode, using a new
                // SystemBarTintManager on every switch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    SystemBarTintManager mTintManager = new SystemBarTintManager(MainActivity.this);
                    mTintManager.setStatusBarTintEnabled(true);
                    mTintManager.setStatusBarTintResource(R.color.white);
                    mTintManager.setNavigationBarTintEnabled(true);
                    mTintManager.setStatusBarDarkMode(true,this);
                }
                break;

            case 1:
                top_type = "1";
                transaction.hide(mSuggestListFragment);
                transaction.hide(mRankingListFragment);
                transaction.hide(mMyCenterFragment);
                transaction.show(mMyTaskFragment);
                transaction.commitAllowingStateLoss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    SystemBarTintManager mTintManager = new SystemBarTintManager(MainActivity.this);
                    mTintManager.setStatusBarTintEnabled(true);
                    mTintManager.setStatusBarTintResource(R.color.white);
                    mTintManager.setNavigationBarTintEnabled(true);
                    mTintManager.setStatusBarDarkMode(true,this);
                }
                break;
            case 2:
                top_type = "2";
                transaction.hide(mSuggestListFragment);
                transaction.hide(mMyTaskFragment);
                transaction.hide(mMyCenterFragment);
                transaction.show(mRankingListFragment);
                transaction.commitAllowingStateLoss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    SystemBarTintManager mTintManager = new SystemBarTintManager(MainActivity.this);
                    mTintManager.setStatusBarTintEnabled(true);
                    mTintManager.setStatusBarTintResource(R.color.white);
                    mTintManager.setNavigationBarTintEnabled(true);
                    mTintManager.setStatusBarDarkMode(true,this);
                }
                break;
            case 3:
                transaction.hide(mSuggestListFragment);
                transaction.hide(mMyTaskFragment);
                transaction.hide(mRankingListFragment);
                transaction.show(mMyCenterFragment);
                transaction.commitAllowingStateLoss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    SystemBarTintManager mTintManager = new SystemBarTintManager(MainActivity.this);
                    mTintManager.setStatusBarTintEnabled(true);
                    // Only the my-center tab uses the light blue tint.
                    mTintManager.setStatusBarTintResource(R.color.jyy_light_blue);
                    mTintManager.setNavigationBarTintEnabled(true);
                    mTintManager.setStatusBarDarkMode(true,this);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRequestComplete(BaseData result) {
        super.onRequestComplete(result);

    }

    /**
     * Maps bar items to tabs: home 0, classify 1, cart 2, personal 3. The xiquequan item opens no
     * tab.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_home_title:
                switchTo(0);
                break;

            case R.id.home_classify_title:
                switchTo(1);
                break;
            case R.id.home_xiquequan_title:
                // Concatenating with "" turns any stored value into a string, and null becomes
                // "null", so the equals call never runs on null. Only role "1" gets the chooser
                // dialog; every other role goes straight to the new-suggestion screen.
                if (("" + SPUtils.get(getContext(), "role", "")).equals("1")) {
                    ShowDialog();
                }else{
                    IntentUtils.startNewSuggestActivity(getContext());
                }
                break;
            case R.id.home_cart_title:
                switchTo(2);
                break;

            case R.id.home_personal_title:
                switchTo(3);
                break;

            default:
                break;
        }
        // Skipped for the xiquequan item, so the current tab keeps its highlight. Otherwise every
        // icon is reset to select_off and unselected, then the one whose id matches the click gets
        // select_on. For example, a cart click sets index 3 to cart_down.
        if (v.getId() != bt_menu_id[2]) {
            for (int i = 0; i < bt_menu_image.length; i++) {
                bt_menu_image[i].setBackgroundResource(select_off[i]);
                bt_menu_text[i].setSelected(false);
                if (v.getId() == bt_menu_id[i]) {
                    bt_menu_image[i].setBackgroundResource(select_on[i]);
                    bt_menu_text[i].setSelected(true);
                }
            }
        }
    }

    /**
     * Full-screen popup offering a new or a quick suggestion. It displays itself at the bottom of
     * parent as soon as it is constructed.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(Context mContext, View parent) {

            View view = View
                    .inflate(mContext, R.layout.item_popupwindows, null);
            // The whole view fades in while the inner panel slides up from the bottom.
            view.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view
                    .findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.push_bottom_in_2));

            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.MATCH_PARENT);
            // A background drawable, together with the focusable and outside-touchable settings,
            // lets a touch outside the content or the back key dismiss the popup.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            // showAtLocation runs inside the constructor, so creating the object is enough to
            // display it.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            Button item_popupwindows_camera = (Button) view
                    .findViewById(R.id.item_popupwindows_camera);
            Button item_popupwindows_Photo = (Button) view
                    .findViewById(R.id.item_popupwindows_Photo);
            Button item_popupwindows_cancel = (Button) view
                    .findViewById(R.id.item_popupwindows_cancel);
            // The shared layout's camera and photo buttons are relabelled as new suggestion and
            // quick suggestion.
            item_popupwindows_camera.setText("新建议");
            item_popupwindows_Photo.setText("快捷建议");
            // Each choice starts its screen and then dismisses the popup; cancel only dismisses.
            item_popupwindows_camera.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    IntentUtils.startNewSuggestActivity(MainActivity.this.getContext());
                    dismiss();
                }
            });
            item_popupwindows_Photo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    IntentUtils.startFastSuggestActivity(MainActivity.this.getContext());
                    dismiss();
                }
            });
            item_popupwindows_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }

    /**
     * Stores the priceClick callback. The next two setters do the same for priceClick2 and
     * priceClick3.
     */
    public void setmListener(MyPriceClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Single-method callback interfaces, each kept in its own field.
     */
    public static interface MyPriceClickListener {
        public void priceClick();
    }

    public void setmListener2(MyPriceClickListener2 mListener2) {
        this.mListener2 = mListener2;
    }

    public static interface MyPriceClickListener2 {
        public void priceClick2();
    }

    public void setmListener3(MyPriceClickListener3 mListener3) {
        this.mListener3 = mListener3;
    }

    public static interface MyPriceClickListener3 {
        public void priceClick3();
    }

    /**
     * Bottom-sheet form of the chooser used for role "1". show() runs first, and only then is the
     * dialog window's content replaced with item_popupwindows_two and pinned to the bottom at full
     * width and wrap-content height.
     */
    private void ShowDialog() {
        // A new dialog is built on each call and kept in alertDialog, which the button handlers
        // dismiss.
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets an input method interact with views in the replaced
        // layout.
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.item_popupwindows_two);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LayoutParams.MATCH_PARENT;
        wl.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        Button item_popupwindows_camera = (Button) window
                .findViewById(R.id.item_popupwindows_camera);
        Button item_popupwindows_Photo = (Button) window
                .findViewById(R.id.item_popupwindows_Photo);
        Button item_popupwindows_cancel = (Button) window
                .findViewById(R.id.item_popupwindows_cancel);
        item_popupwindows_camera.setText("新建议");
        item_popupwindows_Photo.setText("快捷建议");
        item_popupwindows_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startNewSuggestActivity(MainActivity.this.getContext());
                alertDialog.dismiss();
            }
        });
        item_popupwindows_Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the quick option opens startFastSuggestNewActivity, whereas the popup class
                // uses startFastSuggestActivity.
                IntentUtils.startFastSuggestNewActivity(MainActivity.this.getContext());
                alertDialog.dismiss();
            }
        });
        item_popupwindows_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

}
