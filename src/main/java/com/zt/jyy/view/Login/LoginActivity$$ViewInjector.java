/*
 * Binds the login screen's views to the fields of a LoginActivity after the base class has bound
 * its own views, and clears those fields again on reset. inject looks up each view by resource id
 * through the ButterKnife finder and casts it to the field's type. reset nulls the same eight
 * fields so the activity stops holding the views. inject has to run before the activity reads any
 * of these fields.
 */
package com.zt.jyy.view.Login;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class LoginActivity$$ViewInjector<T extends com.zt.jyy.view.Login.LoginActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent injector binds the base activity's views first, and this class's fields are then
    // set on top of them.
    super.inject(finder, target, source);

    View view;
    // Each pair first finds the required view and then casts it. A missing id or a wrong view type
    // fails here with the quoted field name in the message, rather than later as a null or cast
    // error.
    view = finder.findRequiredView(source, R.id.siv_login_head, "field 'sivLoginHead'");
    target.sivLoginHead = finder.castView(view, R.id.siv_login_head, "field 'sivLoginHead'");
    view = finder.findRequiredView(source, R.id.et_enterprise_name, "field 'etEnterpriseName'");
    target.etEnterpriseName = finder.castView(view, R.id.et_enterprise_name, "field 'etEnterpriseName'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view = finder.findRequiredView(source, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
    target.tvInitQiyemingcheng = finder.castView(view, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
    view = finder.findRequiredView(source, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
    target.tvInitPersonAccount = finder.castView(view, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
    view = finder.findRequiredView(source, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
    target.tvInitAccountPassword = finder.castView(view, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
  }

  @Override public void reset(T target) {
    // The parent's fields are cleared first, in the same order that inject bound them.
    super.reset(target);

    target.sivLoginHead = null;
    target.etEnterpriseName = null;
    target.etAccount = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvInitQiyemingcheng = null;
    target.tvInitPersonAccount = null;
    target.tvInitAccountPassword = null;
  }
}
