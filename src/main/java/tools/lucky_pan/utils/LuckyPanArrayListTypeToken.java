package tools.lucky_pan.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import tools.lucky_pan.bean.LuckyPanItem;

/**
 * 用于将 sp 里已保存的 LuckyPanItem 从 json 取出并解析的 TypeToken
 */
class LuckyPanArrayListTypeToken extends TypeToken<ArrayList<LuckyPanItem>> {
    /**
     * Reading through ArrayList makes fromJson return an ArrayList, which matches the return type
     * of getAllPanData.
     */
    public LuckyPanArrayListTypeToken() {
        super();
    }
}
