/*
 * Composable row of actions for a listing: a refresh button that calls onRetry, and a check button
 * that passes the loaded listing to onSelect.
 */
package app.listing.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.SaleListing
import app.listing.compose.ListingViewModel.ListingUiState

class ListingSaleContent(
    private val onRetry: () -> Unit,
    private val uiState: ListingUiState,
    private val onSelect: (SaleListing) -> Unit
) : @Composable () -> Unit {
    @Composable
    public operator override fun invoke() {
        Row {
            IconButton(onClick = { onRetry() }) {
                Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
            }
            val state = uiState
            // Any state other than Data leaves data null, and only Data carries the response the
            // listing comes from.
            val data: ListingViewModel.ListingUiState.Data? = if (state is ListingViewModel.ListingUiState.Data) state else null
            // The second action is only offered once listing data is available
            if (data != null) {
                // uiState is fixed when this object is built, so the click hands over the listing
                // from that captured state.
                IconButton(onClick = { onSelect(data.response.listing) }) {
                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                }
            }
        }
    }
}
