/*
 * Builds the one ApiService on first getInstance and reuses it afterwards. Each request passes an
 * OkHttp interceptor that copies the request and adds the saved token as the "tokenId" header.
 * Since ApiService takes the full URL, BASE_URL serves only to resolve relative URLs.
 */
package com.zenvavia.common.network;

import android.text.TextUtils;

import com.zenvavia.common.AppConfig;
import com.zenvavia.common.utils.SPUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit service once. Responses come back as plain strings (scalars), JSON request
 * bodies are written by Gson, and the saved token travels as the "tokenId" header.
 */
public class ServiceCreator {

    private static final String BASE_URL = "http://service.example/";

    private static ServiceCreator sInstance;

    private final ApiService mApiService;

    private ServiceCreator() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Read on every request, so a token saved or cleared later takes effect
                    // without rebuilding the client.
                    String token = (String) SPUtil.get(AppConfig.KEY_TOKEN_ID, "");
                    // An absent token reads back as the "" default, and then no header is sent.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("tokenId", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * Synchronized so two threads cannot each build a client on first use.
     */
    public static synchronized ServiceCreator getInstance() {
        if (sInstance == null) {
            sInstance = new ServiceCreator();
        }
        return sInstance;
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
