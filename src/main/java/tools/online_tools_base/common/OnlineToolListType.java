package tools.online_tools_base.common;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.tool.ToolInfo;

/**
 * Subclassing captures the generic type, so Gson builds ToolInfo elements rather than plain
 * maps.
 */
class OnlineToolListType extends TypeToken<ArrayList<ToolInfo>> {
}
