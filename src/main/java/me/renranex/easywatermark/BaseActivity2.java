package me.renranex.easywatermark;

import android.app.Application;

/**
 * The application base class. instance is the running application, set when it is created
 * (app/util2/AppUtils.kt getInstance reads it).
 */
public class BaseActivity2 extends Application {

    public static BaseActivity2 instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
