package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Type descriptor; the name string must match the schema's EventResponse exactly.
 */
object EventResponseType {
  val type: ObjectType = ObjectType(
        "EventResponse",
        EmptyList,
        EmptyList,
        EmptyList
      )}
