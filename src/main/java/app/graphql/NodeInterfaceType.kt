/*
 * Interface type descriptor for Node; SocialPostType lists it among its interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object NodeInterfaceType {
  val type = com.apollographql.apollo.api.InterfaceType(
    "Node",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
