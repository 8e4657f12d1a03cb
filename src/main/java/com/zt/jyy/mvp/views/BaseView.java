/*
 * Callbacks through which a view shows loading, empty, error and result states and supplies its
 * Context.
 */
package com.zt.jyy.mvp.views;

import android.content.Context;

import com.zt.jyy.model.BaseData;

public interface BaseView{

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    Context getContext();

    void onRequestComplete(BaseData data);
}
