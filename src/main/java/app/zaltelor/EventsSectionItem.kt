/*
 * Lazy-list item that shows the popular venues of a loaded country state as a venue list, sending
 * each venue click to the entity-click callback.
 */
package app.zaltelor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.VenueListSection
import app.zaltelor.CountryViewModel.UiState
import com.dallaza.android.core.model.id.ID

internal class EventsSectionItem(
    private val state: UiState.Success,
    private val onEntityClick: ID.() -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(receiver: LazyItemScope) {
        val popularVenues = state.popularVenues
        // The venue list's click callback is this item's entity callback itself, with no wrapper.
        VenueListSection.showVenueList(venues = popularVenues, onVenueClick = onEntityClick)
    }
}
