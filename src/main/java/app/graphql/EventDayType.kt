/*
 * Holds the type descriptor for the EventDay schema object, named only.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object EventDayType {
  val type = com.apollographql.apollo.api.ObjectType(
    "EventDay",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
