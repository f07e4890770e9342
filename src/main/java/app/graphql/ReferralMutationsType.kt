/*
 * Declares the ReferralMutations object type for Apollo, with no interfaces. It also holds the
 * definition of an argument named input, built from the name alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object ReferralMutationsType {
    val inputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val type: ObjectType =
            ObjectType("ReferralMutations", emptyList(), emptyList(), emptyList())
}
