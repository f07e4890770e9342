package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

object SellingPriceSuggestionType {
    /**
     * The five properties each pass the same literal "toCurrency" to g_2; keep the strings
     * identical to the schema argument.
     */
    val toCurrencyArgument1 = g_2("toCurrency")
    val toCurrencyArgument2 = g_2("toCurrency")
    val toCurrencyArgument3 = g_2("toCurrency")
    val toCurrencyArgument4 = g_2("toCurrency")
    val toCurrencyArgument5 = g_2("toCurrency")

    val type = ObjectType(
        "SellingPriceSuggestion",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
