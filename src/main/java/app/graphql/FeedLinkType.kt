/*
 * Type descriptor for the FeedLink schema object; only its name is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object FeedLinkType {
  val type = com.apollographql.apollo.api.ObjectType(
    "FeedLink",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
