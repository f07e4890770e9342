/*
 * Builds the edit-listing overview scaffold, whose bottom bar holds the options dropdown with
 * flags taken from the current UI state. Delete is offered only when the state is Content with
 * showDeleteOption true. The confirm button shows only when that listing's ticket availability is
 * Available. Any other state hides both.
 */
package editlisting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold
import editlisting.ListingOverviewViewModel.UiState.Content
import ui.Listing.TicketAvailability

/**
 * Takes a State rather than a plain value, so uiState.value is read inside the bottom bar lambda
 * and each read sees the latest state.
 */
@Composable
private fun ListingBottomBarContent(
    onBackClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onSaveClick: () -> Unit,
    onConfirmClick: () -> Unit,
    uiState: State<ListingOverviewViewModel.UiState>
) {
    // The back, delete, save and confirm callbacks pass through unchanged; this function only adds
    // the flags taken from the state.
    ScreenScaffold(
        screenTitle = stringResource(R.string.edit_listing_overview_toolbar_title),
        onBackClick = onBackClick,
        bottomBarContent = {
            val currentUiState = uiState.value
            val listing = (currentUiState as? Content)?.listing
            val shouldShowDeleteOption =
                (currentUiState as? Content)?.showDeleteOption ?: false
            val confirmListingButtonVisible =
                listing?.ticketAvailability == TicketAvailability.Available
            ListingDropdownMenu(
                shouldShowDeleteOption = shouldShowDeleteOption,
                confirmListingButtonVisible = confirmListingButtonVisible,
                onDeleteClick = onDeleteClick,
                onSaveClick = onSaveClick,
                onConfirmClick = onConfirmClick
            )
        }
    )
}
