/*
 * Supplies card contents for the ticket template previews. okRowContent stacks a skeleton list
 * above an empty state, and notOkRowContent wraps that same content in a not-ok ContentCard.
 */
package app.tickets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sellcard.ContentCard
import app.sellcard.EmptyState
import app.sellcard.SkeletonList
import app.sellcard.TicketTemplate

// Card contents for the ticket template previews

val okRowContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With weight 1f the list takes whatever height is left after EmptyState is measured, so
        // EmptyState stays at its own size at the bottom.
        SkeletonList(Modifier.weight(1f), count = 2)
        EmptyState()
    }
}

val notOkRowContent: @Composable () -> Unit = {
    ContentCard(
        template = TicketTemplate.TicketTemplateNotOk,
        content = okRowContent
    )
}
