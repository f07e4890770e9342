/*
 * Renders the accepted state of a shared-ticket claim as a full-width column holding one labeled
 * icon button with the name of whoever accepted it.
 */
package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media2.LabeledIconButton
import ticket.result.ClaimStatus

@Composable
fun AcceptSharedTicketContent(
    claim: ClaimStatus.Accepted,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null name becomes empty text, and the align modifier centers this one child even
        // though the column aligns to the start.
        LabeledIconButton(
            claim.acceptedByName.orEmpty(),
            Modifier.align(Alignment.CenterHorizontally),
            null,
            72,
        )
    }
}
