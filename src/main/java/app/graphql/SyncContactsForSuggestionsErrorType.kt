/*
 * Describes the GraphQL object type SyncContactsForSuggestionsError, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SyncContactsForSuggestionsErrorType {
  val type: ObjectType = ObjectType.Builder(
      name = "SyncContactsForSuggestionsError"
  ).build()
}
