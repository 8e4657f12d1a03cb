/*
 * Binds the list view and the title text of ReturnReasonActivity through ButterKnife, on top of
 * the base loading-activity bindings. reset calls the base reset and nulls both fields.
 */
package com.zt.jyy.view.suggest;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class ReturnReasonActivity$$ViewInjector
    <T extends ReturnReasonActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // A missing listview or page_title_view id in the layout makes findRequiredView fail with the
    // quoted field name.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.listview = null;
    target.page_title_view = null;
  }
}
