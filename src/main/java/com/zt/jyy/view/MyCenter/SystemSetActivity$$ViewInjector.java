/*
 * Binds ten views of the system settings screen to fields on the target activity after the base
 * class binds its own, and clears the same fields on reset. inject and reset must name the same
 * set of fields, or reset would leave some views still held by the activity.
 */
package com.zt.jyy.view.MyCenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class SystemSetActivity$$ViewInjector<T extends SystemSetActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Base bindings run first so inherited fields are ready before this screen's own fields
        // are set.
        super.inject(finder, target, source);

        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // the layout, and castView converts the View to the field's declared type, TextView or
        // RelativeLayout here.
        view = finder.findRequiredView(source, R.id.tv_system_set_personal_info, "field 'tvSystemSetPersonalInfo'");
        target.tvSystemSetPersonalInfo = finder.castView(view, R.id.tv_system_set_personal_info, "field 'tvSystemSetPersonalInfo'");
        view = finder.findRequiredView(source, R.id.rl_clean_cache, "field 'rlCleanCache'");
        target.rlCleanCache = finder.castView(view, R.id.rl_clean_cache, "field 'rlCleanCache'");
        view = finder.findRequiredView(source, R.id.rl_version_code, "field 'rlVersionCode'");
        target.rlVersionCode = finder.castView(view, R.id.rl_version_code, "field 'rlVersionCode'");
        view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
        target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
        view = finder.findRequiredView(source, R.id.tv_cache, "field 'tv_cache'");
        target.tv_cache = finder.castView(view, R.id.tv_cache, "field 'tv_cache'");
        view = finder.findRequiredView(source, R.id.tv_version_code, "field 'tv_version_code'");
        target.tv_version_code = finder.castView(view, R.id.tv_version_code, "field 'tv_version_code'");
        view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
        target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
        view = finder.findRequiredView(source, R.id.tv_clean_cache, "field 'tv_clean_cache'");
        target.tv_clean_cache = finder.castView(view, R.id.tv_clean_cache, "field 'tv_clean_cache'");
        view = finder.findRequiredView(source, R.id.tv_bbh, "field 'tv_bbh'");
        target.tv_bbh = finder.castView(view, R.id.tv_bbh, "field 'tv_bbh'");
        view = finder.findRequiredView(source, R.id.tv_change_psw, "field 'tv_change_psw'");
        target.tv_change_psw = finder.castView(view, R.id.tv_change_psw, "field 'tv_change_psw'");
    }

    /**
     * Nulls each field that inject set, after the base reset, so the activity no longer holds
     * these views.
     */
    @Override public void reset(T target) {
        super.reset(target);

        target.tvSystemSetPersonalInfo = null;
        target.rlCleanCache = null;
        target.rlVersionCode = null;
        target.tvLogout = null;
        target.tv_cache = null;
        target.tv_version_code = null;
        target.page_title_view = null;
        target.tv_clean_cache = null;
        target.tv_bbh = null;
        target.tv_change_psw = null;
    }
}
