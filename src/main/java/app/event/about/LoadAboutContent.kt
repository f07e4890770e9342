/*
 * Loads one event per call and turns it into the About state, holding the trimmed description and
 * every organizer brand with toggleFollowInProgress set to false.
 */
package app.event.about

import androidx.lifecycle.viewModelScope
import app.event.EventModel.EventResult
import app.event.about.AboutViewModel.OrganizerBrandVisualState
import app.event.about.AboutViewModel.UiState
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal fun AboutViewModel.init(eventId: ID) {
    // Each call launches its own load in viewModelScope, so when calls overlap, the last load to
    // finish sets the state.
    viewModelScope.launch {
        when (val result = model.getEvent(eventId = eventId, isSponsored = false)) {
            is EventResult.Success -> {
                with(result.event) {

                    // Replaces the whole state, so a toggle's in-progress flag that is set at this
                    // moment is reset to false.
                    state.value = UiState.About(
                        description = description?.trim(),
                        organizerBrandsVisualStates = organizers.map {
                            OrganizerBrandVisualState(
                                organizerBrand = it,
                                toggleFollowInProgress = false
                            )
                        }
                    )
                }
            }

            // Failed loads leave the state untouched
            is EventResult.Error -> Unit
        }
    }
}
