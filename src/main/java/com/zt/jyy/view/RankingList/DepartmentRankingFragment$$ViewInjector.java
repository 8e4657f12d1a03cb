/*
 * Binds the six view fields of a DepartmentRankingFragment to views found by id in the given
 * source, after the base fragment's own bindings, and clears them again on reset.
 */
package com.zt.jyy.view.RankingList;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;

public class DepartmentRankingFragment$$ViewInjector<T extends com.zt.jyy.view.RankingList.DepartmentRankingFragment> extends com.zt.jyy.view.BaseFragment.BaseFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Each pair looks up the view by id and then casts it to the field's type. The quoted string
    // only names the field in the exception ButterKnife throws when a required id is absent.
    view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    view = finder.findRequiredView(source, R.id.ll_three, "field 'llThree'");
    target.llThree = finder.castView(view, R.id.ll_three, "field 'llThree'");
    view = finder.findRequiredView(source, R.id.ll_four, "field 'llFour'");
    target.llFour = finder.castView(view, R.id.ll_four, "field 'llFour'");
    view = finder.findRequiredView(source, R.id.iv_cursor, "field 'ivCursor'");
    target.ivCursor = finder.castView(view, R.id.iv_cursor, "field 'ivCursor'");
  }

  @Override public void reset(T target) {
    // The base reset runs first, and then each of the six fields set in inject is nulled, so the
    // fragment keeps no view references once its view is destroyed.
    super.reset(target);

    target.recyclerView = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.ivCursor = null;
  }
}
