/*
 * Defines a GraphQL query for a listing's price breakdown, given a ticket quantity and an optional
 * target currency. Three variables are required and are always serialized. preferredCurrency is an
 * Optional, so the query can omit it, send an explicit null or send a currency. The reply is
 * parsed down the chain Data, Listing, Price and Breakdown to the ListingPriceBreakdown fragment.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ListingPriceBreakdownSelections2 as IndicatorImpl
import apollo.adapter.GetListingPriceBreakdownQuery_ResponseAdapter
import apollo.fragment.ListingPriceBreakdown
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters
import com.dallaza.android.data.adapters.IDAdapters

/**
 * preferredCurrency defaults to Optional.Absent, so a query built with only three arguments sends
 * no currency unless defaults are requested.
 */
data class GetListingPriceBreakdownQuery(
    val listingId: ID,
    val listingHash: String,
    val numberOfTickets: Int,
    val preferredCurrency: Optional<Currency?> = Optional.Absent,
) : Query<GetListingPriceBreakdownQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("listingId")
        IDAdapters.toJson(writer, customScalarAdapters, listingId)
        writer.name("listingHash")
        StringAdapter.toJson(writer, customScalarAdapters, listingHash)
        // numberOfTickets becomes the breakdown's quantity argument. For example, 2 makes the
        // request read breakdown(quantity: 2, …).
        writer.name("numberOfTickets")
        IntAdapter.toJson(writer, customScalarAdapters, numberOfTickets)
        // Optional.Present may wrap either a Currency or null, and both are written. Present(null)
        // sends an explicit JSON null, unlike Absent, which omits the key.
        if (preferredCurrency is Optional.Present) {
            writer.name("preferredCurrency")
            // nullable() lets the currency adapter accept null, and present() unwraps the
            // Optional.Present before writing.
            currencyAdapters.nullable().present().toJson(writer, customScalarAdapters, preferredCurrency)
        } else if (withDefaultValues) {
            // An absent currency is written as its declared default (null) only when defaults are requested
            writer.name("preferredCurrency")
            // NullableAnyAdapter given null writes a JSON null literal.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
        }
    }

    override fun adapter(): Adapter<Data> = GetListingPriceBreakdownQuery_ResponseAdapter.Data.obj()

    /**
     * IndicatorImpl is an import alias for ListingPriceBreakdownSelections2.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        QueryFields.type
    ).selections(
        IndicatorImpl.breakdownSelections
    ).build()

    /**
     * Only the top-level listing is nullable. Once a listing exists, price and breakdown are
     * required in these classes.
     */
    data class Data(
        val listing: Listing?
    ) : Query.Data

    data class Listing(
        val price: Price
    )

    data class Price(
        val breakdown: Breakdown
    )

    /**
     * __typename comes from the document's __typename field, and listingPriceBreakdown holds the
     * fragment's fields.
     */
    data class Breakdown(
        val __typename: String,
        val listingPriceBreakdown: ListingPriceBreakdown
    )

    companion object {
        const val OPERATION_ID: String = "d07969fbcbd0558e695a148c773625d2fd43f64cfd87c992ca50ef0d9d8f0520"
        /**
         * $preferredCurrency is used twice, as the breakdown's toCurrency and as each item's
         * price(toCurrency:), so one variable sets the currency for both. Its declared default is
         * null.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetListingPriceBreakdown(\$listingId: ID!, \$listingHash: String!, \$numberOfTickets: Int!, \$preferredCurrency: Currency = null ) { listing(id: \$listingId, hash: \$listingHash) { price { breakdown(quantity: \$numberOfTickets, toCurrency: \$preferredCurrency) { __typename ...ListingPriceBreakdown } } } }  fragment Money on Money { amount currency }  fragment ListingPriceBreakdown on ListingPriceBreakdown { title description footer items { name title description price(toCurrency: \$preferredCurrency) { __typename ...Money } } }"

        const val OPERATION_NAME: String = "GetListingPriceBreakdown"
    }
}
