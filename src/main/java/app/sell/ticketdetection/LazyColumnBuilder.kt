/*
 * Builds the confirmation list as a function applied to a LazyListScope. It always adds the
 * empty-content section, a list item that calls onRetry, the event header and a continue button,
 * in that order. Type-specific rows go between the header and the button, and only when the event
 * has multiple types and a selected event type. Both subheader edit buttons call onClose.
 */
package app.sell.ticketdetection

import androidx.compose.foundation.lazy.LazyListScope
import app.dateformat.RelativeDateFormatter
import app.newevent.url.ListItemContent
import app.sell.ticketdetection.TicketDetectionConfirmationViewModel.UiState

internal class LazyColumnBuilder(
    private val state: UiState,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit,
    private val reviewer: RelativeDateFormatter,
    private val viewModel: TicketDetectionConfirmationViewModel,
    private val onSubmit: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = Composables.EmptyContent)
        scope.item {
            ListItemContent(kind = 1, onClick = onRetry)
        }
        scope.item {
            TicketDetectionHeader(state)
        }
        // Cast is eager, so a state other than Predictions throws while building, before any item
        // is drawn.
        val predictions = state as UiState.Predictions
        // Comparing with true treats a null flag as a single-type event and skips the type rows.
        if (predictions.event.eventHasMultipleTypes == true) {
            val eventType = predictions.eventType
            if (eventType != null) {
                // Monthly-calendar events get an extra subheader and date row, since
                // EventTitleItem gives them no date caption.
                if (predictions.event.hasMonthlyCalendarTicketingStructure) {
                    scope.item {
                        SubheaderItem(onClose)
                    }
                    scope.item {
                        EventDateItem(reviewer, eventType)
                    }
                }
                scope.item {
                    SecondarySubheader(onClose)
                }
                scope.item {
                    EventTitleItem(eventType, state, reviewer)
                }
            }
        }
        scope.item {
            ContinueButtonItem(viewModel, onSubmit)
        }
    }
}
