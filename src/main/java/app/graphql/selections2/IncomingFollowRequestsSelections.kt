/*
 * Selects only the total count of incoming follow requests, read from a nullable viewer's nullable
 * social object. The lists nest leaf-first, ending at viewerConnectionFields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.FollowRequestConnectionType
import app.graphql.IntScalarType
import app.graphql.SocialViewerType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument

object IncomingFollowRequestsSelections {
    val totalCountFields = listOf(
            CompiledField("totalCount", IntScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * first is the literal 1 rather than a variable, and no edges are selected, so the connection
     * contributes only totalCount to the result.
     */
    val incomingFollowRequestsFields = listOf(
            CompiledField("incomingFollowRequests", FollowRequestConnectionType.type.notNull(), null, emptyList(), listOf(CompiledArgument.Builder(SocialViewerType.firstArg).value(1).build()), totalCountFields)
    )

    val socialConnectionFields = listOf(
            CompiledField("social", SocialViewerType.type, null, emptyList(), emptyList(), incomingFollowRequestsFields)
    )

    val viewerConnectionFields = listOf(
            CompiledField("viewer", ViewerType.type, null, emptyList(), emptyList(), socialConnectionFields)
    )
}
