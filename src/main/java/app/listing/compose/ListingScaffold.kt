/*
 * Composable screen scaffold for a single ticket listing: the back action calls onBack, and the
 * body is the row of sale actions.
 */
package app.listing.compose

import com.dallaza.android.core.model.SaleListing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold
import app.listing.compose.ListingViewModel.ListingUiState

class ListingScaffold(
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val uiState: ListingUiState,
    private val onSelect: (SaleListing) -> Unit
) : @Composable () -> Unit {
    @Composable
    public operator override fun invoke() {
        // remember keyed on onBack builds a new back lambda only when onBack changes. onClose is
        // what the refresh button in the row triggers.
        ScreenScaffold(title = stringResource(R.string.one_ticket_listing), onBack = remember(onBack) { { onBack() } }, content = ListingSaleContent(onRetry = onClose, uiState = uiState, onSelect = onSelect))
    }
}
