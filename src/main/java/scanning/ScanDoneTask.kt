package scanning

import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import holder.ValueHolder

// Posted when the album scan has finished: tells the picker screen held in holder to show the albums.
class ScanDoneTask(@JvmField val holder: ValueHolder, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (holder.value as EasyPhotosActivity).onAlbumWorkedDo()
    }
}
