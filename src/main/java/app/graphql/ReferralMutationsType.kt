package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * inputArgument names the "input" argument, and the type declares no interfaces.
 */
object ReferralMutationsType {
    val inputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val type: ObjectType =
            ObjectType("ReferralMutations", EmptyList, EmptyList, EmptyList)
}
