/*
 * Describes one GraphQL mutation that takes a ticket listing off sale and reads back the updated
 * listing. A caller builds it with the required input and an optional preferred currency.
 * serializeVariables turns those into the variables JSON, and document() supplies the query text
 * that declares them. adapter() and rootField() map the reply onto the nested Data,
 * RemoveTicketFromSale, Error and Listing classes. id(), document() and name() return only the
 * companion constants.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.RemoveTicketFromSaleInput
import app.graphql.selections2.RemoveTicketSelections
import apollo.adapter.RemoveTicketFromSaleMutation_ResponseAdapter
import apollo.fragment.UserListing
import apollo.type.adapter.RemoveTicketFromSaleInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * preferredCurrency defaults to Optional.Absent, which differs from Optional.Present(null): an
 * absent value may be left out of the variables entirely, while a present null is always sent as
 * an explicit null.
 */
data class RemoveTicketFromSaleMutation(
  public val input: RemoveTicketFromSaleInput,
  public val preferredCurrency: Optional<Currency?> = Optional.Absent,
) : Mutation<RemoveTicketFromSaleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The input variable is written on every call because the document declares it non-null as
   * RemoveTicketFromSaleInput!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    RemoveTicketFromSaleInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value = input)
    // There are three cases. Present(null) writes preferredCurrency as null through the nullable
    // adapter. Absent with withDefaultValues true writes that same explicit null, matching the
    // document's default of null. Absent with withDefaultValues false writes nothing, so the
    // default declared in the document applies.
    if (preferredCurrency is Optional.Present) {
      writer.name("preferredCurrency")
      currencyAdapters.nullable().present().toJson(writer, customScalarAdapters,
      preferredCurrency)
    } else if (withDefaultValues) {
      writer.name("preferredCurrency")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }

  /**
   * Parses the response's data object into Data, with the listing's fields read through the
   * UserListing fragment.
   */
  override fun adapter(): Adapter<Data> = RemoveTicketFromSaleMutation_ResponseAdapter.Data.obj(
      false)

  /**
   * The root field is named data and typed as the mutation type, and its child selections come
   * from RemoveTicketSelections.removeTicketFields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
  .selections(selections = RemoveTicketSelections.removeTicketFields)
  .build()

  public data class Data(
    public val removeTicketFromSale: RemoveTicketFromSale?,
  ) : Mutation.Data

  public data class Error(
    public val message: String,
  )

  /**
   * __typename is selected next to the UserListing fragment spread, so each listing in the
   * response carries its concrete type name.
   */
  public data class Listing(
    public val __typename: String,
    public val userListing: UserListing,
  )

  /**
   * The errors list, each of its entries and listing may all be null, as may
   * Data.removeTicketFromSale itself, so a reader has to check each level.
   */
  public data class RemoveTicketFromSale(
    public val errors: List<Error?>?,
    public val listing: Listing?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a256e445ba91017a1cad37aa0f36c96e53a9f5caa73bc2efd09719f0f9a5d0af"

    /**
     * preferredCurrency is used only inside the ListingPriceBreakdown fragment, as the toCurrency
     * argument of each breakdown item's price. Every other Money field in the listing is requested
     * without a target currency. Payouts, tickets and ticketsNotForSale are each limited to their
     * first 50 edges.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation RemoveTicketFromSale(\$input: RemoveTicketFromSaleInput!, \$preferredCurrency: Currency = null ) { removeTicketFromSale(input: \$input) { errors { message } listing { __typename ...UserListing } } }  fragment Money on Money { amount currency }  fragment ListingPriceBreakdown on ListingPriceBreakdown { title description footer items { name title description price(toCurrency: \$preferredCurrency) { __typename ...Money } } }  fragment ListingPriceDistribution on ListingPriceDistribution { footer items { name title description isSubItem price { __typename ...Money } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Country on Country { code name }  fragment Payout on Payout { id state createdAt predictedPayoutArrivalDate label description statusName failedReason event { __typename id name ...EventDateInfo location { name } country { __typename ...Country } } amountOfTickets buyer { name } totalPriceSeller { __typename ...Money } }  fragment Seating on TicketSeating { entrance row seat section }  fragment ListingTicket on Ticket { id number status boughtAt pricePaid { __typename ...Money } previewUri { url } barcodes { value } buyer { name } seating { __typename ...Seating } attachments { previewUri { url } } }  fragment Uri on Uri { url path trackingUrl }  fragment UserListing on Listing { id hash status description price { breakdown { __typename ...ListingPriceBreakdown } distribution { __typename ...ListingPriceDistribution } sellerPrice { __typename ...Money } } dateRange { startDate endDate } event { __typename name ...EventDateInfo location { name city { name } } imageUrl } eventType { title startDate endDate lowestSellingPrice { __typename ...Money } suggestedPrice { __typename ...Money } maximumAllowedPrice { __typename ...Money } } payouts(first: 50) { edges { node { __typename ...Payout } } } tickets(first: 50) { edges { node { __typename ...ListingTicket } } } ticketsNotForSale(first: 50) { edges { node { __typename ...ListingTicket } } } uri { __typename ...Uri } ticketTransferInformation { email transferUrl { __typename ...Uri } } organizerResale { name } }"

    public const val OPERATION_NAME: String = "RemoveTicketFromSale"
  }
}
