/*
 * Describes the response shape of a nullable viewer field that reads only
 * followedArtists.totalCount. The lists are declared innermost first, because each outer field
 * reads the one above it while the object initializes.
 */
package app.graphql.selections2

import app.graphql.ArtistConnectionType
import app.graphql.IntScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object ViewerFollowedArtistsSelections {
    /**
     * totalCount is nullable, so a non-null followedArtists connection may still come back without
     * a count.
     */
    val totalCountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "totalCount",
            type = IntScalarType.type
        ).build()
    )
    val followedArtistsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "followedArtists",
            type = CompiledNotNullType(ArtistConnectionType.type)
        ).selections(totalCountSelections).build()
    )
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type
        ).selections(followedArtistsSelections).build()
    )
}
