package com.zenvavia.common.network;

/**
 * Kinds of request failure, each shown with its own message.
 */
public enum RequestErrorType {
    CONNECT_TIMEOUT, BAD_NETWORK, CONNECT_ERROR, JSON_ERROR, UNKNOW_ERROR
}
