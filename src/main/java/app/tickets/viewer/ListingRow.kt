/*
 * Lays out one ticket's barcode view in a full-width column. It starts with the event type name as
 * a header, then the animated barcode with its value as text below it. Next come the event type
 * row with its start date and an optional seating section. Last, for tickets that are not imported
 * and have a price, a row shows the price paid and who the ticket is assigned to.
 */
package app.tickets.viewer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.eventdetail.divider
import theme.SolarTheme
import app.ticket.SeatingSection
import app.ticket.TicketState
import barcode2.BarcodeWithAnimatedBackground

@Composable
fun ListingRow(barcodeState: TicketState.Barcode) {
    val barcodeOptions = barcodeState.options
    val properties = barcodeState.properties
    val eventTypeName = properties.eventTypeName

    Column(
        Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = eventTypeName,
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = SolarTheme.typography.title,
        )

        // The barcode is centred by its own align, while the column aligns its other children to
        // the start.
        BarcodeWithAnimatedBackground(
            barcodeType = barcodeState.barcodeType,
            barcodeValue = barcodeState.barcodeValue,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        // Shows the same barcodeValue again as plain centred text.
        Text(
            text = barcodeState.barcodeValue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            textAlign = TextAlign.Center,
            style = SolarTheme.typography.smallBodyEmphasised,
        )
        divider(modifier = Modifier.padding(24.dp))

        // The event type's row (EventInfoRow is another version's: the built TextRow shows its name and start).
        TextRow(
            title = properties.eventTypeName,
            subtitle = properties.eventTypeStartDate?.toLocalDate()?.toString(),
        )

        // The seating section is skipped entirely when the ticket has no seating.
        when (val seating = properties.seating) {
            null -> Unit
            else -> SeatingSection(seating = seating)
        }

        divider(modifier = Modifier.padding(start = 24.dp, end = 24.dp))

        // Imported tickets never get this row, and neither do tickets with a null price. The later
        // format() call relies on the smart cast from this null check, so price must stay a stable
        // val.
        if (!barcodeOptions.isImported && properties.price != null) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // The two weighted halves split the row equally.
                TextRow(
                    modifier = Modifier
                        .weight(.5f)
                        .padding(end = 8.dp),
                    title = stringResource(R.string.ticket_detail_price_paid),
                    subtitle = properties.price.format(),
                )
                // The assignee falls back from the personalised name to the seller name, and to an
                // empty string when both are null.
                TextRow(
                    modifier = Modifier
                        .weight(.5f),
                    title = stringResource(R.string.ticket_detail_assigned_to),
                    subtitle = properties.personalisedName ?: properties.sellerName ?: ""
                )
            }
        }
    }
}
