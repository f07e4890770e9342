/*
 * Holds the Nearby type descriptor and argument definitions for its fields: one named count and
 * five separate ones all named first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition

object NearbyTypeDefinitions {
  val trendingEventsCountArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count").build()

  val type = com.apollographql.apollo.api.ObjectType(
    "Nearby",
    emptyList(),
    emptyList(),
    emptyList()
  )

  /**
   * The five first definitions are built the same way from the same name. Each sits under its own
   * property, and callers choose one by that property.
   */
  val firstArgumentOne = CompiledArgumentDefinition.Builder("first").build()

  val firstArgumentTwo = CompiledArgumentDefinition.Builder("first").build()

  val firstArgumentThree = CompiledArgumentDefinition.Builder("first").build()

  val firstArgumentFour = CompiledArgumentDefinition.Builder("first").build()

  val firstArgumentFive = CompiledArgumentDefinition.Builder("first").build()
}
