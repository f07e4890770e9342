package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The schema type name must stay identical, and no interfaces are listed.
 */
object IdentityFieldType {
    val type: ObjectType =
            ObjectType("IdentityField", EmptyList, EmptyList, EmptyList)
}
