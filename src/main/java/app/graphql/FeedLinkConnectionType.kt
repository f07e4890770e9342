/*
 * Holds the type descriptor for the FeedLinkConnection schema object, with every list empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object FeedLinkConnectionType {
  val type = com.apollographql.apollo.api.ObjectType(
    "FeedLinkConnection",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
