package com.zt.jyy.view.BaseFragment;

import butterknife.ButterKnife;

/**
 * The base binds no view; each fragment's injector binds its own.
 */
public class BaseFragment$$ViewInjector<T extends BaseFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void reset(T target) {
  }
}
