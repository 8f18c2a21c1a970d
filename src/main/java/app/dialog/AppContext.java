/*
 * Exposes the application Context through Utils.getApp() and holds one shared static
 * SharedPreferences field.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public abstract class AppContext {
    public static SharedPreferences preferences;

    public static Context getContext() {
        return Utils.getApp();
    }
}
