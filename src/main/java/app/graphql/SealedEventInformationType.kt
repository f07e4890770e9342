/*
 * Describes the GraphQL object type SealedEventInformation, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SealedEventInformationType {
  val type: ObjectType = ObjectType.Builder(
      name = "SealedEventInformation"
  ).build()
}
