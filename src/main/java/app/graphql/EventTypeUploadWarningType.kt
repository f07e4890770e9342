/*
 * Describes the GraphQL object type EventTypeUploadWarning, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventTypeUploadWarningType {
  val type: ObjectType = ObjectType.Builder(
      name = "EventTypeUploadWarning"
  ).build()
}
