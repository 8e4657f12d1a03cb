/*
 * Base for the home-page tabs. It forwards loading, hide-loading and error states to the host
 * activity when that host is a BaseStateLoadingActivity. Empty state and request results do
 * nothing here. Subclasses implement loadData() and must start it themselves.
 */
package com.zt.jyy.view.BaseFragment;

import android.support.v4.app.Fragment;

import com.zt.jyy.model.BaseData;
import com.zt.jyy.mvp.views.BaseView;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;

/**
 * 首页各页签的基类，加载状态交给所在的页面。不会自己调用 loadData()。
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected abstract void loadData();

    @Override
    public void showLoading() {
        // With any other host activity the call is dropped without effect.
        if (getActivity() instanceof BaseStateLoadingActivity) {
            ((BaseStateLoadingActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseStateLoadingActivity) {
            ((BaseStateLoadingActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError() {
        if (getActivity() instanceof BaseStateLoadingActivity) {
            ((BaseStateLoadingActivity) getActivity()).showError();
        }
    }

    /**
     * Does nothing by default; subclasses override it and check the concrete BaseData type they
     * expect.
     */
    @Override
    public void onRequestComplete(BaseData data) {
    }
}
