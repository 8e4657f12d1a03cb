/*
 * Base class for the screen presenters: it receives the network callbacks, checks that the view
 * still exists, and either forwards a non-null result to the subclass's success or shows the error
 * state.
 */
package com.zt.jyy.mvp.presenter;

import com.zt.jyy.mvp.views.BaseView;
import com.zt.jyy.network.IFSResponse;
import com.zt.jyy.utils.LogUtils;

public abstract class Presenter implements IFSResponse {

	@Override
	public void onSuccess(Object result) {
		if (getMvpView() != null) {
			// A non-null result is dropped when the context is null, but hideLoading still runs.
			if (result != null && getMvpView().getContext() != null) {

				success(result);
			} else if (result == null) {
				getMvpView().showError();
				LogUtils.d("result=null");

			}

			getMvpView().hideLoading();

		}

	}

	@Override
	public void onNetWorkError() {
		error();
	}

	@Override
	public void onServerError() {
		error();
	}

	private void error() {
		if (getMvpView() != null) {
			getMvpView().showError();

		}

	}

	public abstract BaseView getMvpView();

	public abstract void success(Object result);

}
