/*
 * Hosts three ranking views (people, department and dashboard) in one container, switching between
 * them with three text tabs. It also offers a share button and a popup for choosing the ranking
 * cycle. onCreateView tints the system bars on newer devices, wires up the clicks and shows the
 * people view. Each tab click builds a new child fragment and replaces the container's content,
 * keeping a reference so that a cycle change can reload whichever child is visible. The chosen
 * cycle is saved in shared preferences under "Cycle"; the department view reads it back in its
 * loadData.
 */
package com.zt.jyy.view.RankingList;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.zt.jyy.R;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.view.BaseActivity.SystemBarTintManager;
import com.zt.jyy.view.BaseFragment.BaseFragment;
import com.zt.jyy.view.adapter.ChooseZhouqiAdapter;

public class RankingListFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.tv_people_list)
    TextView tvPeopleList;
    @InjectView(R.id.tv_department_list)
    TextView tvDepartmentList;
    @InjectView(R.id.tv_company_list)
    TextView tvCompanyList;
    @InjectView(R.id.fragment_select)
    LinearLayout fragmentSelect;
    @InjectView(R.id.collect_infor_fragment_layout)
    FrameLayout collectInforFragmentLayout;
    @InjectView(R.id.iv_share)
    ImageView iv_share;
    @InjectView(R.id.tv_choose_zhouqi)
    TextView tv_choose_zhouqi;

    private ChooseZhouqiAdapter mChooseZhouqiAdapter;
    /**
     * Each field holds the last instance created for its tab. Older instances are dropped on
     * replace, and only a visible one is reloaded when the cycle changes.
     */
    private DepartmentRankingFragment mDepartmentRankingFragment;
    private PeopleRankingFragment mPeopleRankingFragment;
    private DashboardFragment mDashboardFragment;
    public RankingListFragment() {
        // Required empty public constructor

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ranking_list, container, false);
        ButterKnife.inject(this, view);
        // Tinting is applied only on API 19 and above; older devices keep the default bar look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(getActivity());
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setStatusBarDarkMode(true, getActivity());
        }
        tvPeopleList.setOnClickListener(this);
        tvDepartmentList.setOnClickListener(this);
        tvCompanyList.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        tv_choose_zhouqi.setOnClickListener(this);
        setDefaultFragment();
        return view;
    }

    @Override
    protected void loadData() {

    }


    private void setDefaultFragment() {

        // The people tab starts selected, to match the child placed into the container below.
        tvPeopleList.setSelected(true);
        // Children are placed through this fragment's child manager into its own container, so
        // they are saved and restored with this fragment's view.
        FragmentManager mFragmentManager = getChildFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        mPeopleRankingFragment = new PeopleRankingFragment();
        mTransaction.replace(R.id.collect_infor_fragment_layout, mPeopleRankingFragment);
        mTransaction.commit();
    }
    @Override
    public void onClick(View v) {
        // A transaction is begun on every click, but only the three tab cases commit it; share and
        // cycle clicks leave it uncommitted.
        FragmentManager mFragmentManager = getChildFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.iv_share:
                showShare();
                break;
            case R.id.tv_choose_zhouqi:
                showPop(v);
                break;
            case R.id.tv_people_list:
                // Each tab marks only itself selected and puts a fresh child into the container.
                // That child's list, page and sort order therefore start over.
                tvPeopleList.setSelected(true);
                tvDepartmentList.setSelected(false);
                tvCompanyList.setSelected(false);
                mPeopleRankingFragment = new PeopleRankingFragment();
                mTransaction.replace(R.id.collect_infor_fragment_layout, mPeopleRankingFragment);
                mTransaction.commit();
                break;
            case R.id.tv_department_list:
                tvPeopleList.setSelected(false);
                tvDepartmentList.setSelected(true);
                tvCompanyList.setSelected(false);
                mDepartmentRankingFragment = new DepartmentRankingFragment();
                mTransaction.replace(R.id.collect_infor_fragment_layout, mDepartmentRankingFragment);
                mTransaction.commit();
                break;
            case R.id.tv_company_list:
                tvPeopleList.setSelected(false);
                tvDepartmentList.setSelected(false);
                tvCompanyList.setSelected(true);
                mDashboardFragment = new DashboardFragment();
                mTransaction.replace(R.id.collect_infor_fragment_layout, mDashboardFragment);
                mTransaction.commit();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // Title and text both come from the stored CompanyName, and the text appends a
        // ranking-list label. A missing name becomes an empty string.
        oks.setTitle(""+ SPUtils.get(getContext(), "CompanyName" ,""));
        oks.setText(SPUtils.get(getContext(), "CompanyName", "") + " 积分排行榜");
        // An empty or missing CO_logo falls back to the default logo image. Otherwise the stored
        // path is appended to the site base.
        if (("" + SPUtils.get(getContext(), "CO_logo", "")).equals("")) {
            oks.setImageUrl("http://www.scoreboard.example//Public/images/jyy_logo.png");
        } else {
            oks.setImageUrl("http://www.scoreboard.example/" + SPUtils.get(getContext(), "CO_logo", ""));
        }

        // The link carries the stored UserId and CompanyId as the uid and cid query parameters.
        oks.setUrl("http://www.scoreboard.example//index.php?m=Mobile&c=User&a=rankpage&uid=" + SPUtils.get(getContext(), "UserId", "")
                + "&cid=" + SPUtils.get(getContext(), "CompanyId", "") + "&tok=YOUR_TOKEN");//分享链接地址
        // 启动分享GUI
        oks.show(getActivity());
    }
    /**
     * A new popup is built on every showPop. The item listener dismisses the one that was current
     * when it was created.
     */
    private PopupWindow mPop;
    /**
     * The selected cycle code, "0" to "4", handed to each new ChooseZhouqiAdapter. It starts at
     * "0" whenever this fragment is created, not from preferences.
     */
    private String Cycle = "0";

    private void showPop(View v_father) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        ViewGroup menuView = (ViewGroup) inflater.inflate(R.layout.popwindow_choose_zhouqi, null, true);
        // The popup is 60 dp wide with wrapped height. Because it is focusable and
        // outside-touchable, touches outside or the back key close it. It drops down directly
        // below the tapped label.
        mPop = new PopupWindow(menuView, DensityUtils.dp2px(getActivity(), 60), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPop.setAnimationStyle(R.style.PopAnimTop);
        mPop.setOutsideTouchable(true);
        mPop.showAsDropDown(v_father, 0, 0);
        ListView lv_Community = (ListView) menuView.findViewById(R.id.lv_Community);
        mChooseZhouqiAdapter = new ChooseZhouqiAdapter(getActivity(), Cycle);
        lv_Community.setAdapter(mChooseZhouqiAdapter);
        lv_Community.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions 0 to 4 map to cycle codes "0" to "4" with matching labels. Any
                // other position keeps the previous Cycle, but the save and reload still run.
                switch (position) {
                    case 0:
                        tv_choose_zhouqi.setText("全部");
                        Cycle = "0";
                        break;
                    case 1:
                        tv_choose_zhouqi.setText("本月度");
                        Cycle = "1";
                        break;
                    case 2:
                        tv_choose_zhouqi.setText("本季度");
                        Cycle = "2";
                        break;
                    case 3:
                        tv_choose_zhouqi.setText("本半年");
                        Cycle = "3";
                        break;
                    case 4:
                        tv_choose_zhouqi.setText("本年度");
                        Cycle = "4";
                        break;
                }
                // Saved before reloading because DepartmentRankingFragment.loadData reads the
                // cycle from preferences, not from this field.
                SPUtils.put(getActivity(), "Cycle", Cycle);
                // Only a child that is currently visible is reloaded. Setting page to 1 first
                // makes the department list clear and refill instead of appending.
                if (mDepartmentRankingFragment != null && mDepartmentRankingFragment.isVisible()) {
                    mDepartmentRankingFragment.page = 1;
                    mDepartmentRankingFragment.loadData();
                }
                if (mPeopleRankingFragment != null && mPeopleRankingFragment.isVisible()){
                    mPeopleRankingFragment.page = 1;
                    mPeopleRankingFragment.loadData();
                }
                if (mDashboardFragment != null && mDashboardFragment.isVisible()){
                    // The dashboard is refreshed through these three get methods rather than
                    // through loadData and a page reset.
                    mDashboardFragment.getBingOne();
                    mDashboardFragment.getBingTwo();
                    mDashboardFragment.getNewBing();
                }
                mPop.dismiss();
            }
        });
    }
}
