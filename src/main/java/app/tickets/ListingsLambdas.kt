/*
 * Holds three composable content lambdas for a pair of side-by-side ticket cards. buttonsLambda
 * lays out a Row of two ContentCards, each weighted 1f so they split the width evenly. The
 * TicketTemplateOk card hosts paddedRowLambda and the TicketTemplateNotOk card hosts spacerLambda.
 */
package app.tickets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sellcard.ContentCard
import app.sellcard.SkeletonList
import app.sellcard.SmallIcon
import app.sellcard.TicketTemplate

object ListingsLambdas {

    val paddedRowLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the two-item skeleton take the column's leftover height, leaving
            // SmallIcon below it at its own size.
            SkeletonList(
                modifier = Modifier.weight(1f),
                numberOfItems = 2
            )
            SmallIcon()
        }
    }

    val spacerLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No weight here, so the six skeleton items keep their natural height, inset only at
            // the top and start.
            SkeletonList(numberOfItems = 6)
        }
    }

    val buttonsLambda: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ContentCard(
                modifier = Modifier.weight(1f),
                ticketTemplate = TicketTemplate.TicketTemplateOk,
                content = paddedRowLambda
            )
            ContentCard(
                modifier = Modifier.weight(1f),
                ticketTemplate = TicketTemplate.TicketTemplateNotOk,
                content = spacerLambda
            )
        }
    }
}
