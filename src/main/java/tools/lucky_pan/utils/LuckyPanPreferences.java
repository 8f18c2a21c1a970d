/*
 * Keeps all saved wheels as one JSON string in a private SharedPreferences file and restores them.
 * getInstance must run first: it opens the file into the static sp that the static getAllPanData
 * reads, and it keeps one shared editor. saveAllPanData writes through Gson, and getAllPanData
 * parses the string back into an ArrayList and repairs weights on the way.
 */
package tools.lucky_pan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import tools.lucky_pan.bean.LuckyPanItem;
import tools.lucky_pan.bean.PanDataItem;

/**
 * 转盘数据的 sp 存取单例
 */
public final class LuckyPanPreferences {
    
    public static LuckyPanPreferences instance;
    public static SharedPreferences sp;
    public SharedPreferences.Editor editor;
    
    public static synchronized LuckyPanPreferences getInstance(Context context) {
        // The context is used only on the first call; later calls return the same instance and
        // ignore their argument.
        if (instance == null) {
            LuckyPanPreferences preferences = new LuckyPanPreferences();
            sp = context.getSharedPreferences("LuckyPanConfiguration", Context.MODE_PRIVATE);
            preferences.editor = sp.edit();
            instance = preferences;
        }
        return instance;
    }
    
    /**
     * 保存所有 LuckyPanItem
     */
    public final void saveAllPanData(List<LuckyPanItem> storedLuckyPanList) {
        Type type = new LuckyPanListTypeToken().getType();
        String jsonString = GsonUtils.getGson().toJson(storedLuckyPanList, type);
        editor.putString("sp_key_all_pan_data", jsonString);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getAllPanData already sees the new JSON.
        editor.apply();
    }
    
    /**
     * 获取所有 LuckyPanItem
     *
     * @return 所有 LuckyPanItem，未保存过时返回新的 ArrayList
     */
    public static ArrayList<LuckyPanItem> getAllPanData() {
        String jsonString = sp.getString("sp_key_all_pan_data", null);
        if (jsonString == null) {
            // When nothing has been saved yet, callers get an empty, mutable list.
            return new ArrayList<>();
        }
        Type type = new LuckyPanArrayListTypeToken().getType();
        ArrayList<LuckyPanItem> storedLuckyPanList = GsonUtils
            .getGson().fromJson(jsonString, type);
        // 填充没有初始化权重字段的转盘数据
        if (storedLuckyPanList != null && storedLuckyPanList.size() > 0) {
            for (LuckyPanItem luckyPanItem : storedLuckyPanList) {
                for (int i = 0; i < luckyPanItem.getData().size(); i++) {
                    PanDataItem panDataItem = luckyPanItem.getData().get(i);
                    // A null or 0 weight becomes 1, so each option keeps a slot in the weighted
                    // pick and a nonzero angle on the wheel.
                    if (panDataItem.getWeight() == null || panDataItem.getWeight() == 0) {
                        panDataItem.setWeight(1);
                    }
                }
            }
        }
        return storedLuckyPanList;
    }
}
