package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name string must equal the schema's HiddenFilter type name.
 */
object HiddenFilterType {
    val type: ObjectType =
            ObjectType("HiddenFilter", EmptyList, EmptyList, EmptyList)
}
