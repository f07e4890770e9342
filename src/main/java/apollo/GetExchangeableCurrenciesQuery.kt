/*
 * Describes a GraphQL query with no variables, for the Apollo Kotlin runtime, that asks for the
 * list of exchangeable currencies. The operation id, name and document identify it, and the
 * generated response adapter decodes the reply into Data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.GetExchangeableCurrenciesQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.Currency
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.ExchangeableCurrenciesSelections
import com.apollographql.apollo.api.obj

class GetExchangeableCurrenciesQuery : Query<GetExchangeableCurrenciesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = GetExchangeableCurrenciesQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        ExchangeableCurrenciesSelections.exchangeableCurrenciesSelections
    )

    /**
     * The operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * The class holds no state, so every instance equals every other, and hashCode hashes the
     * class so that it agrees with equals.
     */
    override fun equals(other: Any?): Boolean = other is GetExchangeableCurrenciesQuery

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "fddcc0db7ea2f8fa98906aa93f8d2ee7e1ef96bb03128bd11adb9c1d33b8722b"
        private val OPERATION_DOCUMENT: String
            get() = "query GetExchangeableCurrencies { exchangeableCurrencies }"

        const val OPERATION_NAME: String = "GetExchangeableCurrencies"
    }

    /**
     * exchangeableCurrencies is non-null, so a decoded Data always has a list, although the list
     * may be empty.
     */
    data class Data(
        val exchangeableCurrencies: List<Currency>
    ) : Query.Data
}
