package entity

import android.net.Uri
import com.huantansheng.easyphotos.models.album.entity.Photo

// One album of the picker: its name, cover picture and photos.
class AlbumItem(@JvmField val name: String, @JvmField val coverUri: Uri) {
    @JvmField
    val photos = ArrayList<Photo>()
}
