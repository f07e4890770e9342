package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name must match the schema; nothing here lists implemented interfaces.
 */
object DraftFileConnectionType {
  val type: ObjectType = ObjectType(
        "DraftFileConnection",
        EmptyList,
        EmptyList,
        EmptyList
      )}
