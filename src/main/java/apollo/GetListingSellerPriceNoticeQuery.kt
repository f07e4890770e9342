/*
 * Defines a GraphQL query that fetches a listing's seller price notice, converted to a preferred
 * currency for a given quantity. The Apollo runtime takes the operation text, name and id from the
 * companion constants. It writes the four constructor values as variables through
 * serializeVariables and parses the reply with the generated Data adapter into Data, then Listing,
 * then Price.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.SellerPriceNoticeSelections
import apollo.adapter.GetListingSellerPriceNoticeQuery_ResponseAdapter_Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters
import java.io.IOException
import com.dallaza.android.data.adapters.IDAdapters

data class GetListingSellerPriceNoticeQuery(
    val listingId: ID,
    val listingHash: String,
    val quantity: Int,
    val preferredCurrency: Currency,
) : Query<GetListingSellerPriceNoticeQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Each name written here must match a $-variable in OPERATION_DOCUMENT, or the server will
        // not bind it.
        writer.name("listingId")
        // ID and Currency go through the app's own scalar adapters, while String and Int use
        // Apollo's built-in adapters.
        IDAdapters.toJson(writer, customScalarAdapters, listingId)
        writer.name("listingHash")
        StringAdapter.toJson(writer, customScalarAdapters, listingHash)
        writer.name("quantity")
        IntAdapter.toJson(writer, customScalarAdapters, quantity)
        writer.name("preferredCurrency")
        currencyAdapters.toJson(writer, customScalarAdapters, preferredCurrency)
    }

    /**
     * obj(false) wraps the generated field adapter without buffering the JSON object before
     * reading.
     */
    override fun adapter(): Adapter<Data> = GetListingSellerPriceNoticeQuery_ResponseAdapter_Data.obj(false)

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryFields.type)
            .selections(SellerPriceNoticeSelections.listingSelections)
            .build()

    /**
     * listing is nullable, so a reply without a listing for the id and hash pair gives Data(null)
     * rather than failing; sellerPriceNotice may also be null.
     */
    data class Data(val listing: Listing?) : Query.Data

    data class Listing(val price: Price)

    data class Price(val sellerPriceNotice: String?)

    companion object {
        const val OPERATION_ID = "2693692f5368cd0c0c0c12ce684f7e01bbd7d2fa02ba667f2ecc99cfbbcff508"

        const val OPERATION_NAME: String = "GetListingSellerPriceNotice"

        /**
         * The getter rebuilds the string on each access, and ${'$'} writes a literal dollar sign
         * so Kotlin does not treat $listingId as a template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetListingSellerPriceNotice(${'$'}listingId: ID!, ${'$'}listingHash: String!, ${'$'}quantity: Int!, ${'$'}preferredCurrency: Currency!) { listing(id: ${'$'}listingId, hash: ${'$'}listingHash) { price { sellerPriceNotice(toCurrency: ${'$'}preferredCurrency, quantity: ${'$'}quantity) } } }"
    }
}
