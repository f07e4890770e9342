package event.results

import com.dallaza.android.core.model.event.Event
import java.time.OffsetDateTime

/**
 * Outcome of creating an event from a web address: the event, or the server's first error with
 * what it could read from the page.
 */
sealed interface CreateEventFromUriResult {
    data class Success(val event: Event, val isNewEvent: Boolean, val isExisting: Boolean) : CreateEventFromUriResult

    data class Error(
        val code: ErrorCode,
        val message: String,
        val extractedEventInfo: ExtractedEventInfo?,
    ) : CreateEventFromUriResult {
        enum class ErrorCode { INVALID_URL, COULD_NOT_CREATE, EVENT_CREATION_RATE_LIMIT_HIT, EVENT_DATA_NOT_FOUND, UNKNOWN }

        data class ExtractedEventInfo(val title: String?, val startDate: OffsetDateTime?)
    }
}
