package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Only the response type name is filled in, and the three lists stay empty.
 */
object SavePayoutMethodResponseType {
  val `type`: ObjectType = ObjectType(name = "SavePayoutMethodResponse", EmptyList, EmptyList,
      EmptyList)
}
