/*
 * Sends an OpenSocialProfile effect with the URL to the effect channel.
 */
package app.venue.ui

internal suspend fun ShareSocialProfileEffect(
    viewModel: EventInfoViewModel,
    socialProfileUrl: String,
) {
    viewModel.effectChannel.emit(EventInfoViewModel.Effect.OpenSocialProfile(socialProfileUrl))
}
