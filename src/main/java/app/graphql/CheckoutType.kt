/*
 * Declares the Checkout object type for Apollo, with no interfaces. It also holds three separate
 * argument definitions, all named toCurrency, each built from the name alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CheckoutType {
    val toCurrencyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

    /**
     * Has the same name as toCurrencyArgument but is a distinct instance, as is the next
     * definition.
     */
    val secondToCurrencyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

    val thirdToCurrencyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

    val type: ObjectType =
            ObjectType("Checkout", emptyList(), emptyList(), emptyList())
}
