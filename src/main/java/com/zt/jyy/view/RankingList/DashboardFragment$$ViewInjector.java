/*
 * Binds the dashboard fragment's view fields to views in its inflated layout, and later clears
 * them. inject lets the base injector bind inherited fields first, then looks up each required
 * view by resource id and casts it to the field's declared type. reset calls the base reset and
 * then sets the same fields to null. Both methods keep the same list of fields, so no view
 * reference is left over after a reset.
 */
package com.zt.jyy.view.RankingList;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseFragment.BaseFragment$$ViewInjector;

/**
 * T is bounded by DashboardFragment so the target's package-private fields can be assigned
 * directly, since this injector sits in the same package.
 */
public class DashboardFragment$$ViewInjector<T extends DashboardFragment> extends BaseFragment$$ViewInjector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source)
    {
        // Fields declared in the base fragment are bound before this class's own fields.
        super.inject(finder, target, source);
        // findRequiredView throws when the id is not in the inflated layout, and the quoted field
        // name appears in that error. castView converts the found view to the field's type, here a
        // LinearLayout.
        target.customBarChart1 = finder.castView(finder.findRequiredView(source, R.id.customBarChart1, "field 'customBarChart1'"), R.id.customBarChart1, "field 'customBarChart1'");
        target.tvExpectTime = finder.castView(finder.findRequiredView(source, R.id.tv_expect_time, "field 'tvExpectTime'"), R.id.tv_expect_time, "field 'tvExpectTime'");
        target.ivExpectTime = finder.castView(finder.findRequiredView(source, R.id.iv_expect_time, "field 'ivExpectTime'"), R.id.iv_expect_time, "field 'ivExpectTime'");
        target.tvActualTime = finder.castView(finder.findRequiredView(source, R.id.tv_actual_time, "field 'tvActualTime'"), R.id.tv_actual_time, "field 'tvActualTime'");
        target.ivActualTime = finder.castView(finder.findRequiredView(source, R.id.iv_actual_time, "field 'ivActualTime'"), R.id.iv_actual_time, "field 'ivActualTime'");
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.tvSuggestOne = finder.castView(finder.findRequiredView(source, R.id.tv_suggest_one, "field 'tvSuggestOne'"), R.id.tv_suggest_one, "field 'tvSuggestOne'");
        target.tvSuggestTwo = finder.castView(finder.findRequiredView(source, R.id.tv_suggest_two, "field 'tvSuggestTwo'"), R.id.tv_suggest_two, "field 'tvSuggestTwo'");
        target.tvSuggestFive = finder.castView(finder.findRequiredView(source, R.id.tv_suggest_five, "field 'tvSuggestFive'"), R.id.tv_suggest_five, "field 'tvSuggestFive'");
        target.tvSuggestSix = finder.castView(finder.findRequiredView(source, R.id.tv_suggest_six, "field 'tvSuggestSix'"), R.id.tv_suggest_six, "field 'tvSuggestSix'");
        target.tvSuggestSeven = finder.castView(finder.findRequiredView(source, R.id.tv_suggest_seven, "field 'tvSuggestSeven'"), R.id.tv_suggest_seven, "field 'tvSuggestSeven'");
        target.tvSuggestEight = finder.castView(finder.findRequiredView(source, R.id.tv_suggest_eight, "field 'tvSuggestEight'"), R.id.tv_suggest_eight, "field 'tvSuggestEight'");
        // The view is cast to the custom MyListView type, so the layout element with this id has
        // to be that type or a subclass.
        target.mylistview = finder.castView(finder.findRequiredView(source, R.id.mylistview, "field 'mylistview'"), R.id.mylistview, "field 'mylistview'");
        target.tv_all_count = finder.castView(finder.findRequiredView(source, R.id.tv_all_count, "field 'tv_all_count'"), R.id.tv_all_count, "field 'tv_all_count'");
        target.tv_all_count2 = finder.castView(finder.findRequiredView(source, R.id.tv_all_count2, "field 'tv_all_count2'"), R.id.tv_all_count2, "field 'tv_all_count2'");
        target.ll_cir_two = finder.castView(finder.findRequiredView(source, R.id.ll_cir_two, "field 'll_cir_two'"), R.id.ll_cir_two, "field 'll_cir_two'");
        target.ll_cir_one = finder.castView(finder.findRequiredView(source, R.id.ll_cir_one, "field 'll_cir_one'"), R.id.ll_cir_one, "field 'll_cir_one'");
    }

    @Override
    public void reset(T target)
    {
        // ButterKnife.reset(this) in the fragment's onDestroyView dispatches here, so the fragment
        // drops its references to the destroyed view hierarchy.
        super.reset(target);
        // Nulling every field bound in inject keeps the two methods symmetric. A new bound field
        // needs a line in both methods.
        target.customBarChart1 = null;
        target.tvExpectTime = null;
        target.ivExpectTime = null;
        target.tvActualTime = null;
        target.ivActualTime = null;
        target.scrollView = null;
        target.tvSuggestOne = null;
        target.tvSuggestTwo = null;
        target.tvSuggestFive = null;
        target.tvSuggestSix = null;
        target.tvSuggestSeven = null;
        target.tvSuggestEight = null;
        target.mylistview = null;
        target.tv_all_count = null;
        target.tv_all_count2 = null;
        target.ll_cir_two = null;
        target.ll_cir_one = null;
    }
}
