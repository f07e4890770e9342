package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

/**
 * Several properties pass the same string to g_2. Each one still constructs its own instance.
 */
public object ListingPriceType {
  public val quantity: g_2 = g_2("quantity")

  public val toCurrency: g_2 = g_2("toCurrency")

  public val sellingPrice: g_2 = g_2("sellingPrice")

  public val toCurrencyAlt: g_2 = g_2("toCurrency")

  public val toCurrencyTarget: g_2 = g_2("toCurrency")

  public val quantityAlt: g_2 = g_2("quantity")

  public val toCurrencyFallback: g_2 = g_2("toCurrency")

  public val toCurrencyLast: g_2 = g_2("toCurrency")

  public val type: ObjectType = ObjectType("ListingPrice", emptyList(), emptyList(), emptyList())
}
