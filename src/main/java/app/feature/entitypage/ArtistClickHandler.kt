/*
 * Opens the artist page for a tapped artist tile, asking the activity's artist intent factory for
 * an intent built from the tile's id.
 */
package app.feature.entitypage

import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.feature.entitypage.EntityPagesActivity

class ArtistClickHandler(private val activity: EntityPagesActivity) : (ArtistTileInfo) -> Unit {
    override fun invoke(artist: ArtistTileInfo) {
        activity.startActivity(activity.artistIntentFactory.buildIntent(artist.id))
    }
}
