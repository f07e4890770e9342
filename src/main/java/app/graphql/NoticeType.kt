/*
 * Type descriptor for the Notice schema object, with no list content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object NoticeType {
  val type = com.apollographql.apollo.api.ObjectType(
    "Notice",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
