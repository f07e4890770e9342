/*
 * Holds a single InviteToSocialError ObjectType, shared by every reader of this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object InviteToSocialErrorType {
  val inviteToSocialErrorType: ObjectType = ObjectType("InviteToSocialError", listOf(), listOf(),
      listOf())
}
