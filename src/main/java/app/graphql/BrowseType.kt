/*
 * Holds a Browse ObjectType plus three argument definitions, each built once when the object is
 * first used. The file-level Suppress lets this code call Apollo members that are otherwise not
 * visible outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
/**
 * All three properties pass the same string "first" to CompiledArgumentDefinition.Builder.
 */
public object BrowseType {
  public val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  public val firstCount: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  public val firstPage: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  public val type: ObjectType = ObjectType("Browse", emptyList(), emptyList(), emptyList())
}
