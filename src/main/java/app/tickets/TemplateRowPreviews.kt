/*
 * Builds composable card contents for the ticket template previews. weightedRowContent places two
 * equally weighted ContentCards in a row. The ok card shows spacedContent, where a weighted
 * skeleton list fills the space above a small icon. The not-ok card shows notOkContent, which has
 * an unweighted list, a fixed gap and then the icon.
 */
package app.tickets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sellcard.ContentCard
import app.sellcard.SkeletonList
import app.sellcard.SmallIcon
import app.sellcard.TicketTemplate
import app.spacing.SpacerComposable

// Card contents for the ticket template previews

val spacedContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1f gives the list all leftover height, which pushes the icon to the bottom of the
        // column.
        SkeletonList(Modifier.weight(1f), count = 2)
        SmallIcon()
    }
}

val notOkContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonList(count = 2)
        // No child here has a weight, so this fixed 56dp spacer alone sets the gap between the
        // list and the icon.
        SpacerComposable(Modifier.size(56.dp))
        SmallIcon()
    }
}

val weightedRowContent: @Composable () -> Unit = {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        ContentCard(
            modifier = Modifier.weight(1f),
            template = TicketTemplate.TicketTemplateOk,
            content = spacedContent
        )

        ContentCard(
            modifier = Modifier.weight(1f),
            template = TicketTemplate.TicketTemplateNotOk,
            content = notOkContent
        )
    }
}
