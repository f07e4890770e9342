/*
 * Holds the artist repository for artist search, exposed publicly.
 */
package app.artist.usecase

import artist.ArtistRepository

class ArtistSearchUseCase(val repository: ArtistRepository)
