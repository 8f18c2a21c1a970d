package me.renranex.easywatermark;

import android.app.Application;

/**
 * The application base class. instance is the running application, set when it is created
 * (app/util2/AppUtils.kt getInstance reads it).
 */
public class BaseApp extends Application {

    public static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
