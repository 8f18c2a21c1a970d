package app.player

import com.google.android.exoplayer2.metadata.MetadataOutput
import java.util.concurrent.CopyOnWriteArraySet

// Passes a player's renderer events on: to the player's analytics and to the metadata outputs added to it.
class PlayerEventForwarder(@JvmField val component: Any) {
    @JvmField
    val metadataOutputs = CopyOnWriteArraySet<MetadataOutput>()
}
