/*
 * Renders an event card whose layout depends on CardSize: TallaLor picks a CardStyle, builds the
 * subtitle and fills ListItem's body, overlay and trailing slots with DateInfo, CountBadge, an
 * optional summary row and the interested button. describeDate turns EventDates into text, either
 * a single date-time or a range, and is shared by the Medium subtitle and DateInfo. The interested
 * button appears only when an action is passed and the view model's flag is true. Small cards put
 * it in the trailing slot, while the other sizes put it in the overlay.
 */
package app.event.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dateformat.DateFormatter
import java.time.temporal.ChronoUnit
import theme.SolarTheme

@Composable
fun TallaLor(
    modifier: Modifier = Modifier,
    size: CardSize = CardSize.Small,
    eventName: String,
    subtitle: String?,
    dateDescriptor: EventDates,
    count: Int,
    tag: String?,
    interested: InterestedAction? = null,
    summary: TallaLorSummarySlot? = null,
    onClick: () -> Unit,
    viewModel: TallaLorViewModel = hiltViewModel(),
) {
    // A null subtitle, and one that is empty or only whitespace, falls back to the unknown-city
    // string.
    val normalizedSubtitle = subtitle?.takeIf { it.trim().isNotEmpty() }
        ?: stringResource(R.string.string_unknown_city)

    val style = when (size) {
        CardSize.Large -> CardStyle.LargeCardStyle()
        CardSize.Medium -> CardStyle.MediumCardStyle(titleMaxLines = 2)
        CardSize.Small -> CardStyle.SmallCardStyle()
    }

    // Medium cards carry the date inside the subtitle instead of a DateInfo row, giving "<date> •
    // <city>", formatted without relative form or weekday.
    val resolvedSubtitle = when (size) {
        CardSize.Medium -> {
            val dateLabel = describeDate(dateDescriptor, false, false)
            "$dateLabel • $normalizedSubtitle"
        }

        else -> normalizedSubtitle
    }

    ListItem(
        modifier = modifier,
        model = tag,
        text = eventName,
        subtitle = resolvedSubtitle,
        bodyContent = {
            if (size != CardSize.Medium) {
                // Small and Large cards show a date row formatted with both describeDate flags set
                // to true.
                DateInfo(dateDescriptor = dateDescriptor)
            }
            if (size == CardSize.Small) {
                // The count badge goes in the body for Small and in the trailing slot for the
                // other sizes, so each card shows it once.
                CountBadge(count = count)
            }
            summary?.let { SummaryRow(summary = it) }
        },
        overlayContent = {
            if (size != CardSize.Small && interested != null && viewModel.interestedEnabled.value) {
                InterestedButton(action = interested)
            }
        },
        trailingContent = {
            if (size != CardSize.Small) {
                CountBadge(count = count)
            }
            if (size == CardSize.Small && interested != null && viewModel.interestedEnabled.value) {
                InterestedButton(action = interested)
            }
        },
        style = style,
        onClick = onClick,
    )
}

@Composable
fun CountBadge(
    count: Int,
    modifier: Modifier = Modifier,
) {
    // A count of zero or below renders nothing at all; for example, 150 is shown as "99+", while
    // 42 is shown as "42".
    if (count > 0) {
        val label = if (count > 99) {
            "99+"
        } else {
            count.toString()
        }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.talla_lor_content_painter_2),
                contentDescription = null,
                modifier = Modifier
                    .height(16.dp)
                    .width(16.dp),
                tint = SolarTheme.colors.primary,
            )
            Text(
                text = label,
                color = SolarTheme.colors.primary,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = SolarTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun DateInfo(
    dateDescriptor: EventDates,
    modifier: Modifier = Modifier,
) {
    // Both flags are true, so fullDate reaches the formatter as its relative argument and the
    // weekday is included.
    val dateText = describeDate(dateDescriptor, true, true)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.talla_lor_content_painter),
            contentDescription = null,
            modifier = Modifier
                .height(16.dp)
                .width(16.dp),
            tint = SolarTheme.colors.textSecondary,
        )
        Text(
            text = dateText,
            color = SolarTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SolarTheme.typography.tinyBody,
        )
    }
}

@Composable
fun describeDate(
    dateDescriptor: EventDates,
    fullDate: Boolean,
    withWeekday: Boolean,
): String {
    // NoDates yields the starting-soon text; DateRange2 is formatted from its start, optional end
    // and hideTime.
    return when (dateDescriptor) {
        is EventDates.NoDates -> stringResource(R.string.general_startingsoon)
        is EventDates.DateRange2 -> {
            // A new DateFormatter is built from the composition's context on every call.
            val formatter = DateFormatter(LocalContext.current)
            val start = dateDescriptor.startDate
            val hideTime = dateDescriptor.hideTime

            // An end time before 09:00 still belongs to the previous day.
            var end = dateDescriptor.endDate
            // nineAm is 09:00:00.0 on the end's calendar day; an end of 02:30 on the 6th is
            // earlier, so it becomes 02:30 on the 5th.
            val nineAm = end?.withHour(9)?.withMinute(0)?.withSecond(0)?.withNano(0)
            if (end != null && nineAm != null && end.isBefore(nineAm)) {
                end = end.minusDays(1)
            }

            // A single date-time is shown when there is no end, the end is not after the start, or
            // both share a day after truncation. For example, a start of 20:00 on the 5th and a
            // shifted end of 02:30 on the 5th give one date-time.
            if (end == null || !start.isBefore(end) || start.truncatedTo(ChronoUnit.DAYS) == end.truncatedTo(ChronoUnit.DAYS)) {
                formatter.formatDateTime(relative = fullDate, dateTime = start, includeTime = !hideTime, showWeekday = withWeekday)
            } else {
                // Only this branch shows a range, and hideTime is not consulted here.
                formatter.formatDateRange(start, end, false)
            }
        }
    }
}
