/*
 * Defines the Apollo ObjectType "SellingPriceSuggestion" together with ten argument definitions,
 * each built from the literal "toCurrency".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object SellingPriceSuggestionType {
  /**
   * Each of these five Arg properties declares its CompiledArgumentDefinition type explicitly, and
   * each calls build on the Builder right after giving it the name "toCurrency", with no other
   * builder settings; the toCurrencyArgument properties further down are built the same way.
   */
  val cheapestTicketAvailableArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  val faceValueTicketPriceArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  val maximumSellingPriceArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  val minimumSellingPriceArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  val optimalSellingPriceArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

    /**
     * The five properties each pass the same literal "toCurrency" to CompiledArgumentDefinition.Builder; keep the strings
     * identical to the schema argument.
     */
    val toCurrencyArgument1 = CompiledArgumentDefinition.Builder("toCurrency").build()
    val toCurrencyArgument2 = CompiledArgumentDefinition.Builder("toCurrency").build()
    val toCurrencyArgument3 = CompiledArgumentDefinition.Builder("toCurrency").build()
    val toCurrencyArgument4 = CompiledArgumentDefinition.Builder("toCurrency").build()
    val toCurrencyArgument5 = CompiledArgumentDefinition.Builder("toCurrency").build()

    /**
     * Kotlin initializes object properties in declaration order, so every argument definition
     * above exists before this type is built.
     */
    val type = ObjectType(
        "SellingPriceSuggestion",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
