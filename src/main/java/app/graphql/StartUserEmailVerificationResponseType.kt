/*
 * Holds StartUserEmailVerificationResponse as a single ObjectType, created once from its name with
 * three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object StartUserEmailVerificationResponseType {
  val type: ObjectType = ObjectType(
    "StartUserEmailVerificationResponse",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
