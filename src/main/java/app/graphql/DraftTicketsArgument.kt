package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * The "first" argument of the paged list that the selections read through DraftTicketsArgument.definition.
 */
object DraftTicketsArgument {
    val definition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
}
