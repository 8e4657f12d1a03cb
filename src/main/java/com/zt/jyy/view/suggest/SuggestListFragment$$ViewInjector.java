package com.zt.jyy.view.suggest;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zt.jyy.R;
import com.zt.jyy.view.BaseFragment.BaseFragment$$ViewInjector;

public class SuggestListFragment$$ViewInjector<T extends SuggestListFragment> extends com.zt.jyy.view.BaseFragment.BaseFragment$$ViewInjector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_all_state, "field 'tv_all_state'");
        target.tv_all_state = (TextView) finder.castView(view, R.id.tv_all_state, "field 'tv_all_state'");
        view = (View) finder.findRequiredView(source, R.id.fl_all_state, "field 'flAllState'");
        target.flAllState = (FrameLayout) finder.castView(view, R.id.fl_all_state, "field 'flAllState'");
        view = (View) finder.findRequiredView(source, R.id.tv_all_location, "field 'tv_all_location'");
        target.tv_all_location = (TextView) finder.castView(view, R.id.tv_all_location, "field 'tv_all_location'");
        view = (View) finder.findRequiredView(source, R.id.fl_all_location, "field 'flAllLocation'");
        target.flAllLocation = (FrameLayout) finder.castView(view, R.id.fl_all_location, "field 'flAllLocation'");
        view = (View) finder.findRequiredView(source, R.id.tv_all_time, "field 'tv_all_time'");
        target.tv_all_time = (TextView) finder.castView(view, R.id.tv_all_time, "field 'tv_all_time'");
        view = (View) finder.findRequiredView(source, R.id.fl_all_time, "field 'flAllTime'");
        target.flAllTime = (FrameLayout) finder.castView(view, R.id.fl_all_time, "field 'flAllTime'");
        view = (View) finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
        target.recyclerView = (EasyRecyclerView) finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = (EditText) finder.castView(view, R.id.et_search, "field 'et_search'");
    }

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
