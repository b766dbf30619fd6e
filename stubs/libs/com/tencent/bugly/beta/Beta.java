// Stand-in for Bugly upgrade (not served by any registry): the update check; there is no update service, so it finds
// no newer version and, for a manual check that is not silent, says so in a Toast.
package com.tencent.bugly.beta;

import android.content.Context;
import android.widget.Toast;

public class Beta {

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        if (isManual && !isSilence) {
            Toast.makeText(appContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
