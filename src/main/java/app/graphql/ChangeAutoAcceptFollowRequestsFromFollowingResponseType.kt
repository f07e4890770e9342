/*
 * Type descriptor for the ChangeAutoAcceptFollowRequestsFromFollowingResponse schema object; its
 * name string is the only data it carries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object ChangeAutoAcceptFollowRequestsFromFollowingResponseType {
  val type = com.apollographql.apollo.api.ObjectType(
    "ChangeAutoAcceptFollowRequestsFromFollowingResponse",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
