/*
 * Renders a ticket type suggestion item that pairs the current title with the suggested event type
 * name. Dates are added to both labels only when the names would otherwise read the same. The
 * labels then go to showTicketTypeSuggestion along with the suggested type ID and both callbacks.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dateformat.RelativeDateFormatter
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dateformat.DateFormatter
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID

internal class EventDateComparisonItem(
    private val title: String,
    private val details: DraftFixAction.DoubleCheckTheEventType,
    private val dateInfo: Event.EventDateInfo?,
    private val index: Int,
    private val onClick: () -> Unit,
    private val onIdClick: (ID) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The formatter is remembered per Context, so it is rebuilt only when LocalContext changes
        // and not on every recomposition.
        val dateFormatter: RelativeDateFormatter = LocalContext.current.let { remember(it) { RelativeDateFormatter(DateFormatter(it)) } }
        // When both names are equal, the dates are appended to tell the entries apart
        val (entryTitle, entrySubtitle) =
            if (title == details.suggestedEventTypeName &&
                details.suggestedEventTypeStartDate != null &&
                dateInfo != null &&
                dateInfo.startDate != null
            ) {
                "$title (${
                    dateFormatter.formatRelative(
                        dateInfo.startDate,
                        dateInfo.endDate,
                    )
                })" to
                    "${details.suggestedEventTypeName} (${
                        dateFormatter.formatRelative(
                            details.suggestedEventTypeStartDate,
                            details.suggestedEventTypeEndDate,
                        )
                    })"
            } else {
                // If the names differ, or either start date is missing, both labels stay as plain
                // names without dates. End dates may be null and are passed to the formatter as
                // they are. Unlike the product row, no shortString argument is given, so the
                // formatter's default applies.
                title to details.suggestedEventTypeName
            }
        // The position is one-based, so index 0 is shown as 1.
        app.tickets.TicketTypeSuggestionState.showTicketTypeSuggestion(
            index + 1,
            entryTitle,
            entrySubtitle,
            details.suggestedEventTypeId,
            onClick,
            onIdClick,
        )
    }
}
