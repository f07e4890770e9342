/*
 * Defines a GraphQL query that fetches one listing by its id and hash, with an optional currency
 * for converting prices. serializeVariables writes the three constructor values as JSON variables,
 * and the response is decoded through GetUserListingQuery_ResponseAdapter into Data, whose Listing
 * pairs the __typename with the UserListing fragment. OPERATION_DOCUMENT sends the query together
 * with every fragment UserListing depends on. rootField describes the same selection from
 * ListingSelections3.listingFields for the Apollo runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ListingSelections3
import apollo.adapter.GetUserListingQuery_ResponseAdapter
import apollo.fragment.UserListing
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

/**
 * preferredCurrency defaults to Optional.Absent, which is distinct from Optional.Present(null).
 * That difference controls whether the variable is sent at all, as traced in serializeVariables.
 */
data class GetUserListingQuery(val listingId: ID, val listingHash: String, val preferredCurrency: Optional<Currency?> = Optional.Absent) : Query<GetUserListingQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * listingId and listingHash are declared non-null in the document, so they are always written.
     * Only preferredCurrency depends on presence and on withDefaultValues.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("listingId")
        IDAdapters.toJson(writer, customScalarAdapters, listingId)
        writer.name("listingHash")
        StringAdapter.toJson(writer, customScalarAdapters, listingHash)
        // Three cases are possible. Present(USD) writes the currency, and Present(null) writes an
        // explicit null. Absent with withDefaultValues set to true writes null, and Absent
        // otherwise leaves the key out, so the server applies the "= null" default declared in the
        // document.
        if (preferredCurrency is Optional.Present) {
            writer.name("preferredCurrency")
            // present() unwraps the Optional.Present value, and nullable() lets a Present(null) go
            // through the currency adapter as a JSON null.
            currencyAdapters.nullable().present().toJson(writer, customScalarAdapters, preferredCurrency)
        } else
            if (withDefaultValues) {
                writer.name("preferredCurrency")
                // A null is written to match the declared default value of $preferredCurrency.
                NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
            }
    }

    /**
     * obj(false) reads the response without first buffering the fields.
     */
    override fun adapter(): Adapter<Data> = GetUserListingQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField(
        name = "data",
        type = QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        selections =
        ListingSelections3.listingFields,
    )

    /**
     * Equality covers all three variables, so two queries for the same listing that differ only in
     * preferredCurrency are not equal.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (other is GetUserListingQuery) && (this.listingId == other.listingId) && (this.listingHash == other.listingHash) && (this.preferredCurrency == other.preferredCurrency)

    /**
     * Combines the fields in the same order as equals. For example, field hashes 1, 2 and 3 give
     * (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + listingHash.hashCode()
        result = 31 * result + preferredCurrency.hashCode()
        return result
    }

    companion object {
        const val OPERATION_ID = "efc683d6be5ee0aeb17cf6407ab781f1c07ba2f52aa3fc921d55d723790f53de"
        /**
         * ${'$'} puts a literal dollar sign into the raw string for each GraphQL variable.
         * $preferredCurrency is used only in toCurrency on the price breakdown items. The payouts,
         * tickets and ticketsNotForSale lists each ask for at most 50 edges.
         */
        val OPERATION_DOCUMENT: String
            get() = """query GetUserListing(${'$'}listingId: ID!, ${'$'}listingHash: String!, ${'$'}preferredCurrency: Currency = null ) { listing(id: ${'$'}listingId, hash: ${'$'}listingHash) { __typename ...UserListing } }  fragment Money on Money { amount currency }  fragment ListingPriceBreakdown on ListingPriceBreakdown { title description footer items { name title description price(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } } }  fragment ListingPriceDistribution on ListingPriceDistribution { footer items { name title description isSubItem price { __typename ...Money } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Country on Country { code name }  fragment Payout on Payout { id state createdAt predictedPayoutArrivalDate label description statusName failedReason event { __typename id name ...EventDateInfo location { name } country { __typename ...Country } } amountOfTickets buyer { name } totalPriceSeller { __typename ...Money } }  fragment Seating on TicketSeating { entrance row seat section }  fragment ListingTicket on Ticket { id number status boughtAt pricePaid { __typename ...Money } previewUri { url } barcodes { value } buyer { name } seating { __typename ...Seating } attachments { previewUri { url } } }  fragment Uri on Uri { url path trackingUrl }  fragment UserListing on Listing { id hash status description price { breakdown { __typename ...ListingPriceBreakdown } distribution { __typename ...ListingPriceDistribution } sellerPrice { __typename ...Money } } dateRange { startDate endDate } event { __typename name ...EventDateInfo location { name city { name } } imageUrl } eventType { title startDate endDate lowestSellingPrice { __typename ...Money } suggestedPrice { __typename ...Money } maximumAllowedPrice { __typename ...Money } } payouts(first: 50) { edges { node { __typename ...Payout } } } tickets(first: 50) { edges { node { __typename ...ListingTicket } } } ticketsNotForSale(first: 50) { edges { node { __typename ...ListingTicket } } } uri { __typename ...Uri } ticketTransferInformation { email transferUrl { __typename ...Uri } } organizerResale { name } }"""
        const val OPERATION_NAME = "GetUserListing"
    }

    data class Data(val listing: Listing?) : Query.Data

    /**
     * __typename is read alongside the spread fields so that the UserListing fragment data can be
     * attached to the listing.
     */
    data class Listing(
        val __typename: String,
        val userListing: UserListing,
    )
}
