package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * This is a name-only descriptor. Nothing is added beyond the schema type name.
 */
object SavePayoutMethodErrorType {
  val `type`: ObjectType = ObjectType(name = "SavePayoutMethodError", EmptyList, EmptyList,
      EmptyList)
}
