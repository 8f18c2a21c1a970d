// Stands in for the album settings of EasyPhotos (com.huantansheng.easyphotos.setting.Setting), which is not served.
package setting;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Album options, shared by every album launch (static, as in the library). */
public class AlbumSettings {
    public static int maxCount = 1;
    public static boolean showCamera = false;
    public static boolean showGif = false;
    public static boolean includeVideo = false;
    public static boolean videoOnly = false;
    public static boolean keepOrder = false;
    public static boolean readSize = false;
    public static long maxDuration = Long.MAX_VALUE;
    public static String fileProviderAuthority = null;
    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public static boolean isVideoOnly() {
        return videoOnly;
    }
}
