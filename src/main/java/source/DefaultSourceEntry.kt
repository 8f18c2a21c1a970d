package source

import com.google.android.exoplayer2.upstream.DataSpec

/** A data channel that takes the spec of the stream it receives. */
class DefaultSourceEntry : SourceEntry {
    var spec: DataSpec? = null
        private set

    fun setBuffer(spec: DataSpec) {
        this.spec = spec
    }
}
