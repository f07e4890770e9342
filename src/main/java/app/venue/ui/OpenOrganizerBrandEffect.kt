/*
 * Sends an OpenOrganizerBrand effect with the brand ID to the effect channel.
 */
package app.venue.ui

import com.dallaza.android.core.model.id.ID

suspend fun OpenOrganizerBrandEffect(
    viewModel: EventInfoViewModel,
    organizerBrandId: ID,
) {
    viewModel.effectChannel.emit(EventInfoViewModel.Effect.OpenOrganizerBrand(organizerBrandId))
}
