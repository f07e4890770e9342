package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import util.EmptyList

object SealedTicketingMutationsType {
    /**
     * Both definitions name the argument "input" but are separate objects, and no interfaces are
     * declared.
     */
    val inputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition("input")

    val secondInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition("input")

    val type: ObjectType =
            ObjectType("SealedTicketingMutations", EmptyList, EmptyList, EmptyList)
}
