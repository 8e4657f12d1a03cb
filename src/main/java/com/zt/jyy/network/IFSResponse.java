/*
 * Receives a request's parsed result, or which of two failure kinds occurred.
 */
package com.zt.jyy.network;

public interface IFSResponse<T> {

    public void onSuccess(T data);

    /**
     * 网络错误时回调方法
     */
    public void onNetWorkError();

    /**
     * 服务器内部错误时回调方法
     */
    public void onServerError();
}
