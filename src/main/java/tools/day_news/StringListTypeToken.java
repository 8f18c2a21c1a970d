/*
 * Gson type token that captures ArrayList<String> for generic deserialization.
 */
package tools.day_news;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
