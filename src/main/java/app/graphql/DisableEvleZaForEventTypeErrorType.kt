/*
 * Type descriptor for the DisableEvleZaForEventTypeError schema object, built with every list
 * argument empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object DisableEvleZaForEventTypeErrorType {
  val type = com.apollographql.apollo.api.ObjectType(
    "DisableEvleZaForEventTypeError",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
