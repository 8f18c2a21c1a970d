/*
 * Gson type token that captures List<? extends ToolInfo> with its generic element type.
 */
package cn.ralroto.toolboxlib.utils;

import app.tool.ToolInfo;

import java.util.List;

public final class ToolInfoListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends ToolInfo>> {
}
