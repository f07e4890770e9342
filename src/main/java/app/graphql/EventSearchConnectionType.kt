package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Search connection descriptor; the name must match the schema exactly.
 */
object EventSearchConnectionType {
  val type: ObjectType = ObjectType(
        "EventSearchConnection",
        EmptyList,
        EmptyList,
        EmptyList
      )}
