/*
 * Binds the views of NewSuggestActivity by resource id into its package-visible fields, and later
 * clears them. inject first lets the base-class injector bind its own views, then looks up twelve
 * ids in the source and assigns each result to the matching field. reset mirrors this by nulling
 * the same fields after the base reset. Any field added to one method must be added to the other.
 */
package com.zt.jyy.view.suggest;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

/**
 * T is bounded by NewSuggestActivity so the base injector and this one operate on the same target
 * object.
 */
public class NewSuggestActivity$$ViewInjector<T extends NewSuggestActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The base views are bound before this class's views, so the inherited fields are already
        // set when these lines run.
        super.inject(finder, target, source);

        View view;
        // findRequiredView throws if the id is absent from the source view tree; the quoted field
        // name only labels that error message.
        view = finder.findRequiredView(source, R.id.new_note_gridview, "field 'noScrollgridview'");
        // castView converts the found View to the declared type of the field it is assigned to,
        // for example a GridView here.
        target.noScrollgridview = finder.castView(view, R.id.new_note_gridview, "field 'noScrollgridview'");
        view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
        target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
        view = finder.findRequiredView(source, R.id.tv_choose_object, "field 'tvChooseObject'");
        target.tvChooseObject = finder.castView(view, R.id.tv_choose_object, "field 'tvChooseObject'");
        view = finder.findRequiredView(source, R.id.tv_new_object, "field 'tvNewObject'");
        target.tvNewObject = finder.castView(view, R.id.tv_new_object, "field 'tvNewObject'");
        view = finder.findRequiredView(source, R.id.rl_clean_cache, "field 'rlCleanCache'");
        target.rlCleanCache = finder.castView(view, R.id.rl_clean_cache, "field 'rlCleanCache'");
        view = finder.findRequiredView(source, R.id.tv_choose_classify, "field 'tvChooseClassify'");
        target.tvChooseClassify = finder.castView(view, R.id.tv_choose_classify, "field 'tvChooseClassify'");
        view = finder.findRequiredView(source, R.id.tv_new_classify, "field 'tvNewClassify'");
        target.tvNewClassify = finder.castView(view, R.id.tv_new_classify, "field 'tvNewClassify'");
        view = finder.findRequiredView(source, R.id.rl_version_code, "field 'rlVersionCode'");
        target.rlVersionCode = finder.castView(view, R.id.rl_version_code, "field 'rlVersionCode'");
        view = finder.findRequiredView(source, R.id.et_my_suggset, "field 'etMySuggset'");
        target.etMySuggset = finder.castView(view, R.id.et_my_suggset, "field 'etMySuggset'");
        view = finder.findRequiredView(source, R.id.tv_suggest_discribe, "field 'tv_suggest_discribe'");
        target.tv_suggest_discribe = finder.castView(view, R.id.tv_suggest_discribe, "field 'tv_suggest_discribe'");
        view = finder.findRequiredView(source, R.id.write, "field 'write'");
        target.write = finder.castView(view, R.id.write, "field 'write'");
        view = finder.findRequiredView(source, R.id.tv_pic_before, "field 'tv_pic_before'");
        target.tv_pic_before = finder.castView(view, R.id.tv_pic_before, "field 'tv_pic_before'");
    }

    /**
     * Releases every view reference set in inject, so the target no longer holds views after it is
     * reset.
     */
    @Override public void reset(T target) {
        super.reset(target);

        target.noScrollgridview = null;
        target.page_title_view = null;
        target.tvChooseObject = null;
        target.tvNewObject = null;
        target.rlCleanCache = null;
        target.tvChooseClassify = null;
        target.tvNewClassify = null;
        target.rlVersionCode = null;
        target.etMySuggset = null;
        target.tv_suggest_discribe = null;
        target.write = null;
        target.tv_pic_before = null;
    }
}
