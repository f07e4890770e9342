/*
 * Exposes the type descriptor for the AuthenticateResponse schema object, with all three lists
 * empty. The file-level suppression lets the ObjectType constructor be called past Kotlin's
 * visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object AuthenticateResponseType {
  val type = com.apollographql.apollo.api.ObjectType(
    "AuthenticateResponse",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
