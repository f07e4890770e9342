package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Descriptor for AutoBuyResponse; its three lists are left empty.
 */
object AutoBuyResponseType {
  val type: ObjectType = ObjectType(
        "AutoBuyResponse",
        EmptyList,
        EmptyList,
        EmptyList
      )}
