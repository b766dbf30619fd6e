/*
 * Fluent request builder: getInstance returns a new helper on each call, the setters fill in URL
 * parts, response class and parameters, and get or post then builds the Retrofit observable. GET
 * sends mParms as query parameters, while POST sends either the JSON object or the JSON array
 * body. The response string is parsed into mClazz when it arrives, with work on the IO scheduler
 * and results on the main thread.
 */
package com.zenvavia.common.network;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 链式构建并发起请求
 */
public class RequestHelper<T extends ApiResponse> {
    private String TAG = getClass().getSimpleName();
    private String mBaseUrl;
    private String mInterface = null;
    private Class<T> mClazz = null;

    /**
     * Set by addParm(List) and never cleared, so after one such call post sends only the array and
     * drops the key-value parameters.
     */
    private boolean isPostJsonArray = false;
    /**
     * putParm fills both collections: mParms feeds GET and printParm, and parmBodyObject feeds the
     * POST body.
     */
    private HashMap<String, Object> mParms = new HashMap<>();
    private JsonObject parmBodyObject = new JsonObject();
    private JsonArray parmBodyArray = new JsonArray();


    private OnRequestCallBack<T> mOnRequestCallBack;

    /**
     * 构造函数
     */
    private RequestHelper() {
        mClazz = null;
        mInterface = null;
    }

    /**
     * 获取到自身实例
     */
    public synchronized static RequestHelper getInstance() {
        return new RequestHelper();
    }

    /**
     * 定义Base Url
     */
    public RequestHelper baseUrl(@NonNull String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    /**
     * 定义接口
     */
    public RequestHelper interfac(@NonNull String interfac) {
        mInterface = interfac;
        return this;
    }

    /**
     * 定义返回的类型
     */
    public RequestHelper clazz(@NonNull Class<T> clazz) {
        mClazz = clazz;
        return this;
    }

    /**
     * 增加参数
     */
    public RequestHelper addParm(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("RequestHelper addParm(String key, Object value)：key cannot be null!");
        }
        if (mParms == null) {
            mParms = new HashMap<>();
        }
        if (parmBodyObject == null) {
            parmBodyObject = new JsonObject();
        }
        putParm(key, value);
        return this;
    }


    /**
     * 当上传jsonArray时使用
     */
    public RequestHelper addParm(List value) {
        isPostJsonArray = true;
        // The whole list becomes one array element, so addParm of [1, 2] gives a body of [[1, 2]],
        // and a second call appends another inner array.
        parmBodyArray.add(new Gson().toJsonTree(value, value.getClass()));
        return this;
    }

    private void putParm(String key, Object value) {
        // A null value is sent as a single space in both collections.
        if (value == null) {
            mParms.put(key, " ");
            parmBodyObject.addProperty(key, " ");
            return;
        }
        mParms.put(key, value);
        // Numbers, booleans and strings become JSON primitives; any other object is serialized by
        // Gson into a nested tree, while mParms keeps the object itself.
        if (value instanceof Number) {
            parmBodyObject.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            parmBodyObject.addProperty(key, (Boolean) value);
        } else if (value instanceof String) {
            parmBodyObject.addProperty(key, String.valueOf(value));
        } else {
            parmBodyObject.add(key, new Gson().toJsonTree(value, value.getClass()));
        }
    }

    /**
     * 合成url地址
     */
    private String getUrl() {
        // An interface starting with "http" is used as the full URL. Otherwise it is appended to
        // the base, so "api/" and "user/info" give "api/user/info".
        return TextUtils.isEmpty(mInterface) || !mInterface.startsWith("http") ? mBaseUrl + mInterface : mInterface;
    }

    /**
     * 开始请求Get
     */
    public Observable<T> get() {
        return ServiceCreator.getInstance().getApiService().get(getUrl(), mParms)
                .map(s -> {
                    // Runs when the response arrives, on the IO thread, and passes the string on
                    // unchanged.
                    printParm();
                    return s;
                })
                .map(json -> new Gson().fromJson(json, mClazz))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 开始请求Post
     */
    public Observable<T> post() {
        return ServiceCreator.getInstance().getApiService().post(getUrl(), isPostJsonArray ? parmBodyArray : parmBodyObject)
                .map(s -> {
                    printParm();
                    return s;
                })
                .map(json -> new Gson().fromJson(json, mClazz))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 以get方式请求，并直接获得callback返回值
     */
    public Subscription get(OnRequestCallBack<T> callBack) {
        mOnRequestCallBack = callBack;
        return get()
                .subscribe(new DefaultHttpSubscriber(mOnRequestCallBack));
    }

    /**
     * 以post方式请求，并直接获得callback返回值
     */
    public Subscription post(OnRequestCallBack<T> callBack) {
        mOnRequestCallBack = callBack;
        return post()
                .subscribe(new DefaultHttpSubscriber(mOnRequestCallBack));
    }

    private void printParm() {
        // Uses mBaseUrl plus mInterface even when the interface is a full URL. With base api/,
        // interface user and parameter id=5, it logs api/user?id=5&.
        StringBuffer url = new StringBuffer(mBaseUrl + mInterface);
        url.append("?");
        if (mParms != null) {
            for (String key : mParms.keySet()) {
                url.append(key).append("=").append(mParms.get(key)).append("&");
            }
            Log.e("http", "printParm: " + url.toString());
        }
    }

}
