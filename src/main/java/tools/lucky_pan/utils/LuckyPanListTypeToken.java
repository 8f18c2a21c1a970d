package tools.lucky_pan.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tools.lucky_pan.bean.LuckyPanItem;

/**
 * 用于将 LuckyPanItem 列表序列化为 json 存入 sp 的 TypeToken
 */
class LuckyPanListTypeToken extends TypeToken<List<LuckyPanItem>> {
    /**
     * The subclass keeps the generic List type at runtime, so Gson serializes each element as a
     * LuckyPanItem.
     */
    public LuckyPanListTypeToken() {
        super();
    }
}
