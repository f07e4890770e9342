/*
 * Selects the viewer's public id, which is absent whenever viewer is null.
 */
package app.graphql.selections2

import app.graphql.PublicUserIdScalar
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object ViewerPublicIdSelections {
    val publicIdSelections: List<CompiledSelection> = listOf(
        field("publicId", CompiledNotNullType(PublicUserIdScalar.type)),
    )

    val viewerSelections: List<CompiledSelection> = listOf(
        field("viewer", ViewerType.type, selections = publicIdSelections),
    )
}
