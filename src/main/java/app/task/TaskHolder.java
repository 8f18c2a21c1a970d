package app.task;

import android.app.Application;

/** Holds the application that CallbackDispatcher.initSdk starts the SDKs for. */
public class TaskHolder {

    public Application app;
}
