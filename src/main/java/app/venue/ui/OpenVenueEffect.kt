/*
 * Sends an OpenVenue effect with the venue ID to the effect channel.
 */
package app.venue.ui

import com.dallaza.android.core.model.id.ID

internal suspend fun OpenVenueEffect(
    viewModel: EventInfoViewModel,
    venueId: ID,
) {
    viewModel.effectChannel.emit(EventInfoViewModel.Effect.OpenVenue(venueId))
}
