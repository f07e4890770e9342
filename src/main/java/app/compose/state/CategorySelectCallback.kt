/*
 * Builds a ticket-info callback that first forwards the selection, then sets categoryState to
 * false once the forward has returned.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import app.listing2.ArtistPageTicketInfo

internal fun categorySelectCallback(
    categoryState: MutableState<Boolean>,
    onActionSelected: (ArtistPageTicketInfo) -> Unit,
): (ArtistPageTicketInfo) -> Unit = {
    onActionSelected(it)
    categoryState.value = false
}
