package com.zenvavia.common.network;

/**
 * The server's envelope: code 200 is success, message is shown to the user, data is the payload.
 */
public class ApiResponse<T> {

    public int code;

    public String message;

    public T data;
}
