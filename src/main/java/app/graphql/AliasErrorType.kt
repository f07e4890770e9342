package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Matched by the exact name "AliasError", and it declares no implemented interfaces.
 */
object AliasErrorType {
    val type: ObjectType =
            ObjectType("AliasError", EmptyList, EmptyList, EmptyList)
}
