/*
 * Gson type token that captures List<? extends ExportRecord>, so deserialized lists keep their
 * element type.
 */
package app.whiteboard;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SceneListType extends TypeToken<List<? extends ExportRecord>> {
}
