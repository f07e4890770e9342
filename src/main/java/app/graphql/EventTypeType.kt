/*
 * Holds the EventType ObjectType and six argument definitions. There are two each for after,
 * filter and first, and every one is a separately built instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
public object EventTypeType {
  /**
   * These three have no visibility modifier but are still public, since that is Kotlin's default.
   */
  val listingsAfterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

  val listingsFilterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

  val listingsFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  public val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

  public val filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

  public val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  /**
   * Unlike the other ObjectTypes in these files, the third list here is not empty: it holds
   * NodeInterfaceType.type.
   */
  public val type: ObjectType = ObjectType("EventType", emptyList(), listOf(NodeInterfaceType.type), emptyList())
}
