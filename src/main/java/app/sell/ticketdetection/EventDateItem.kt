/*
 * Renders a non-clickable text row with an event icon, titled with the draft event type's start
 * and end dates as formatted by the given RelativeDateFormatter.
 */
package app.sell.ticketdetection

import androidx.compose.runtime.Composable
import app.dateformat.RelativeDateFormatter
import app.eventdetail.TextRow
import app.ui.leading.Variant
import com.dallaza.android.core.model.sell.Draft

@Composable
internal fun EventDateItem(reviewer: RelativeDateFormatter, draftType: Draft.DraftEventType) {
    TextRow(
        leading = Variant.Icon(R.drawable.ic_ts_event),
        title = reviewer.formatRelative(draftType.startDate, draftType.endDate),
        onClick = null
    )
}
