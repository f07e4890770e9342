/*
 * Exposes one ObjectType named "ConnectSpotifyArtistsError"; the suppression lets it call the
 * library's hidden constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ConnectSpotifyArtistsErrorType {
    val type = ObjectType("ConnectSpotifyArtistsError", listOf(), listOf(), listOf())
}
