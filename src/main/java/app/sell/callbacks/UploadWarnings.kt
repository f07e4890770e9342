package app.sell.callbacks

import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.EventUploadWarning
import com.dallaza.android.core.model.sell.Draft

/**
 * Generates a warning message that should be shown in the "Upload" section if the draft's event type or event requires that.
 *
 * If both the event type and the event contain an upload warning, the event type one is used.
 */
fun findUploadWarningMessage(draft: Draft): String? {
    val eventType = draft.eventType?.uploadWarning
    // The event-type warning counts only when positioned at UPLOAD with a non-null message;
    // otherwise the event warning is checked.
    if (eventType != null && eventType.position == EventTypeUploadWarning.TypeUploadWarningPosition.UPLOAD) {
        eventType.message?.let { return it }
    }
    val event = draft.event?.uploadWarning
    if (event != null && event.position == EventUploadWarning.UploadWarningPosition.UPLOAD) {
        // Can still return null when the event warning has no message.
        return event.message
    }

    return null
}
