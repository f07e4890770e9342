/*
 * Result of an operation that yields an event ID: either that ID or the exception.
 */
package event.results

import com.dallaza.android.core.model.id.ID

sealed interface EventIdResult {
    data class Success(val eventId: ID) : EventIdResult
    data class Error(val cause: Exception) : EventIdResult
}
