@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Only the type name is set, and every list argument is emptyList().
 */
object ChangeSocialProfileBiographyResponseType {
  val `type`: ObjectType = ObjectType(name = "ChangeSocialProfileBiographyResponse", emptyList(),
      emptyList(), emptyList())
}
