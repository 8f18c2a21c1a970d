package sources

import com.google.android.exoplayer2.upstream.DataSourceUtil
import transport.DualDataSource

/** Closes a channel's data source, ignoring failures. */
object DataSourceUtils {
    @JvmStatic
    fun closeQuietly(channel: DualDataSource?) {
        DataSourceUtil.closeQuietly(channel?.dataSource)
    }
}
