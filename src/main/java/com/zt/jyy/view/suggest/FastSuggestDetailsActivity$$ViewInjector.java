/*
 * Binds seven views of FastSuggestDetailsActivity with ButterKnife. inject first lets the base
 * loading-activity injector bind its own views. It then finds each required view by resource id,
 * casts it to the field's declared type and stores it on the target. reset undoes this: it calls
 * the base reset and sets every field bound here back to null, so the activity stops holding its
 * views after unbinding.
 */
package com.zt.jyy.view.suggest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class FastSuggestDetailsActivity$$ViewInjector
    <T extends FastSuggestDetailsActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Base bindings run first, so the fields of BaseStateLoadingActivity are set before the
    // subclass fields below.
    super.inject(finder, target, source);

    View view;
    // findRequiredView raises an error that names the quoted field if the id is not in the layout,
    // so any missing id stops injection. The recyclerView field comes from the erv_my_integral id,
    // not an id of its own name.
    view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tv_zan'");
    target.tv_zan = finder.castView(view, R.id.tv_zan, "field 'tv_zan'");
    view = finder.findRequiredView(source, R.id.fl_comment, "field 'fl_comment'");
    target.fl_comment = finder.castView(view, R.id.fl_comment, "field 'fl_comment'");
    view = finder.findRequiredView(source, R.id.fl_zan, "field 'fl_zan'");
    target.fl_zan = finder.castView(view, R.id.fl_zan, "field 'fl_zan'");
  }

  @Override public void reset(T target) {
    // Clears the base class fields as well as the seven below, so no bound view stays referenced.
    super.reset(target);

    target.recyclerView = null;
    target.page_title_view = null;
    target.tv_number = null;
    target.tv_comment = null;
    target.tv_zan = null;
    target.fl_comment = null;
    target.fl_zan = null;
  }
}
