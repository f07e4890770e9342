/*
 * Declares the CheckoutGenericRow interface type for Apollo, which extends no other interface. It
 * also holds a toCurrency argument definition that is built from its name alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

object CheckoutGenericRowInterface {
    val toCurrencyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

    val type: InterfaceType =
            InterfaceType("CheckoutGenericRow", emptyList(), emptyList(), emptyList())
}
