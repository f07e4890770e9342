/*
 * Holds the type descriptor for the CloseCaseResponse schema object, with every list empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object CloseCaseResponseType {
  val type = com.apollographql.apollo.api.ObjectType(
    "CloseCaseResponse",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
