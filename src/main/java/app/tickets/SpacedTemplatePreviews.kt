/*
 * Defines composable card contents for the ticket template previews. weightedRowsContent places
 * two ContentCards side by side: the ok template holds spacedRowContent and the not-ok template
 * holds paddedContent. The content lambdas are top-level values, so they draw nothing until a
 * composable calls them.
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
import app.sellcard.LoadingScreen
import app.sellcard.LogoImage
import app.sellcard.SkeletonList
import app.sellcard.SmallIcon
import app.sellcard.TicketTemplate
import app.spacing.SpacerComposable

// Card contents for the ticket template previews

val spacedRowContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LoadingScreen()

        // A fixed 16dp gap keeps the loading screen apart from the skeleton list below it.
        SpacerComposable(Modifier.size(16.dp))

        // The flag is passed explicitly here instead of relying on its default.
        SkeletonList(Modifier.weight(1f).padding(start = 16.dp), false, count = 2)

        // The icon gets padding on every side, while the list above is padded only at its start.
        SmallIcon(modifier = Modifier.padding(16.dp))
    }
}

val paddedContent: @Composable () -> Unit = {
    LogoImage(modifier = Modifier.padding(16.dp))
}

val weightedRowsContent: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both cards take weight 1f, so the row splits its width equally between them.
        ContentCard(
            modifier = Modifier.weight(1f),
            template = TicketTemplate.TicketTemplateOk,
            content = spacedRowContent
        )

        ContentCard(
            modifier = Modifier.weight(1f),
            template = TicketTemplate.TicketTemplateNotOk,
            content = paddedContent
        )
    }
}
