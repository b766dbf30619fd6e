/*
 * Listens for broadcasts; when the action equals the pay-end constant, it reads the pay result
 * string from the intent extras under the key "upPay.Rsp", and any other action is only logged as
 * an error with that action.
 */
package com.rennefen.guanghetech.pay.eco_pay.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class EcoPayResultReceiver extends BroadcastReceiver {
    public final static String BROADCAST_PAY_END = "xxx";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BROADCAST_PAY_END.equals(action)) {
            String result = intent.getExtras().getString("upPay.Rsp");
        } else {
            Log.e("test", "接收到广播，但与注册的名称不一致[" + action + "]");
        }
    }
}
