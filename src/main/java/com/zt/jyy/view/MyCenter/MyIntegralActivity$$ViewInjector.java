/*
 * Binds the nine views that MyIntegralActivity declares with @InjectView to their layout ids, and
 * clears them again. inject first lets the parent injector bind the base activity's views, then
 * looks up each id in source and casts it into the matching field. reset undoes the parent's
 * bindings and nulls the same nine fields.
 */
package com.zt.jyy.view.MyCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class MyIntegralActivity$$ViewInjector<T extends MyIntegralActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when an id is missing from the
    // layout, so every id here must exist in the inflated layout. castView then casts to the
    // field's declared type, for example EasyRecyclerView for recyclerView.
    view = finder.findRequiredView(source, R.id.tv_my_integral_shuoming, "field 'tvMyIntegralShuoming'");
    target.tvMyIntegralShuoming = finder.castView(view, R.id.tv_my_integral_shuoming, "field 'tvMyIntegralShuoming'");
    view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange'");
    target.tv_exchange = finder.castView(view, R.id.tv_exchange, "field 'tv_exchange'");
    view = finder.findRequiredView(source, R.id.tv_adds_1, "field 'tvAdds1'");
    target.tvAdds1 = finder.castView(view, R.id.tv_adds_1, "field 'tvAdds1'");
    view = finder.findRequiredView(source, R.id.tv_adds_2, "field 'tvAdds2'");
    target.tvAdds2 = finder.castView(view, R.id.tv_adds_2, "field 'tvAdds2'");
    view = finder.findRequiredView(source, R.id.tv_adds_3, "field 'tvAdds3'");
    target.tvAdds3 = finder.castView(view, R.id.tv_adds_3, "field 'tvAdds3'");
    view = finder.findRequiredView(source, R.id.tv_my_jinfen, "field 'tv_my_jinfen'");
    target.tv_my_jinfen = finder.castView(view, R.id.tv_my_jinfen, "field 'tv_my_jinfen'");
    view = finder.findRequiredView(source, R.id.tv_my_history, "field 'tv_my_history'");
    target.tv_my_history = finder.castView(view, R.id.tv_my_history, "field 'tv_my_history'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // After reset, none of these fields may be used until inject runs again.
    target.tvMyIntegralShuoming = null;
    target.recyclerView = null;
    target.page_title_view = null;
    target.tv_exchange = null;
    target.tvAdds1 = null;
    target.tvAdds2 = null;
    target.tvAdds3 = null;
    target.tv_my_jinfen = null;
    target.tv_my_history = null;
  }
}
