package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name string is its only data and must mirror the schema.
 */
object CheckForDuplicateEventsResponseType {
    val type: ObjectType =
            ObjectType("CheckForDuplicateEventsResponse", EmptyList, EmptyList, EmptyList)
}
