/*
 * Type descriptor for the FeedHub schema object, with no list content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object FeedHubType {
  val type = com.apollographql.apollo.api.ObjectType(
    "FeedHub",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
