package loader

import android.net.Uri
import entity.AlbumItem

/**
 * Scans the media store into albums: the all-media album, the video album and one per folder,
 * each listing its photos newest first. running stops a scan after the current row.
 */
class AlbumLoader {

    @JvmField
    val albums = Albums()

    // The columns the last scan asked for.
    @JvmField
    var projection: Array<String>? = null

    @Volatile
    @JvmField
    var running = true

    class Albums {
        @JvmField
        val albumItems = ArrayList<AlbumItem>()

        @JvmField
        val albumItemMap = LinkedHashMap<String, AlbumItem>()

        // Adds an album under name, with cover as its cover picture, unless it exists.
        fun addAlbumItem(cover: Uri, name: String) {
            if (!albumItemMap.containsKey(name)) {
                val item = AlbumItem(name, cover)
                albumItems.add(item)
                albumItemMap[name] = item
            }
        }
    }
}
