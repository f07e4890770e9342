/*
 * Declares the LinkBlock object type. Its third list carries NodeInterfaceType.type while the
 * other two lists stay empty. It also holds an argument definition named first, and the
 * suppressions silence visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object LinkBlockType {
  val firstArg = CompiledArgumentDefinition.Builder("first").build()

  val type: ObjectType = ObjectType(
        "LinkBlock",
        emptyList(),
        listOf(
        NodeInterfaceType.type),
        emptyList()
      )}
