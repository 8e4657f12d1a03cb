package com.zt.jyy.view.MyCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

/**
 * Binds the ChangePasswordActivity fields after the base ones. activity_change_password must
 * contain every id below, including the login-style ones, or inject fails.
 */
public class ChangePasswordActivity$$ViewInjector<T extends com.zt.jyy.view.MyCenter.ChangePasswordActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Each pair looks the view up by id and casts it to the field type. The quoted string names
    // the field in any error.
    view = (View) finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = (TextView) finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = (View) finder.findRequiredView(source, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
    target.tvInitQiyemingcheng = (TextView) finder.castView(view, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
    view = (View) finder.findRequiredView(source, R.id.et_enterprise_name, "field 'etEnterpriseName'");
    target.etEnterpriseName = (EditText) finder.castView(view, R.id.et_enterprise_name, "field 'etEnterpriseName'");
    view = (View) finder.findRequiredView(source, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
    target.tvInitPersonAccount = (TextView) finder.castView(view, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
    view = (View) finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = (EditText) finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = (View) finder.findRequiredView(source, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
    target.tvInitAccountPassword = (TextView) finder.castView(view, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
    view = (View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Nulls every bound field so no views are held after reset.
    target.page_title_view = null;
    target.tvInitQiyemingcheng = null;
    target.etEnterpriseName = null;
    target.tvInitPersonAccount = null;
    target.etAccount = null;
    target.tvInitAccountPassword = null;
    target.etPassword = null;
    target.tvLogin = null;
  }
}
