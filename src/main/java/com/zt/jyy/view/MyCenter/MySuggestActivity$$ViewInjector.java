/*
 * Binds MySuggestActivity's six view fields to views from its layout and clears them again. inject
 * runs the parent injector first, then finds each view by id and casts it to the field's type.
 * findRequiredView fails if an id is missing, and its quoted string names the field in that error.
 * reset nulls the same six fields after the parent reset.
 */
package com.zt.jyy.view.MyCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class MySuggestActivity$$ViewInjector<T extends MySuggestActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent injector binds the base activity's own views before this class binds the subclass
    // fields.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fl_all_state, "field 'flAllState'");
    target.flAllState = finder.castView(view, R.id.fl_all_state, "field 'flAllState'");
    view = finder.findRequiredView(source, R.id.fl_all_time, "field 'flAllTime'");
    target.flAllTime = finder.castView(view, R.id.fl_all_time, "field 'flAllTime'");
    // The id erv_my_integral fills the field recyclerView; the quoted text only labels the field
    // in error messages.
    view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = finder.findRequiredView(source, R.id.tv_all_state, "field 'tv_all_state'");
    target.tv_all_state = finder.castView(view, R.id.tv_all_state, "field 'tv_all_state'");
    view = finder.findRequiredView(source, R.id.tv_all_time, "field 'tv_all_time'");
    target.tv_all_time = finder.castView(view, R.id.tv_all_time, "field 'tv_all_time'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // These are the same six fields that inject sets, so the activity keeps no view references
    // after reset.
    target.flAllState = null;
    target.flAllTime = null;
    target.recyclerView = null;
    target.page_title_view = null;
    target.tv_all_state = null;
    target.tv_all_time = null;
  }
}
