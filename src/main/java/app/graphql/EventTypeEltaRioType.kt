/*
 * Describes the GraphQL object type EventTypeEltaRio, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventTypeEltaRioType {
  val type: ObjectType = ObjectType.Builder(
      name = "EventTypeEltaRio"
  ).build()
}
