/*
 * Gson type token for HashMap<String, Object>, for parsing a JSON object into a generic map.
 */
package tools.hot_serach;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class HotSearchMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
