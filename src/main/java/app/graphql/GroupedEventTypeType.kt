/*
 * Describes the GraphQL object type GroupedEventType and holds a built definition for an argument
 * named first.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object GroupedEventTypeType {
  val firstArgument = CompiledArgumentDefinition.Builder("first").build()

  val type: ObjectType = ObjectType.Builder(
      name = "GroupedEventType"
  ).build()
}
