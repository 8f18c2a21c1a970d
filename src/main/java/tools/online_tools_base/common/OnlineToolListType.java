package tools.online_tools_base.common;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing captures the generic type, so Gson builds OnlineToolInfo elements rather than plain
 * maps.
 */
class OnlineToolListType extends TypeToken<ArrayList<OnlineToolModels.OnlineToolInfo>> {
}
