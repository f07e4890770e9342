package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name must match the schema, and all three list arguments stay empty.
 */
object PageContentType {
    val type: ObjectType =
            ObjectType("PageContent", EmptyList, EmptyList, EmptyList)
}
