/*
 * Extends BaseView with two callbacks for views that load paged lists.
 */
package com.zt.jyy.mvp.views;

public interface BaseListView extends BaseView {

    /**
     * 请求到新分页的时候回调
     */
    void onNewPageLoaded();

    /**
     * 没有更多
     */
    void noMore();

}
