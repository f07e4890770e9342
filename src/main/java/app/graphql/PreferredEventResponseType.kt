package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name string must equal the schema type name; no interfaces are listed.
 */
object PreferredEventResponseType {
  val type: ObjectType = ObjectType(
        "PreferredEventResponse",
        EmptyList,
        EmptyList,
        EmptyList
      )}
