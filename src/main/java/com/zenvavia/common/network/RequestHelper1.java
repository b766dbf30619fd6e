/*
 * Untyped form of the fluent request builder: get and post emit the raw response string, and the
 * callback overloads hand it to DefaultHttpSubscriber1 to parse. Parameters go into mParms for GET
 * queries and into a JSON object for POST, with no array body. Each getInstance call gives a new
 * builder, which must be fully configured before get or post.
 */
package com.zenvavia.common.network;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestHelper1 {
    private String TAG = getClass().getSimpleName();
    private String mBaseUrl;
    private String mInterface = null;
    /**
     * Passed to DefaultHttpSubscriber1 when get(callBack) or post(callBack) builds it, so clazz
     * must be called before those; a later call has no effect on that request.
     */
    private Class mClazz = null;

    private HashMap<String, Object> mParms = new HashMap<>();
    private JsonObject parmBody = new JsonObject();


    private OnRequestCallBack1 mOnRequestCallBack;

    /**
     * 构造函数
     */
    private RequestHelper1() {
        mInterface = null;
    }

    /**
     * 获取到自身实例
     */
    public synchronized static RequestHelper1 getInstance() {
        // A new builder per call, so no parameters carry over between requests.
        return new RequestHelper1();
    }

    /**
     * 定义Base Url
     */
    public RequestHelper1 baseUrl(@NonNull String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    /**
     * 定义接口
     */
    public RequestHelper1 interfac(@NonNull String interfac) {
        mInterface = interfac;
        return this;
    }

    /**
     * 定义返回的类型
     */
    public RequestHelper1 clazz(@NonNull Class clazz) {
        // The subscriber parses the response string into this class.
        mClazz = clazz;
        return this;
    }

    /**
     * 增加参数
     */
    public RequestHelper1 addParm(String key, Object value) {
        // A null or empty key throws IllegalArgumentException before anything is stored.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("RequestHelper addParm(String key, Object value)：key cannot be null!");
        }
        if (mParms == null) {
            mParms = new HashMap<>();
        }
        if (parmBody == null) {
            parmBody = new JsonObject();
        }
        putParm(key, value);
        return this;
    }


    private void putParm(String key, Object value) {
        // Null is stored as a single space in both the query map and the body.
        if (value == null) {
            mParms.put(key, " ");
            parmBody.addProperty(key, " ");
            return;
        }
        mParms.put(key, value);
        // Numbers, booleans and strings become JSON primitives; other objects become nested Gson
        // trees.
        if (value instanceof Number) {
            parmBody.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            parmBody.addProperty(key, (Boolean) value);
        } else if (value instanceof String) {
            parmBody.addProperty(key, String.valueOf(value));
        } else {
            parmBody.add(key, new Gson().toJsonTree(value, value.getClass()));
        }
    }

    /**
     * 合成url地址
     */
    private String getUrl() {
        // An interface starting with "http" is used as is. Otherwise it is appended to mBaseUrl.
        return TextUtils.isEmpty(mInterface) || !mInterface.startsWith("http") ? mBaseUrl + mInterface : mInterface;
    }

    /**
     * 开始请求Get
     */
    public Observable<String> get() {
        // The URL is built here, when get is called, and the response string passes through
        // without parsing.
        return ServiceCreator.getInstance().getApiService().get(getUrl(), mParms)
                .map(s -> {
                    printParm();
                    return s;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 开始请求Post
     */
    public Observable<String> post() {
        // Always posts the JSON object body.
        return ServiceCreator.getInstance().getApiService().post(getUrl(), parmBody)
                .map(s -> {
                    printParm();
                    return s;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 以get方式请求，并直接获得callback返回值
     */
    public Subscription get(OnRequestCallBack1 callBack) {
        mOnRequestCallBack = callBack;
        // mClazz and the callback are captured now, when the subscriber is created.
        return get()
                .subscribe(new DefaultHttpSubscriber1(mOnRequestCallBack, mClazz));
    }

    /**
     * 以post方式请求，并直接获得callback返回值
     */
    public Subscription post(OnRequestCallBack1 callBack) {
        mOnRequestCallBack = callBack;
        return post()
                .subscribe(new DefaultHttpSubscriber1(mOnRequestCallBack, mClazz));
    }

    private void printParm() {
        // Builds base plus interface, then key=value& for each parameter in the HashMap's
        // iteration order.
        StringBuffer url = new StringBuffer(mBaseUrl + mInterface);
        url.append("?");
        if (mParms != null) {
            for (String key : mParms.keySet()) {
                url.append(key).append("=").append(mParms.get(key)).append("&");
            }
        }
    }

}
