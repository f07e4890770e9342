/*
 * Shows the ticket transfer help screen for one listing, without its own background, inside a
 * full-width box padded by the caller's insets. Its cancel-listing action calls onCancel.
 */
package editlisting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feature.autobuy.TicketTransferHelpScreen

@Composable
internal fun InsetsContent(
    listingId: String,
    onCancel: () -> Unit,
    insets: PaddingValues,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(insets),
    ) {
        TicketTransferHelpScreen(
            listingId = listingId,
            withoutBackground = true,
            onCancelListing = onCancel,
        )
    }
}
