package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Descriptor; the name must match the schema's EventResult type character for character.
 */
object EventResultType {
  val type: ObjectType = ObjectType(
        "EventResult",
        EmptyList,
        EmptyList,
        EmptyList
      )}
