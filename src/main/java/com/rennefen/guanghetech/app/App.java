package com.rennefen.guanghetech.app;

import android.app.Application;

import com.zenvavia.common.utils.SPUtil;

/**
 * The application object; getInstance() serves as an application-wide Context.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtil.init(this);
    }
}
