/*
 * Holds the ListingPrice ObjectType plus ten argument definitions built from three names:
 * toCurrency seven times, quantity twice and sellingPrice once. Each builder gets only a name
 * before build() is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
/**
 * Several properties pass the same string to CompiledArgumentDefinition.Builder. Each one still constructs its own instance.
 */
public object ListingPriceType {
  /**
   * totalPriceArgument and originalPriceArgument have no modifier, so Kotlin makes them public
   * like the rest.
   */
  val totalPriceArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  val originalPriceArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  public val quantity: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("quantity").build()

  public val toCurrency: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  public val sellingPrice: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sellingPrice").build()

  public val toCurrencyAlt: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  public val toCurrencyTarget: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  public val quantityAlt: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("quantity").build()

  public val toCurrencyFallback: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  public val toCurrencyLast: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  /**
   * The ObjectType does not depend on the argument definitions above; none of them is passed into
   * it.
   */
  public val type: ObjectType = ObjectType("ListingPrice", emptyList(), emptyList(), emptyList())
}
