package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The type name string must stay identical to the schema definition.
 */
object LocalizedSocialPostMessageType {
    val type: ObjectType =
            ObjectType("LocalizedSocialPostMessage", EmptyList, EmptyList, EmptyList)
}
