package app.graphql

import com.apollographql.apollo.api.ObjectType

object GroupedEventTypeType {
  /**
   * Keeps the argument name "first" apart from the type definition below.
   */
  val firstArgument = com.apollographql.apollo.api.g_2("first")

  val type: ObjectType = ObjectType.Builder(
      name = "GroupedEventType"
  ).build()
}
