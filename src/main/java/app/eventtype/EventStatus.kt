/*
 * Turns an event's status and optional warning into UI outcomes: handleEventStatus fires
 * callbacks, and three composables return the action label, title and message strings. All four
 * test ON_HOLD, then CANCELLED, then the warning, and the first match wins. The composables also
 * test EXPIRED before anything else, but handleEventStatus does not.
 */
package app.eventtype

import android.webkit.URLUtil
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventtickets.CancellationReason
import app.eventtickets.EventStatus
import app.support.EventState
import com.dallaza.android.core.model.event.Event

/**
 * Invokes at most one callback, and none when no branch matches or the warning link fails
 * validation.
 */
fun handleEventStatus(
    event: Event,
    onHold: () -> Unit,
    onCanceled: (eventState: EventState.EventStateCanceled) -> Unit,
    onWarningLink: (url: String, shouldOpenInExternalBrowser: Boolean) -> Unit
) {
    if (event.status == EventStatus.ON_HOLD) {
        onHold()
    } else if (event.status == EventStatus.CANCELLED) {
        // Only the CORONA reason selects EventCoronaCanceled; any other reason gives the plain
        // EventCanceled state.
        if (event.cancellationReason == CancellationReason.CORONA) {
            onCanceled(EventState.EventStateCanceled.EventCoronaCanceled)
        } else {
            onCanceled(EventState.EventStateCanceled.EventCanceled)
        }
    } else if (event.eventWarning != null) {
        val warningLink = event.eventWarning?.link
        // The link needs non-empty text and a URL that URLUtil.isValidUrl accepts, the same test
        // getActionLabel uses before it returns the link text.
        if (warningLink != null && warningLink.text.isNotEmpty() && URLUtil.isValidUrl(warningLink.url)) {
            onWarningLink(warningLink.url, warningLink.shouldOpenInExternalBrowser)
        }
    }
}

@Composable
fun getActionLabel(event: Event) =
    when {
        // Because this branch comes first, an expired event gets no label even when it carries a
        // valid warning link.
        event.status == EventStatus.EXPIRED -> null
        event.status == EventStatus.ON_HOLD -> stringResource(R.string.eventOnHoldActionText)
        event.status == EventStatus.CANCELLED -> stringResource(R.string.eventCancelledActionText)
        event.eventWarning == null -> null
        event.eventWarning?.link != null && event.eventWarning?.link?.text?.isNotEmpty() == true && URLUtil.isValidUrl(
            event.eventWarning?.link?.url
        ) ->
            event.eventWarning?.link?.text
        else -> null
    }

@Composable
fun getStatusTitle(event: Event) =
    when {
        event.status == EventStatus.EXPIRED -> null
        event.status == EventStatus.ON_HOLD -> stringResource(R.string.eventOnHoldTitle)
        event.status == EventStatus.CANCELLED -> {
            if (event.cancellationReason == CancellationReason.CORONA) {
                stringResource(R.string.eventCoronaCanceledTitle)
            } else {
                stringResource(R.string.eventCancelledTitle)
            }
        }
        // Without a warning the title is null; with one, it is the warning's title, which may
        // itself be null.
        event.eventWarning == null -> null
        else -> event.eventWarning?.title
    }

@Composable
fun getStatusMessage(event: Event) =
    when {
        // An expired event gets this message, while getStatusTitle returns no title for it.
        event.status == EventStatus.EXPIRED -> stringResource(R.string.eventExpiredMessage)
        event.status == EventStatus.ON_HOLD -> stringResource(R.string.eventOnHoldMessage)
        event.status == EventStatus.CANCELLED -> stringResource(R.string.eventCancelledMessage)
        event.eventWarning == null -> null
        else -> event.eventWarning?.message
    }
