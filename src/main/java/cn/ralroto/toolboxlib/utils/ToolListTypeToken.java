/*
 * Gson type token for List<? extends ToolInfo>, the same type that ToolInfoListTypeToken captures.
 */
package cn.ralroto.toolboxlib.utils;

import app.tool.ToolInfo;

import java.util.List;

public final class ToolListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends ToolInfo>> {
}
