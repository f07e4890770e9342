/*
 * Declares the SealedTicketingMutations object type for Apollo, with no interfaces. It also holds
 * two argument definitions, both named input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object SealedTicketingMutationsType {
    val inputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Has the same name as inputArgument but is a separate instance.
     */
    val secondInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val type: ObjectType =
            ObjectType("SealedTicketingMutations", emptyList(), emptyList(), emptyList())
}
