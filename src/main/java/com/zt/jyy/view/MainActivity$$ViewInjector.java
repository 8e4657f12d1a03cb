/*
 * Binds MainActivity's five bottom-bar LinearLayouts to their fields by resource id, and clears
 * them again on reset. Both methods call the superclass first, so the base activity's views are
 * handled before these.
 */
package com.zt.jyy.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class MainActivity$$ViewInjector<T extends MainActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  /**
   * Each findRequiredView fails when the id is absent from source, naming the field in its
   * message. castView then converts the view to the field's type. The fields must be non-private
   * for this direct assignment.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.home_home_title, "field 'mHome'");
    target.mHome = finder.castView(view, R.id.home_home_title, "field 'mHome'");
    view = finder.findRequiredView(source, R.id.home_classify_title, "field 'mClassify'");
    target.mClassify = finder.castView(view, R.id.home_classify_title, "field 'mClassify'");
    view = finder.findRequiredView(source, R.id.home_xiquequan_title, "field 'mXiquequan'");
    target.mXiquequan = finder.castView(view, R.id.home_xiquequan_title, "field 'mXiquequan'");
    view = finder.findRequiredView(source, R.id.home_cart_title, "field 'mcart'");
    target.mcart = finder.castView(view, R.id.home_cart_title, "field 'mcart'");
    view = finder.findRequiredView(source, R.id.home_personal_title, "field 'mPersonal'");
    target.mPersonal = finder.castView(view, R.id.home_personal_title, "field 'mPersonal'");
  }

  /**
   * Nulls the five fields so the activity no longer references those views.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mHome = null;
    target.mClassify = null;
    target.mXiquequan = null;
    target.mcart = null;
    target.mPersonal = null;
  }
}
