/*
 * Declares the CheckoutDiscountCode object type for Apollo, with no interfaces. It also holds a
 * toCurrency argument definition that is built from its name alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CheckoutDiscountCodeType {
    val toCurrencyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

    val type: ObjectType =
            ObjectType("CheckoutDiscountCode", emptyList(), emptyList(), emptyList())
}
