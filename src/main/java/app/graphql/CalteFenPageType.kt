package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Registered by schema name, with no interfaces declared for it.
 */
object CalteFenPageType {
    val type: ObjectType =
            ObjectType("CalteFenPage", EmptyList, EmptyList, EmptyList)
}
