/*
 * Names the SavePayoutMethodError object type; its three list arguments are all emptyList().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SavePayoutMethodErrorType {
  val `type`: ObjectType = ObjectType(name = "SavePayoutMethodError", emptyList(), emptyList(),
      emptyList())
}
