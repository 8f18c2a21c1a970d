package selection

import com.huantansheng.easyphotos.models.album.entity.Photo

// The photos selected in the picker, in selection order.
object SelectionResult {
    @JvmField
    var photos = ArrayList<Photo>()

    @JvmStatic
    fun add(photo: Photo) {
        photos.add(photo)
    }
}
