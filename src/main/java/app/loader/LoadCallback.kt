package app.loader

import android.net.Uri

// Loads a picked picture; pending marks a load that was asked for but has not run yet.
abstract class LoadCallback {
    @JvmField
    var pending = false

    abstract fun load(uri: Uri)
}
