/*
 * Binds the seven view fields of a RankingListFragment (three tab labels, the tab row, the child
 * container, the share icon and the cycle label) to views found by id in the source, after the
 * base bindings. Reset nulls the same seven fields.
 */
package com.zt.jyy.view.RankingList;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;

public class RankingListFragment$$ViewInjector<T extends com.zt.jyy.view.RankingList.RankingListFragment> extends com.zt.jyy.view.BaseFragment.BaseFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Each pair finds a required view by id and casts it to the field's type. The quoted string
    // names the field in the exception ButterKnife throws if that id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_people_list, "field 'tvPeopleList'");
    target.tvPeopleList = finder.castView(view, R.id.tv_people_list, "field 'tvPeopleList'");
    view = finder.findRequiredView(source, R.id.tv_department_list, "field 'tvDepartmentList'");
    target.tvDepartmentList = finder.castView(view, R.id.tv_department_list, "field 'tvDepartmentList'");
    view = finder.findRequiredView(source, R.id.tv_company_list, "field 'tvCompanyList'");
    target.tvCompanyList = finder.castView(view, R.id.tv_company_list, "field 'tvCompanyList'");
    view = finder.findRequiredView(source, R.id.fragment_select, "field 'fragmentSelect'");
    target.fragmentSelect = finder.castView(view, R.id.fragment_select, "field 'fragmentSelect'");
    view = finder.findRequiredView(source, R.id.collect_infor_fragment_layout, "field 'collectInforFragmentLayout'");
    target.collectInforFragmentLayout = finder.castView(view, R.id.collect_infor_fragment_layout, "field 'collectInforFragmentLayout'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view = finder.findRequiredView(source, R.id.tv_choose_zhouqi, "field 'tv_choose_zhouqi'");
    target.tv_choose_zhouqi = finder.castView(view, R.id.tv_choose_zhouqi, "field 'tv_choose_zhouqi'");
  }

  @Override public void reset(T target) {
    // The base reset runs first; then all seven fields bound in inject are set to null, so no
    // views are kept after the fragment's view is destroyed.
    super.reset(target);

    target.tvPeopleList = null;
    target.tvDepartmentList = null;
    target.tvCompanyList = null;
    target.fragmentSelect = null;
    target.collectInforFragmentLayout = null;
    target.iv_share = null;
    target.tv_choose_zhouqi = null;
  }
}
