/*
 * Builds the card shown when an event has no tickets on sale, choosing its text from the optional
 * date range and the days count. A range with a start date is formatted into a date string, which
 * switches the card to its date-specific title and subtitle and hides the button. Without that
 * string, the subtitle depends on days and a sell-tickets button is offered.
 */
package app.event.alerts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.card.cardColors
import app.ui.format.rememberImageLoader
import app.ui.status.ButtonActions
import app.ui.status.EmptyState
import app.ui.status.Visual
import app.ui.theme.LocalAppColors
import com.dallaza.android.core.model.event.DateRange
import ui.button.ButtonProps
import ui.button.ButtonVariant

@Composable
fun AvailabilityCard(
    days: Int,
    range: DateRange?,
    onStartSelling: () -> Unit
) {
    val imageLoader = rememberImageLoader()
    // from is null when range or its start date is null, and that single null check drives the
    // title, subtitle and button below.
    val from = range
        ?.startDate
        ?.let { imageLoader.formatNullableRange(from = it, to = range.endDate, textRange = false) }
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .testTag("NoTicketAvailable"),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, LocalAppColors.current.cardBorder),
        colors = cardColors(LocalAppColors.current.cardBackground)
    ) {
        EmptyState(
            visual = Visual.Icon(R.drawable.icon_calendar),
            title = if (from != null) {
                stringResource(R.string.no_tickets_with_available_dates_found_title)
            } else {
                stringResource(R.string.no_tickets_to_sale_with_any_date_title)
            },
            subtitle = when {
                from != null -> {
                    stringResource(R.string.alerts_button_no_tickets_for_specific_dates, from)
                }

                // Without a date string, the 10-day threshold splits the two messages: days 9
                // shows the fixed weeks text, while days 10 or more shows the plural month text.
                days < 10 -> {
                    stringResource(R.string.no_tickets_available_weeks_ago)
                }

                else -> {
                    // The days value selects the plural form and is also the format argument.
                    pluralStringResource(R.plurals.no_tickets_available_month_ago, days, days)
                }
            },
            actions = if (from == null) {
                // The sell button appears only when there is no date string, so the date-specific
                // message never carries an action.
                ButtonActions.Secondary(
                    ButtonProps(
                        variant = ButtonVariant.Secondary,
                        text = stringResource(R.string.alerts_button_sell_tickets_cta),
                        onClick = onStartSelling
                    )
                )
            } else {
                null
            }
        )
    }
}
