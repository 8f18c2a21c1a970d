/*
 * Stores a list of ToolInfo entries as JSON in a private SharedPreferences file and reads it back
 * through Gson. getInstance creates the single instance and assigns the static preferences field.
 * It must run before getOnlineTools, which reads that field.
 */
package tools.online_tools_base.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.tool.ToolInfo;

public final class OnlineToolsConfig {
    public static SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public static OnlineToolsConfig instance;

    public static ArrayList<ToolInfo> getOnlineTools() {
        String json = preferences.getString("online_tools_info", null);
        // A missing key gives an empty list rather than null.
        if (json == null) {
            return new ArrayList<>();
        } else {
            Type type = new OnlineToolListType().getType();
            return GsonUtils.getGson().fromJson(json, type);
        }
    }

    public static synchronized OnlineToolsConfig getInstance(Context context) {
        if (instance == null) {
            OnlineToolsConfig config = new OnlineToolsConfig();
            preferences = context.getSharedPreferences("OnlineToolsConfiguration", Context.MODE_PRIVATE);
            config.editor = preferences.edit();
            instance = config;
        }
        return instance;
    }
}
