/*
 * Binds RedeemPointsActivity's title view and list to their layout ids after the parent injector
 * has bound the base activity's views. reset nulls both fields after the parent reset. Each id
 * must be present in the inflated layout, or findRequiredView fails with the quoted field name.
 */
package com.zt.jyy.view.MyCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class RedeemPointsActivity$$ViewInjector<T extends RedeemPointsActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.page_title_view = null;
    target.recyclerView = null;
  }
}
