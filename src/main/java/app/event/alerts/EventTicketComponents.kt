/*
 * Draws an event-alert ticket card and the seat summary inside it. TicketCard places a circular
 * image, a middle column (count, listing label, name, dates, seats) and an end-aligned price
 * column in a row, with an optional city line below. It dims the card unless availability is
 * AVAILABLE. It is clickable only when a handler is given. SeatingSummary groups seatings by
 * SectionAndRow into one text line each. Colors, typography and sizes are read from ThemeLocals
 * and composition locals during composition.
 */
package app.event.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import dates.LocalDateFormat
import images.GlideImage
import modifiers.applyAlpha
import solar.LocalSolarBorderRadius
import solar.LocalSolarTypography
import app.signin.ThemeLocals
import java.util.ArrayList

/**
 * Draws nothing for an empty list. Otherwise it draws one body-styled line per distinct section
 * and row, in the given color, which defaults to LocalSolarBorderRadius's subtleText.
 */
@Composable
fun SeatingSummary(seatings: List<Seating>, color: Color = LocalSolarBorderRadius.current.subtleText) {
    if (seatings.isEmpty()) {
        return
    }

    // Distinct seats per section and row, in the order they first appear
    val locationToSeats = seatings.mapNotNull { seating ->
        val section = seating.section
        val row = seating.row
        val seat = seating.seat

        // A seating missing any of section, row or seat is dropped, so if every entry lacks one
        // the Column below is empty. Equal pairs land in one group and the set drops repeated
        // seats. For example, A/1/5, A/1/6 and A/1/5 give A/1 with seats 5 and 6.
        if (section != null && row != null && seat != null) SectionAndRow(section, row) to seat else null
    }.groupBy(
        keySelector = { (sectionAndRow, _) -> sectionAndRow },
        valueTransform = { (_, seats) -> seats }
    ).mapValues { (_, seats) -> seats.toSet() }

    Column {
        locationToSeats.entries.forEach { (sectionAndRow, seats) ->

            val text = buildString {
                append(
                    stringResource(
                        R.string.event_alerts_grid_section,
                        sectionAndRow.section
                    )
                )
                append("・")
                append(
                    stringResource(
                        R.string.event_alerts_grid_row,
                        sectionAndRow.row
                    )
                )
                append("・")
                // The plural form is picked by the number of distinct seats, and the comma-joined
                // seats fill the format argument. Seats 5 and 6 give quantity 2 with "5, 6".
                append(
                    pluralStringResource(
                        R.plurals.event_alerts_grid_seats,
                        seats.size,
                        seats.joinToString(", ")
                    )
                )
            }

            Text(
                text = text,
                color = color,
                style = LocalSolarTypography.current.body
            )

        }
    }
}

/**
 * Seatings, range and city each add content only when present.
 */
@Composable
fun TicketCard(
    modifier: Modifier = Modifier,
    availability: ServiceBase,
    name: String,
    count: Int,
    range: DateRange?,
    seatings: ArrayList<Seating>,
    city: String?,
    imageUrl: String?,
    price: Money,
    isResale: Boolean,
    onClick: (() -> Unit)?,
) {
    // The alpha goes on the caller's modifier, so it dims the whole card, not just the image.
    val imageAlpha = when(availability) {
        ServiceBase.AVAILABLE -> 1.0f
        else -> 0.65f }

    val eventImageModifier = modifier
        .applyAlpha(alpha = imageAlpha)
        .fillMaxWidth(1.0f)

    val eventImageSolarClickable = onClick != null

    // Clickable comes before padding, so the tap area includes the 16 dp padding. With a null
    // onClick the modifier stays but is disabled. Remembering on onClick keeps one wrapper lambda
    // until the handler changes.
    Column(
        modifier = eventImageModifier
            .clickable(
                enabled = eventImageSolarClickable,
                onClick = remember<() -> Unit>(onClick) { { onClick?.invoke() } }
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(ThemeLocals.getDimensionsLocal().spacing)) {
            // A square of the theme's imageSize, clipped to a circle over imageBackground, with a
            // placeholder drawable.
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(ThemeLocals.getDimensionsLocal().imageSize)
                    .height(ThemeLocals.getDimensionsLocal().imageSize)
                    .clip(CircleShape)
                    .background(ThemeLocals.getColorsLocal().imageBackground),
                contentScale = ContentScale.Fit,
                placeholder = painterResource(id = R.drawable.event_image_placeholder)
            )

            // Weight 1f gives this column the width left over by the image and the price column,
            // which keeps the price at the end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The count is both the plural quantity and the format argument, so 2 picks the
                // plural form and prints 2.
                Text(
                    text = LocalContext.current.resources.getQuantityString(
                        R.plurals.event_alerts_grid_ticket_count,
                        count,
                        count
                    ),
                    color = ThemeLocals.getColorsLocal().textPrimary,
                    style = ThemeLocals.getTypographyLocal().body)

                Row()
                {
                    // Resale listings show the highlighted listing-type label and a bullet before
                    // the name.
                    if (isResale)
                    {
                        Text(text = stringResource(id = R.string.event_alerts_grid_listing_type),
                            color = ThemeLocals.getColorsLocal().highlight,
                            style = ThemeLocals.getTypographyLocal().small)
                        Text(
                            text = " • ",
                            color = ThemeLocals.getColorsLocal().textSecondary,
                            style = ThemeLocals.getTypographyLocal().tiny)
                    }
                    Text(text = name,
                        color = ThemeLocals.getColorsLocal().textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ThemeLocals.getTypographyLocal().tiny)
                }

                val formatter = LocalDateFormat.rememberCache()
                // Without a range the formatter is not called and no date line appears.
                val dateRangeText = if (range != null) formatter.formatLowercase(range.startDate, range.endDate) else null
                if (dateRangeText != null)
                {
                    Text(text = dateRangeText,
                        color = ThemeLocals.getColorsLocal().textSecondary,
                        style = ThemeLocals.getTypographyLocal().tiny)
                }

                // SeatingSummary also returns on an empty list; this check also skips its padded
                // wrapper.
                if (seatings.isNotEmpty())
                {
                    Column(modifier = Modifier.padding(vertical = 4.dp)) {
                        SeatingSummary(seatings = seatings)
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                Text(text = price.format(),
                    color = ThemeLocals.getColorsLocal().textPrimary,
                    style = ThemeLocals.getTypographyLocal().bodyBold)
                Text(
                    text = stringResource(id = R.string.shared_per_ticket),
                    color = ThemeLocals.getColorsLocal().textSecondary,
                    style = ThemeLocals.getTypographyLocal().tiny)
            }
        }

        if (city != null)
        {
            // A whitespace-only city counts as absent. The start padding is imageSize plus
            // spacing, the width of the image and its gap in the row above.
            if (city.trim().isNotEmpty())
            {
                // Lines the text up with the column next to the image
                Text(text = stringResource(id = R.string.shared_city_suffix, city),
                    modifier = Modifier.padding(
                        start = ThemeLocals.getDimensionsLocal().imageSize + ThemeLocals.getDimensionsLocal().spacing
                    ),
                    color = ThemeLocals.getColorsLocal().textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = ThemeLocals.getTypographyLocal().tiny)
            }
        }
    }
}

/**
 * Key for SeatingSummary's grouping. Data-class equality over both strings decides which seatings
 * share a line.
 */
data class SectionAndRow(
    val section: String,
    val row: String
)
