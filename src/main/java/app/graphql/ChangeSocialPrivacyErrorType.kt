/*
 * Names the ChangeSocialPrivacyError type in one ObjectType; its three lists are empty, so it
 * declares nothing else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ChangeSocialPrivacyErrorType {
  val type: ObjectType = ObjectType(
    "ChangeSocialPrivacyError",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
