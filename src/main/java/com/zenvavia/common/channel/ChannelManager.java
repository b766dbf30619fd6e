/*
 * Static registry that maps class names to channels, so code can reach a live instance through its
 * class. register replaces any earlier entry for the same class, and key returns a new
 * DefaultChannelImpl when nothing is registered.
 */
package com.zenvavia.common.channel;

import java.util.HashMap;

public class ChannelManager {
    private static final HashMap<String, IChannel> PRE_MAP = new HashMap<>();


    /**
     * 取消掉不用的key
     *
     * @param channel
     */
    public static void onDestroy(IChannel channel) {
        String key = channel.getClass().getName();
        if (PRE_MAP.containsKey(key)) {
            PRE_MAP.remove(key);
        }
    }

    public static void register(IChannel channel) {
        PRE_MAP.put(channel.getClass().getName(), channel);
    }

    public static IChannel key(Class tClass) {
        String key = tClass.getName();
        return PRE_MAP.containsKey(key) ? PRE_MAP.get(key) : new DefaultChannelImpl();
    }

}
