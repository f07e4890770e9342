/*
 * Describes the GraphQL object type SyncContactsConfiguration, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SyncContactsConfigurationType {
  val type: ObjectType = ObjectType.Builder(
      name = "SyncContactsConfiguration"
  ).build()
}
