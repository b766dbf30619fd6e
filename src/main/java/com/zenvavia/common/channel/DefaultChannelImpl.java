/*
 * Fallback channel that only writes a debug log line for every call.
 */
package com.zenvavia.common.channel;

import android.util.Log;

public class DefaultChannelImpl implements IChannel {
    @Override
    public void onDo(int key, Object... arrays) {
        Log.d("", "onDo: ");
    }
}
