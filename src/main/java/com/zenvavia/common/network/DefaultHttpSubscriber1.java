/*
 * RxJava subscriber for raw response strings. onNext parses each string with Gson into the
 * response class given at construction, rebuilds any list payload, and reports code 200 through
 * onSuccess and anything else through onError. Failures anywhere in that path, and errors from the
 * stream itself, pass through parseError and showError. These map the exception type to a
 * RequestErrorType and report code 0 with a fixed message.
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
 * The stream carries String, while T is the class the string is parsed into and the type handed to
 * the callback.
 */
public class DefaultHttpSubscriber1<T extends ApiResponse> extends Subscriber<String> {


    public DefaultHttpSubscriber1(OnRequestCallBack1<T> callBack, Class<T> clazz) {
        mOnRequestCallBack = callBack;
        mClazz = clazz;
    }

    private OnRequestCallBack1 mOnRequestCallBack;
    /**
     * The response class the string is parsed into.
     */
    private Class<T> mClazz;
    /**
     * Holds the most recent parsed response; each onNext overwrites it, with null too.
     */
    T mResponse;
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
    public void onNext(String s) {
        try {
            // Malformed JSON throws JsonSyntaxException, a JsonParseException, which the catch
            // below reports as JSON_ERROR. Parsing happens before the callback null check.
            mResponse = new Gson().fromJson(s, mClazz);

            if (mOnRequestCallBack == null) {
                return;
            }
            if (mResponse != null) {
                // List payloads are round-tripped through JSON and rebuilt as instances of the
                // items' own runtime class.
                if (mResponse.data instanceof BaseListResponse) {
                    // Copied before the clear so the items still exist to serialize; the first
                    // item's runtime class decides the class of every rebuilt element.
                    List list = new ArrayList();
                    list.addAll(((BaseListResponse) mResponse.data).dataList);
                    ((BaseListResponse) mResponse.data).dataList.clear();
                    ((BaseListResponse) mResponse.data).dataList.addAll(jsonToBeanList(new Gson().toJson(list), list.isEmpty() ? Object.class : (Class) list.get(0).getClass()));
                }
                if (mResponse.code == 200) {
                    mOnRequestCallBack.onSuccess(mResponse.code, mResponse.message, mResponse);
                } else {
                    mOnRequestCallBack.onError(mResponse.code, mResponse.message);
                }
            } else {
                mOnRequestCallBack.onError(0, "ERROR");
            }
        }catch (Exception e){
            parseError(e);
        }
    }

    private void parseError(Throwable e) {
        if (null == e) {
            return;
        }
        // First match wins: HttpException, connection, timeout and parse failures each get their
        // own type, and everything else is UNKNOW_ERROR.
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
     * Turns a JSON array string into a list of t, one Gson conversion per element, in order.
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
