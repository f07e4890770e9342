/*
 * Declares the SocialViewer object type with three empty lists, alongside several argument
 * definitions. The suppressions silence Kotlin visibility errors for library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object SocialViewerType {
  /**
   * The four argument fields here are all built the same way, each from its own builder call that
   * carries only the name first.
   */
  val FollowRequestArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val FollowRequestSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val firstArg = CompiledArgumentDefinition.Builder("first").build()

  val firstArg2 = CompiledArgumentDefinition.Builder("first").build()

  val type: ObjectType = ObjectType(
        "SocialViewer",
        emptyList(),
        emptyList(),
        emptyList()
      )}
