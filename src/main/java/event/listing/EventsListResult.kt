/*
 * Either a list of Event values or the exception that caused failure.
 */
package event.listing

import com.dallaza.android.core.model.event.Event

sealed class EventsListResult {
    data class Success(val events: List<Event>) : EventsListResult()
    data class Error(val cause: Exception) : EventsListResult()
}
