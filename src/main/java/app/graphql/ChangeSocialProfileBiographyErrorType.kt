/*
 * Names the ChangeSocialProfileBiographyError object type, with empty lists for the remaining
 * three constructor arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ChangeSocialProfileBiographyErrorType {
  val `type`: ObjectType = ObjectType(name = "ChangeSocialProfileBiographyError", emptyList(),
      emptyList(), emptyList())
}
