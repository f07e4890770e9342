/*
 * Holds the artist repository used for following artists.
 */
package app.artist.usecase

import artist.ArtistRepository

class FollowArtistUseCase(private val repository: ArtistRepository)
