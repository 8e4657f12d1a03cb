/*
 * Personal-center tab. It builds its view, links five entry rows to one click handler, then asks
 * PersonalInfoPresenter for the stored user's profile. The result comes back through
 * onRequestComplete. On code 200 it fills the name, section and head image and saves Name, role
 * and SecondSection to SPUtils for other screens. Any other code shows the server message in a
 * toast. Queued requests tagged "tag_personal_info" are cancelled when the view is destroyed.
 */
package com.zt.jyy.view.MyCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.PersonalInfoModel;
import com.zt.jyy.mvp.presenter.PersonalInfoPresenter;
import com.zt.jyy.utils.IntentUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseFragment.BaseFragment;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.widget.SimpleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心页签：个人资料(保存 Name、role、SecondSection 供其它页面使用)和各功能入口
 */
public class MyCenterFragment extends BaseFragment implements View.OnClickListener {

    private SimpleImageView siv_head;
    private TextView tv_name, tv_section;
    /**
     * Created once and reused on later loadData() calls.
     */
    private PersonalInfoPresenter mPersonalInfoPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_center, container, false);
        siv_head = (SimpleImageView) view.findViewById(R.id.siv_head);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_section = (TextView) view.findViewById(R.id.tv_section);
        // Each id here needs a matching case in onClick, or tapping it does nothing.
        int[] entries = {R.id.tv_my_integral, R.id.tv_my_suggest, R.id.tv_system_set, R.id.tv_feed_back, R.id.tv_about};
        for (int id : entries) {
            view.findViewById(id).setOnClickListener(this);
        }
        // Called here because BaseFragment does not load on its own; it runs after the views it
        // fills are bound.
        loadData();
        return view;
    }

    @Override
    protected void loadData() {
        if (mPersonalInfoPresenter == null) {
            mPersonalInfoPresenter = new PersonalInfoPresenter(this);
        }
        Map<String, String> map = new HashMap<>();
        // The "" prefix turns the stored value into a String for the request map. The stored key
        // is "token", but the request key is "Token".
        map.put("UserId", "" + SPUtils.get(getContext(), "UserId", ""));
        map.put("Token", "" + SPUtils.get(getContext(), "token", ""));
        mPersonalInfoPresenter.loadData(map);
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Other BaseData types are ignored, so this tab reacts only to profile responses.
        if (data instanceof PersonalInfoModel) {
            if (data.getCode() == 200) {
                PersonalInfoModel.DataBean info = ((PersonalInfoModel) data).getData();
                tv_name.setText(info.getName());
                tv_section.setText(info.getSectionName() + "  " + info.getPositionName());
                // The logo field holds a path, which is joined to a fixed image host.
                siv_head.setImageUrl("http://www.images.example/" + info.getLogo());
                // These three values are saved as strings for other screens to read.
                SPUtils.put(getContext(), "Name", "" + info.getName());
                SPUtils.put(getContext(), "role", "" + info.getRole());
                SPUtils.put(getContext(), "SecondSection", "" + info.getSecondSection());
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_integral:
                IntentUtils.startMyIntegralActivity(getContext());
                break;
            case R.id.tv_my_suggest:
                IntentUtils.startMySuggestActivity(getContext());
                break;
            case R.id.tv_system_set:
                IntentUtils.startSystemSetActivity(getContext());
                break;
            case R.id.tv_feed_back:
                IntentUtils.startFeedBackActivity(getContext());
                break;
            case R.id.tv_about:
                IntentUtils.startAboutJyyActivity(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes queued requests with the "tag_personal_info" tag from the shared queue when the
        // view goes away.
        GlobalVar.getRequestQueue().cancelAll("tag_personal_info");
    }
}
