/*
 * Suspending call object that asks the view model to load the event with the given id.
 */
package app.event.calendar

import com.dallaza.android.core.model.id.ID

internal class EventCalendarDateCoroutine(
    private val viewModel: EventCalendarViewModel,
    private val eventId: ID
) {
    suspend operator fun invoke() {
        viewModel.loadEvent(eventId)
    }
}
