/*
 * Gson type token for ArrayList<HashMap<String, Object>>, for parsing JSON arrays of objects.
 */
package tools.hot_serach;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class HotSearchListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
