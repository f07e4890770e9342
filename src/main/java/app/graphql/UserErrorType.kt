/*
 * Type descriptor for the UserError schema object, carrying only its name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object UserErrorType {
  val type = com.apollographql.apollo.api.ObjectType(
    "UserError",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
