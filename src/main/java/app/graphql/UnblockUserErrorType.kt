package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The schema name string is the only identity of this type.
 */
object UnblockUserErrorType {
    val type: ObjectType =
            ObjectType("UnblockUserError", EmptyList, EmptyList, EmptyList)
}
