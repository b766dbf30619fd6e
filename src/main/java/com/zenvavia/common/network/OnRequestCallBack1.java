/*
 * Receives one request's outcome: the parsed response, or a code and message.
 */
package com.zenvavia.common.network;

public interface OnRequestCallBack1<T> {

    void onSuccess(int code, String message,T t);

    void onError(int code, String message);

}
