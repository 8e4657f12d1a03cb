/*
 * Binds the submit text view and the comment input of WriteCommentActivity through ButterKnife,
 * after the base bindings. reset nulls both fields once the base reset has run.
 */
package com.zt.jyy.view.suggest;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class WriteCommentActivity$$ViewInjector
    <T extends WriteCommentActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Both ids must exist in the layout, or findRequiredView fails naming the field.
    view = finder.findRequiredView(source, R.id.write, "field 'write'");
    target.write = finder.castView(view, R.id.write, "field 'write'");
    view = finder.findRequiredView(source, R.id.et_feed_back, "field 'et_feed_back'");
    target.et_feed_back = finder.castView(view, R.id.et_feed_back, "field 'et_feed_back'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.write = null;
    target.et_feed_back = null;
  }
}
