/*
 * Suspend callback that, when invoked, starts a CacheHandle coroutine for the stored artist ID in
 * the page state's viewModelScope on its io dispatcher, and returns without waiting for that
 * coroutine.
 */
package app.artist.entity

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArtistEntityPageLoader(
    private val artistEntityPageState: ArtistEntityPageState,
    private val artistId: ID
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        artistEntityPageState.run {
            viewModelScope.launch(dispatchers.io, block = CacheHandle(this, artistId))
        }
    }
}
