/*
 * Sends the params map to the like action through XiqueApi and forwards a BaseData result to the
 * view. The view is held weakly, so getMvpView returns null once the view has been collected.
 */
package com.zt.jyy.mvp.presenter;

import com.zt.jyy.model.BaseData;
import com.zt.jyy.mvp.views.BaseView;
import com.zt.jyy.network.XiqueApi;

import java.lang.ref.WeakReference;
import java.util.Map;

public class DianZanPresenter extends Presenter {

	private WeakReference<BaseView> mBaseViewWeakReference;

	public DianZanPresenter(BaseView view) {
		mBaseViewWeakReference = new WeakReference<>(view);
	}

	public void loadData(Map<String, String> params) {
		XiqueApi.requestDianZanJson(getUrl(), params, this);
	}

	@Override
	public BaseView getMvpView() {
		return mBaseViewWeakReference.get();
	}

	@Override
	public void success(Object result) {
		// Only BaseData results reach onRequestComplete; a result of any other type is ignored.
		if (result instanceof BaseData) {
			mBaseViewWeakReference.get().onRequestComplete((BaseData) result);
		}
	}

	/**
	 * 获取接口地址
	 */
	private String getUrl() {
		return "https://www.server.example/index.php?m=Api&c=User&a=like";
	}
}
