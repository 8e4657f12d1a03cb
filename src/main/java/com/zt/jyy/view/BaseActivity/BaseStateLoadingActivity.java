/*
 * Gives activities a shared BaseView implementation. After a layout is set, it finds the title-bar
 * views by id and wires the back button. Each title helper checks for null, so a layout may leave
 * any of those views out. It owns one lazily built ProgressDialog for loading. showEmpty and
 * onRequestComplete do nothing here and are there for subclasses to override.
 */
package com.zt.jyy.view.BaseActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.mvp.views.BaseView;
import com.zt.jyy.utils.ToastUtil;

/**
 * 页面基类：标题栏(back、page_title_view、write)、加载框和请求状态。
 * 不会自己调用 loadData()，由子类决定何时请求。
 */
public abstract class BaseStateLoadingActivity extends FragmentActivity implements BaseView {

    private ProgressDialog mLoadingDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        //返回键默认关闭页面，子类可以换掉
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected abstract void loadData();

    public void setBrandTitle(int stringRes) {
        setBrandTitle(getString(stringRes));
    }

    public void setBrandTitle(String title) {
        // A layout without page_title_view simply gets no title; nothing fails.
        TextView titleView = findViewById(R.id.page_title_view);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setWriteTitle(int stringRes) {
        TextView write = findViewById(R.id.write);
        if (write != null) {
            // The write view is made visible only here, so a page that never calls this keeps the
            // visibility set in its layout.
            write.setText(stringRes);
            write.setVisibility(View.VISIBLE);
        }
    }

    public void setTopBg(int colorRes) {
        View titleBar = findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setBackgroundResource(colorRes);
        }
    }

    @Override
    public void showLoading() {
        // Skipped while the activity is finishing, because the dialog needs a live window to
        // attach to.
        if (isFinishing()) {
            return;
        }
        // Built once and reused, so repeated calls do not stack dialogs. Touching outside does not
        // close it, but Back still can, because the dialog stays cancelable.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError() {
        // Dismisses the dialog first, so a failed request does not leave the spinner on screen.
        hideLoading();
        ToastUtil.showToast(this, "网络异常，请稍后重试");
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the Context for BaseView callers.
        return this;
    }

    @Override
    public void onRequestComplete(BaseData data) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed, so the dialog's window does not outlive it.
        hideLoading();
        super.onDestroy();
    }
}
