/*
 * Declares the Tag object type for Apollo, which implements the Node interface type. It also holds
 * five argument definitions, and every one of them carries the name first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object TagType {
  /**
   * Built with the argument name first, like the four definitions below it. Each of the five is a
   * separate instance.
   */
  val artistsArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val eventsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val secondFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val thirdFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    /**
     * Node is the only interface type listed for Tag.
     */
    val type: ObjectType = ObjectType("Tag", emptyList(),
    listOf(
        NodeInterfaceType.type
),
    emptyList())
}
