/*
 * Binds the change-password screen's title, labels, edit fields and submit view to a
 * ChangePasswordActivity after the base class has bound its own views. inject resolves each view
 * by resource id through the ButterKnife finder and casts it to the field's type. reset nulls the
 * same eight fields. The ids match those in the login layout, so the same id names stand for the
 * old, new and repeated password fields here.
 */
package com.zt.jyy.view.MyCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class ChangePasswordActivity$$ViewInjector<T extends com.zt.jyy.view.MyCenter.ChangePasswordActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The base activity's views are bound first, so this class only adds its own fields.
    super.inject(finder, target, source);

    View view;
    // A required view that is missing, or of the wrong type, fails here with the quoted field name
    // in the message.
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = finder.findRequiredView(source, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
    target.tvInitQiyemingcheng = finder.castView(view, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
    view = finder.findRequiredView(source, R.id.et_enterprise_name, "field 'etEnterpriseName'");
    target.etEnterpriseName = finder.castView(view, R.id.et_enterprise_name, "field 'etEnterpriseName'");
    view = finder.findRequiredView(source, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
    target.tvInitPersonAccount = finder.castView(view, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
    target.tvInitAccountPassword = finder.castView(view, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
  }

  @Override public void reset(T target) {
    // Clears the parent's fields and then this class's, releasing every view that inject bound.
    super.reset(target);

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
