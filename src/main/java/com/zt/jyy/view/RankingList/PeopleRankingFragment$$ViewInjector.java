/*
 * Binds PeopleRankingFragment's views: inject copies five views out of the inflated layout into
 * the fragment's fields, and reset sets those fields back to null. Both methods first let the base
 * fragment's injector handle its own fields.
 */
package com.zt.jyy.view.RankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zt.jyy.R;
import com.zt.jyy.view.BaseFragment.BaseFragment$$ViewInjector;

public class PeopleRankingFragment$$ViewInjector<T extends com.zt.jyy.view.RankingList.PeopleRankingFragment> extends BaseFragment$$ViewInjector<T> {
  /**
   * Each view is required, so findRequiredView fails with the quoted field description in its
   * message if the id is missing, and castView turns the found view into the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_three, "field 'llThree'");
    target.llThree = finder.castView(view, R.id.ll_three, "field 'llThree'");
    view = finder.findRequiredView(source, R.id.ll_four, "field 'llFour'");
    target.llFour = finder.castView(view, R.id.ll_four, "field 'llFour'");
    view = finder.findRequiredView(source, R.id.iv_cursor, "field 'ivCursor'");
    target.ivCursor = finder.castView(view, R.id.iv_cursor, "field 'ivCursor'");
    view = finder.findRequiredView(source, R.id.ll_hide, "field 'llHide'");
    target.llHide = finder.castView(view, R.id.ll_hide, "field 'llHide'");
  }

  /**
   * ButterKnife.reset in onDestroyView leads here, and it nulls the same five fields so the
   * fragment no longer holds destroyed views.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.recyclerView = null;
    target.llThree = null;
    target.llFour = null;
    target.ivCursor = null;
    target.llHide = null;
  }
}
