/*
 * Callback pairing a view model with one event type; invoking it selects that type.
 */
package app.sell.eventtype

import com.dallaza.android.core.model.event.EventType

internal class EventTypePressAction(
    private val viewModel: SelectEventTypeWithGroupsViewModel,
    private val eventType: EventType,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.select(eventType)
    }
}
