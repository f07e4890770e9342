package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Identified only by its schema name, and it declares no interfaces here.
 */
object PageInfoType {
    val type: ObjectType =
            ObjectType("PageInfo", EmptyList, EmptyList, EmptyList)
}
