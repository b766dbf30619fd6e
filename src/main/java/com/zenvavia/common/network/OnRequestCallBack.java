package com.zenvavia.common.network;

/**
 * Callback used by DefaultHttpSubscriber. The code is the server's code, or 0 for client-side
 * failures.
 */
public interface OnRequestCallBack<T> {

    void onSuccess(int code, String message, T t);

    void onError(int code, String message);

}
