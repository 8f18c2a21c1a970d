package tools.day_news

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a list of strings.
 */
internal class StringListTypeToken : TypeToken<ArrayList<String>>()
