package app.ui

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Maps a theme and resource id to a weakly held [ImageVectorEntry].
 */
internal class ImageVectorCache {
    internal data class Key(
        val theme: Resources.Theme,
        val id: Int,
    )

    internal data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)

    /**
     * Values are weak, so an entry may be collected; a cleared reference counts as a miss.
     */
    val map = HashMap<Key, WeakReference<ImageVectorEntry>>()
}
