package com.zt.jyy.view.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;
import com.zt.jyy.view.widget.SimpleImageView;

/**
 * Binds the LoginActivity view fields for ButterKnife.inject. The base injector binds the
 * BaseStateLoadingActivity fields first.
 */
public class LoginActivity$$ViewInjector<T extends com.zt.jyy.view.Login.LoginActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails if the id is missing from the inflated layout, and castView fails if
    // the view has the wrong type. The quoted field name appears in that error.
    view = (View) finder.findRequiredView(source, R.id.siv_login_head, "field 'sivLoginHead'");
    target.sivLoginHead = (SimpleImageView) finder.castView(view, R.id.siv_login_head, "field 'sivLoginHead'");
    view = (View) finder.findRequiredView(source, R.id.et_enterprise_name, "field 'etEnterpriseName'");
    target.etEnterpriseName = (EditText) finder.castView(view, R.id.et_enterprise_name, "field 'etEnterpriseName'");
    view = (View) finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = (EditText) finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = (View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view = (View) finder.findRequiredView(source, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
    target.tvInitQiyemingcheng = (TextView) finder.castView(view, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
    view = (View) finder.findRequiredView(source, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
    target.tvInitPersonAccount = (TextView) finder.castView(view, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
    view = (View) finder.findRequiredView(source, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
    target.tvInitAccountPassword = (TextView) finder.castView(view, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Clears every bound field so the activity holds no views after reset.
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
