/*
 * Compose building blocks for the ticket detail screen. They show the validity date range, a
 * seating grid with two entries per row, and an event info row, and they give a card modifier with
 * a shadow, a border and a minimum height. The date and time text comes from formatters taken from
 * RememberedServices. Labels come from string resources.
 */
package app.ticket

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.followtag.RememberedServices
import app.ui.color.blend
import app.ui.leading.Label
import app.ui.modifier.shadow
import app.ui.theme.LocalSolarBorderRadius
import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.Seating.SeatingName
import java.time.OffsetDateTime
import ui.compose.util.CutoutShape
import ui.compose.util.VerticalAnchor

@Composable
internal fun DateRangeText(properties: TicketProperties) {
    val dateFormatter = RememberedServices.rememberNetwork()
    val ticketPeriod = properties.validityDateRange
    // If the ticket has no validity range, nothing is drawn.
    if (ticketPeriod != null) {
        TextRow(
            subtitle = stringResource(2132017688),
            description = dateFormatter.formatLowercase(ticketPeriod.startDate, ticketPeriod.endDate),
        )
    }
}

@Composable
fun SeatingSection(
    seating: Seating,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Entries keep their insertion order, since they are taken from a LinkedHashMap. For
        // example, four entries (section, row, row type, seat) give two rows of two, and three
        // entries give a last row with one cell.
        val rows = seating.asLinkedHashMap.toList().chunked(2)
        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                row.forEach { (seatingName, value) ->
                    TextRow(
                        modifier = Modifier.weight(0.5f),
                        subtitle = when (seatingName) {
                            SeatingName.SECTION -> stringResource(2132017779)
                            SeatingName.ROW -> stringResource(2132019196)
                            SeatingName.ROW_TYPE -> stringResource(2132019165)
                            SeatingName.SEAT -> stringResource(2132019195)
                        },
                        description = value,
                    )
                }
            }
        }
    }
}

val maxChipWidth: VerticalAnchor.AbsoluteAnchor = VerticalAnchor.AbsoluteAnchor(150)

@Composable
fun EventInfoRow(
    eventTypeName: String,
    time: OffsetDateTime?,
    endTime: OffsetDateTime?,
    shouldShowDate: Boolean,
) {
    val dateFormatter = RememberedServices.rememberCache()
TextRow(
        subtitle = stringResource(2132019998),
        description = eventTypeName,
        rightDescription = time?.let { dateFormatter.formatRelative(it, endTime) },
        leftIcon = if (shouldShowDate) Label.Subtitle(stringResource(2132020018)) else null
    )
}

@Composable
fun Modifier.withPadding(): Modifier {
    // Modifiers apply from outer to inner: a 4 dp shadow in the cutout shape, then a 1 dp border
    // in the same shape, then a minimum height of 500 dp. The border color is a blend of the
    // theme's outline and background colors, which are read from a composition local, so this must
    // run inside a composable.
    return this.shadow(4.dp, CutoutShape()).border(BorderStroke(1.dp, blend(LocalSolarBorderRadius.current.outlineColor, LocalSolarBorderRadius.current.backgroundColor)), CutoutShape()).defaultMinSize(minHeight = 500.dp)
}
