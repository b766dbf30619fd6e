/*
 * RxJava subscriber that turns each ApiResponse or stream error into one call on an
 * OnRequestCallBack. onNext first rebuilds list payloads, then reports code 200 as success and
 * anything else, or a null response, as an error. onError sorts the throwable by type in
 * parseError, and showError reports it with code 0 and a fixed message per type. Without a
 * callback every event is ignored.
 */
package com.zenvavia.common.network;

import android.net.ParseException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 只负责处理服务器返回的数据
 */
public class DefaultHttpSubscriber<T extends ApiResponse> extends Subscriber<T> {

    /**
     * Raw type, and null when the no-argument constructor is used; onNext and onError check it,
     * and showError relies on that check.
     */
    private OnRequestCallBack mOnRequestCallBack;

    public DefaultHttpSubscriber(OnRequestCallBack<T> callBack) {
        mOnRequestCallBack = callBack;
    }

    public DefaultHttpSubscriber() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (mOnRequestCallBack != null) {
            parseError(e);
        }
    }

    @Override
    public void onNext(final T t) {
        if (mOnRequestCallBack == null) {
            return;
        }
        if (t != null) {
            // List payloads are written back out as JSON and rebuilt, element by element, as
            // instances of the items' own runtime class. The rebuilt items replace the old
            // dataList contents in place.
            if (t.data instanceof BaseListResponse) {
                // The items are copied before the clear, because clearing first would leave
                // nothing to serialize. The target class comes from the first item, so if it is of
                // class A every element comes back as an A; an empty list uses Object.class and
                // adds nothing.
                List list = new ArrayList();
                list.addAll(((BaseListResponse) t.data).dataList);
                ((BaseListResponse) t.data).dataList.clear();
                ((BaseListResponse) t.data).dataList.addAll(jsonToBeanList(new Gson().toJson(list), list.isEmpty() ? Object.class : (Class) list.get(0).getClass()));
            }
            // Only 200 is success; a response with code 401 reaches onError(401, message) with the
            // server's own message.
            if (t.code == 200) {
                mOnRequestCallBack.onSuccess(t.code, t.message, t);
            } else {
                mOnRequestCallBack.onError(t.code, t.message);
            }
        } else {
            // A null item is reported with code 0, the same code every transport error uses.
            mOnRequestCallBack.onError(0, "ERROR");
        }
    }

    private void parseError(Throwable e) {
        if (null == e) {
            return;
        }
        // Checks run in this order and the first match wins; any other throwable, such as a
        // NullPointerException, falls to UNKNOW_ERROR.
        if (e instanceof HttpException) {
            showError(RequestErrorType.BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            showError(RequestErrorType.CONNECT_ERROR);
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            showError(RequestErrorType.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
//解析异常处理
            showError(RequestErrorType.JSON_ERROR);
        } else {
            showError(RequestErrorType.UNKNOW_ERROR);
        }
    }

    private void showError(RequestErrorType error) {
        switch (error) {
            case CONNECT_TIMEOUT:
                mOnRequestCallBack.onError(0, "连接超时");
                break;
            case BAD_NETWORK:
                mOnRequestCallBack.onError(0, "哎呀~断网了");
                break;
            case CONNECT_ERROR:
                mOnRequestCallBack.onError(0, "无法连接服务器");
                break;
            case JSON_ERROR:
                mOnRequestCallBack.onError(0, "解析错误");
                break;
            case UNKNOW_ERROR:
                mOnRequestCallBack.onError(0, "发生了错误");
                break;
            default:
                break;
        }
    }

    /**
     * Parses the string as a JSON array and converts each element into t with Gson, keeping order;
     * a string that is not an array makes getAsJsonArray throw. This method's T is its own and
     * unrelated to the class's T.
     */
    public <T> List<T> jsonToBeanList(String json, Class<T> t) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonArray jsonarray = parser.parse(json).getAsJsonArray();
        for (JsonElement element : jsonarray) {
            list.add(gson.fromJson(element, t));
        }
        return list;
    }
}
