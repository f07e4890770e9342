/*
 * Builds the content for a pair of equal-width ticket cards: an OK card with two lines of text
 * above an icon, and a not-OK card with only a centred icon. buttonsLambda places both
 * ContentCards in a Row with weight 1f each, passing weightedRowLambda and boxLambda as their
 * content. Colours and type styles come from the LocalSolarColorScheme and LocalSolarTypography
 * composition locals, so they follow whatever theme is provided above the call site.
 */
package app.tickets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sellcard.ContentCard
import app.sellcard.SmallIcon
import app.sellcard.TicketTemplate
import theme.LocalSolarColorScheme
import theme.LocalSolarTypography

object TicketTemplateLambdas {

    val weightedRowLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inner column takes weight 1f, so the two text lines fill the spare height and
            // SmallIcon is pushed to the bottom of the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = getStringResource(Strings.x_ticket_tickets_account),
                    color = LocalSolarColorScheme.current.content,
                    style = LocalSolarTypography.current.smallBodyEmphasised
                )
                // The second line uses the quieter content colour and a smaller style so that it
                // reads as secondary to the first.
                Text(
                    text = getStringResource(Strings.ticket_and_invite_menu),
                    color = LocalSolarColorScheme.current.contentQuiet,
                    style = LocalSolarTypography.current.tinyBodyEmphasised
                )
            }
            SmallIcon()
        }
    }

    val boxLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) {
            // fillMaxWidth on the Box together with centre alignment keeps the icon horizontally
            // centred across the whole card width.
            SmallIcon()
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
                content = weightedRowLambda
            )
            ContentCard(
                modifier = Modifier.weight(1f),
                ticketTemplate = TicketTemplate.TicketTemplateNotOk,
                content = boxLambda
            )
        }
    }
}
