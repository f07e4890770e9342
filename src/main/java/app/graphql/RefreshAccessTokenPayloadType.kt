package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Matched by its exact schema name, and it declares no interfaces.
 */
object RefreshAccessTokenPayloadType {
    val type: ObjectType =
            ObjectType("RefreshAccessTokenPayload", EmptyList, EmptyList, EmptyList)
}
