/*
 * Exposes one ObjectType named ConnectSpotifyArtistsResponse, built with three empty lists. The
 * suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ConnectSpotifyArtistsResponseType {
  val type: ObjectType = ObjectType(
        "ConnectSpotifyArtistsResponse",
        emptyList(),
        emptyList(),
        emptyList()
      )}
