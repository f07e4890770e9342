/*
 * Sends an OpenGenre effect for the genre to the effect channel.
 */
package app.venue.ui

internal suspend fun OpenGenreEffect(
    viewModel: EventInfoViewModel,
    genre: String,
) {
    viewModel.effectChannel.emit(EventInfoViewModel.Effect.OpenGenre(genre))
}
