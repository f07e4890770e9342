package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The string must equal the schema type name; no interfaces are declared.
 */
object ListingsStructureType {
    val type: ObjectType =
            ObjectType("ListingsStructure", EmptyList, EmptyList, EmptyList)
}
