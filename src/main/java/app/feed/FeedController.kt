package app.feed

import com.dallaza.android.core.model.id.ID

/**
 * What the discover-artists screen reports of its feed: the screen shown, a block clicked or shown, an artist shown.
 */
interface FeedController {
    fun onScreenShown()

    fun onBlockClick(id: ID)

    fun onBlockShown(id: ID)

    fun onArtistShown(id: ID)
}
