/*
 * Sends a ShareEvent effect to the effect channel, taking only the event's title plus the message.
 */
package app.venue.ui

import com.dallaza.android.core.model.event.Event

internal suspend fun ShareEventEffect(
    viewModel: EventInfoViewModel,
    event: Event,
    shareMessage: String,
) {
    viewModel.effectChannel.emit(EventInfoViewModel.Effect.ShareEvent(event.title, shareMessage))
}
