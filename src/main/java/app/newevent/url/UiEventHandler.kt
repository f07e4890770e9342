/*
 * Maps a one-off UI effect to a callback. A manual-form redirect calls onSubmit with true and the
 * extracted title and start date. Dismiss calls onDismissed, and ShowEventCreated stores the event
 * in createdEvent.
 */
package app.newevent.url

import androidx.compose.runtime.MutableState
import app.newevent.url.NewEventByUrlViewModel.UiEffect
import com.dallaza.android.core.model.event.Event
import java.time.OffsetDateTime

internal suspend fun UiEventHandler(
    it: UiEffect?,
    onDismissed: () -> Unit,
    onSubmit: (Boolean, String, OffsetDateTime) -> Unit,
    createdEvent: MutableState<Event?>,
) {
    when (it) {
        is UiEffect.RedirectToManualForm ->
            onSubmit(
                true,

                it.extractedEventTitle,
                it.extractedEventStartDate,
            )

        UiEffect.Dismiss -> onDismissed()
        is UiEffect.ShowEventCreated -> {
            createdEvent.value = it.event
        }

        // A null effect does nothing.
        null -> Unit
    }
}
