/*
 * Starts SDK initialization once per process. initialize creates the single instance, and its
 * constructor queues an InitTask on TaskExecutor. Calls that find an instance already present
 * return without doing anything.
 */
package com.xiaomi.onetrack.core;

import android.content.Context;

import com.xiaomi.onetrack.util.TaskExecutor;

import ijiami_1011.s.s.s_2;

/**
 * 初始化入口类
 */
public class TrackerInitializer {
    private static final String logTag = s_2.d(new byte[]{}, "");
    private static TrackerInitializer instance = null;

    private TrackerInitializer(Context context) {
        // The task receives the application-wide context rather than the caller's context.
        Context appContext = context.getApplicationContext();
        TaskExecutor.execute(new InitTask(this, appContext));
    }

    public static void initialize(Context context){
        if(instance == null){
            instance = new TrackerInitializer(context);
        }
    }

}
