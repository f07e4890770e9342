/*
 * Describes the SocialPost object type and lists the Node and Reactable interface descriptors.
 * NodeInterfaceType.type is read when this object is first used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object SocialPostType {
  val type = com.apollographql.apollo.api.ObjectType(
    "SocialPost",
    emptyList(),
    listOf(
        app.graphql.NodeInterfaceType.type,
        app.graphql.ReactableInterfaceType.type
    ),
    emptyList()
  )
}
