/*
 * Gson type token for a next page's "videowp" array, with one map per video.
 */
package tools.video_wallpaper_res;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PageVideoListToken extends TypeToken<ArrayList<HashMap<String, Object>>> { }
