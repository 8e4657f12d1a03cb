package com.zt.jyy.view.BaseActivity;

import butterknife.ButterKnife;

/**
 * The base binds no view: its title bar is optional in a layout and found by id when used.
 */
public class BaseStateLoadingActivity$$ViewInjector<T extends BaseStateLoadingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void reset(T target) {
  }
}
