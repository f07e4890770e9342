/*
 * Models the screen state as either a failure or a feed of blocks; both carry a loading flag and a
 * nullable selected genre id.
 */
package app.norvenia

import app.listing2.FeedBlock
import com.dallaza.android.core.model.id.ID

sealed class NorveNiaUiState(open val loading: Boolean) {

    data class Error(
        val cause: Exception,
        val selectedGenreId: ID?,
        override val loading: Boolean,
    ) : NorveNiaUiState(loading)

    data class NorveNia(
        val blocks: List<FeedBlock>,

        val displayFollowGenre: Boolean,
        val selectedGenreId: ID?,
        override val loading: Boolean,
    ) : NorveNiaUiState(loading)
}
