/*
 * Runs one of two actions chosen by kind, casting target and argument to the types that branch
 * expects. A mismatched pair throws ClassCastException.
 */
package editlisting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import ui.Listing

class ListingActionRunner(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
): () -> Unit {
    override fun invoke() {
        when (kind) {
            // kind 0 expects a ListingViewModel2 and a LoadedState, and acts only on Available
            // listings.
            0 -> {
                val viewModel = target as ListingViewModel2
                val listingState = argument as ListingViewModel2.ListingUiState.LoadedState
                val listing = listingState.listing
                if (listing.availability == Listing.TicketAvailability.Available) {
                    viewModel.launchAvailableListingAction(listing)
                }
            }
            else -> {
                val focusManager = target as FocusManager
                val state = argument as MutableState<Boolean>
                state.value = false
                focusManager.clearFocus(true)
            }
        }
    }
}
