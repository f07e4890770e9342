/*
 * Sends an OpenMap effect carrying the whole venue to the effect channel.
 */
package app.venue.ui

import com.dallaza.android.core.model.event.Venue

internal suspend fun ViewOnMapEffect(
    viewModel: EventInfoViewModel,
    venue: Venue
) {
    viewModel.effectChannel.emit(EventInfoViewModel.Effect.OpenMap(venue))
}
