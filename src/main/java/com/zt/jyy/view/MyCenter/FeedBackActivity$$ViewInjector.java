/*
 * Binds the feedback screen's text box, page title and submit view to a FeedBackActivity after the
 * base class has bound its own views. inject looks up and casts each view through the ButterKnife
 * finder. reset nulls the same three fields. inject has to run before the activity uses these
 * fields.
 */
package com.zt.jyy.view.MyCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class FeedBackActivity$$ViewInjector<T extends com.zt.jyy.view.MyCenter.FeedBackActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A required view that is missing, or of the wrong type, fails here with the quoted field name
    // in the message.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_feed_back, "field 'et_feed_back'");
    target.et_feed_back = finder.castView(view, R.id.et_feed_back, "field 'et_feed_back'");
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = finder.findRequiredView(source, R.id.write, "field 'write'");
    target.write = finder.castView(view, R.id.write, "field 'write'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.et_feed_back = null;
    target.page_title_view = null;
    target.write = null;
  }
}
