/*
 * Renders the event-type row of a sell draft. It shows the chosen event type's title and relative
 * date range, or a search stub title when none is chosen.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.eventdetail.Enablement
import app.eventdetail.TextRow
import app.followtag.RememberedServices
import app.dateformat.RelativeDateFormatter
import app.ui.leading.IconTint
import app.ui.leading.Variant
import app.ui.resources.StringResources
import com.dallaza.android.core.model.sell.Draft

internal class EventTypeItem(
    private val draft: Draft,
    private val onEventClick: DorsaVelSignalAction,
) {
    @Composable
    operator fun invoke() {
        // The formatter is obtained during composition and used only when an event type is set.
        val formatter: RelativeDateFormatter = RememberedServices.rememberCache()
        // Enablement and click depend on draft.event, not on eventType. An event type can
        // therefore be shown while the row stays disabled and onEventClick is not attached.
        TextRow(
            leading = Variant.Icon(
                R.drawable.ic_calendar_first,
                if (draft.eventType != null) IconTint.Success else null,
            ),
            primaryText = StringResources.resolve(R.string.sell_from_search_widget_event_title),
            secondaryText = draft.eventType?.title
                ?: StringResources.resolve(R.string.core_search_event_stub_title),
            tertiaryText = draft.eventType?.let {
                // The third line formats the event type's start and end dates as a relative range;
                // it is null when no event type is chosen.
                formatter.formatRelative(
                    startTime = it.startDate,
                    endTime = it.endDate,
                )
            },
            enablement = if (draft.event != null) Enablement.Enabled else Enablement.Disabled,
            onClick = if (draft.event != null) onEventClick else null,
        )
    }
}
