package app.eventtype2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.component.ComposableComponent
import com.dallaza.android.R
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import view.decor.FieldGroup

/**
 * Builds the event type page's content for a loaded event and type and posts it to the view
 * model's eventUpdates: the type's title over the event's title and the type's ticket count.
 */
internal class EventTypePageBuilder(
    private val context: EventTypeViewModel,
    private val event: Event,
    private val eventType: EventType,
    private val isCheckoutEnabled: Boolean,
) {
    fun buildEventTypesRecyclerViewData() {
        context.eventUpdates.postEvent(
            FieldGroup.Leading(
                listOf(
                    ComposableComponent("EVENT_TYPE_HEADER") {
                        Column(Modifier.padding(16.dp)) {
                            Text(eventType.title, style = MaterialTheme.typography.titleLarge)
                            Text(event.title, style = MaterialTheme.typography.bodyMedium)
                            Text(stringResource(R.string.event_list_row_tickets_available, eventType.availableTickets), style = MaterialTheme.typography.bodySmall)
                        }
                    },
                ),
            ),
        )
    }
}
