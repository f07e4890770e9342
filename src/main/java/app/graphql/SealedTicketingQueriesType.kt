/*
 * Declares the SealedTicketingQueries object type for Apollo, with no interfaces. It also holds
 * two argument definitions, ticketContainerIdentifier and ticketProviderTag, each built from its
 * name with no other builder options set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object SealedTicketingQueriesType {
    val ticketContainerIdentifierArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ticketContainerIdentifier").build()

    val ticketProviderTagArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ticketProviderTag").build()

    val type: ObjectType =
            ObjectType("SealedTicketingQueries", emptyList(), emptyList(), emptyList())
}
