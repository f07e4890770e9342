/*
 * Holds an interface type descriptor for SocialActivityBlock, named with every list left empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object SocialActivityBlockInterfaceType {
  val type = com.apollographql.apollo.api.InterfaceType(
    "SocialActivityBlock",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
