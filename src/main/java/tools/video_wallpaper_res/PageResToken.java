/*
 * Gson type token for the "res" object of a next-page video response.
 */
package tools.video_wallpaper_res;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PageResToken extends TypeToken<HashMap<String, Object>> { }
