/*
 * Receives a message as an integer key plus any number of arguments.
 */
package com.zenvavia.common.channel;

public interface IChannel {
    void onDo(int key, Object... arrays);
}
