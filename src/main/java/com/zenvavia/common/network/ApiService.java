package com.zenvavia.common.network;

import com.google.gson.JsonElement;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The one service every request goes through: a full URL in, the raw response body out.
 */
public interface ApiService {

    @GET
    Observable<String> get(@Url String url, @QueryMap HashMap<String, Object> params);

    @POST
    Observable<String> post(@Url String url, @Body JsonElement body);
}
