/*
 * Adapts an ID callback to the view model's follow toggle.
 */
package app.spotify2

import com.dallaza.android.core.model.id.ID

internal class IdConsumer(
    private val viewModel: SpotifyViewModel,
) : (ID) -> Unit {
    override fun invoke(id: ID) {
        viewModel.toggleFollowArtist(id)
    }
}
