/*
 * Names the SavePayoutMethodResponse object type, leaving every list argument empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SavePayoutMethodResponseType {
  val `type`: ObjectType = ObjectType(name = "SavePayoutMethodResponse", emptyList(), emptyList(),
      emptyList())
}
