/*
 * Binds the suggestion-list screen's views. After the base class binds its own views, inject looks
 * up each required view by resource id in source, casts it to the field's type and stores it on
 * the target. reset sets the same eight fields back to null so the target keeps no views once its
 * layout is gone.
 */
package com.zt.jyy.view.suggest;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseFragment.BaseFragment$$ViewInjector;

public class SuggestListFragment$$ViewInjector<T extends SuggestListFragment> extends BaseFragment$$ViewInjector<T> {
    /**
     * findRequiredView throws when the id is missing from the inflated layout, and the quoted
     * field name only labels that error. A layout id that is renamed therefore fails here at bind
     * time rather than later at first use.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_all_state, "field 'tv_all_state'");
        target.tv_all_state = finder.castView(view, R.id.tv_all_state, "field 'tv_all_state'");
        view = finder.findRequiredView(source, R.id.fl_all_state, "field 'flAllState'");
        target.flAllState = finder.castView(view, R.id.fl_all_state, "field 'flAllState'");
        view = finder.findRequiredView(source, R.id.tv_all_location, "field 'tv_all_location'");
        target.tv_all_location = finder.castView(view, R.id.tv_all_location, "field 'tv_all_location'");
        view = finder.findRequiredView(source, R.id.fl_all_location, "field 'flAllLocation'");
        target.flAllLocation = finder.castView(view, R.id.fl_all_location, "field 'flAllLocation'");
        view = finder.findRequiredView(source, R.id.tv_all_time, "field 'tv_all_time'");
        target.tv_all_time = finder.castView(view, R.id.tv_all_time, "field 'tv_all_time'");
        view = finder.findRequiredView(source, R.id.fl_all_time, "field 'flAllTime'");
        target.flAllTime = finder.castView(view, R.id.fl_all_time, "field 'flAllTime'");
        view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    }

    /**
     * The fragment reaches this from onDestroyView through ButterKnife.reset, and the super call
     * clears the base class's bindings as well.
     */
    @Override public void reset(T target) {
        super.reset(target);

        target.tv_all_state = null;
        target.flAllState = null;
        target.tv_all_location = null;
        target.flAllLocation = null;
        target.tv_all_time = null;
        target.flAllTime = null;
        target.recyclerView = null;
        target.et_search = null;
    }
}
