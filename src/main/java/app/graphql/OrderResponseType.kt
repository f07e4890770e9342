package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name ties this to the schema's OrderResponse; the lists stay empty.
 */
object OrderResponseType {
  val type: ObjectType = ObjectType(
        "OrderResponse",
        EmptyList,
        EmptyList,
        EmptyList
      )}
