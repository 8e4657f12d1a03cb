/*
 * Binds the three TextViews of SortListViewMainActivity by layout id after the base class has
 * bound its own views, and clears them again on reset. ButterKnife's findRequiredView fails with
 * the quoted field description when an id is missing from the layout, and castView converts the
 * View to the field's type.
 */
package com.zt.jyy.view.CommunicationList;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class SortListViewMainActivity$$ViewInjector<T extends SortListViewMainActivity>
        extends BaseStateLoadingActivity$$ViewInjector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.write, "field 'write'");
        target.write = finder.castView(view, R.id.write, "field 'write'");
        view = finder.findRequiredView(source, R.id.tv_choose_department, "field 'tv_choose_department'");
        target.tv_choose_department = finder.castView(view, R.id.tv_choose_department, "field 'tv_choose_department'");
        view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
        target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);

        // Only the three fields bound in inject are cleared here; super.reset clears the views
        // that the base injector bound.
        target.write = null;
        target.tv_choose_department = null;
        target.page_title_view = null;
    }
}
