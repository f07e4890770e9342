/*
 * Describes the GraphQL query that loads the viewer's whole checkout: screens, rows, prices,
 * payment method, insurance, discount code and payment platform. The caller passes an optional
 * preferred currency, serializeVariables writes it as the request variable, and the document text
 * in the companion object uses it as the toCurrency argument on many money fields. adapter()
 * parses the response into Data, whose nested Viewer and Checkout classes hold the shared Checkout
 * fragment. rootField() supplies the selections from CheckoutSelections for the data root. Both
 * viewer and checkout are nullable, so either level may come back null.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.CheckoutSelections
import apollo.adapter.GetCheckoutQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.adapters.currencyAdapters
import java.io.IOException
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Defaults to Optional.Absent, so GetCheckoutQuery() leaves the variable out of the request unless
 * default values are serialized.
 */
data class GetCheckoutQuery(
  val preferredCurrency: Optional<Currency?> = Optional.Absent
) : Query<GetCheckoutQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // With Present(null), the nullable adapter writes "preferredCurrency": null. With Present of a
    // currency, currencyAdapters writes that value. present() unwraps the Optional before
    // nullable() handles the null case.
    if (preferredCurrency is Optional.Present) {
      writer.name("preferredCurrency")
      currencyAdapters.nullable().present().toJson(writer, customScalarAdapters,
          preferredCurrency)
    } else {
      // Absent writes nothing by default. When withDefaultValues is true it writes an explicit
      // null, the same default the document declares with `Currency = null`.
      if (withDefaultValues) {
        writer.name("preferredCurrency")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
      }
    }
  }

  /**
   * obj(false) makes the adapter read the object straight from the stream rather than buffering it
   * first.
   */
  override fun adapter(): Adapter<Data> = GetCheckoutQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root is named "data" and typed as the query root, and its children come from
   * CheckoutSelections, so those selections have to describe the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
  .selections(selections = CheckoutSelections.viewerCheckoutSelections)
  .build()

  data class Data(
    val viewer: Viewer?
  ) : Query.Data {

  }

  data class Viewer(
    val checkout: Checkout?
  )

  /**
   * __typename sits beside the fragment because the document selects both on checkout. The
   * property named checkout repeats the parent's name but holds the apollo.fragment.Checkout data.
   */
  data class Checkout(
    val __typename: String,
    val checkout: apollo.fragment.Checkout
  )

  companion object {
    const val OPERATION_ID: String =
        "486dab886719cfd7d0ce57e389baa9c7c86c962c32b0fed62716c2b5be8eee65"

    /**
     * Many money fields appear twice: once plain, and once under an alias ending in
     * InPreferredCurrency with toCurrency set, so one response carries both the original and the
     * converted amount. Row types add their own fields through inline fragments on
     * CheckoutTicketRow, CheckoutPayoutReversalRow and CheckoutInsuranceRow. paymentPlatform reads
     * name from either the Adyen or the Stripe platform type.
     */
    val OPERATION_DOCUMENT: String = "query GetCheckout(${'$'}preferredCurrency: Currency = null ) { viewer { checkout { __typename ...Checkout } } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }  fragment ReservationCountdown on ReservationCountdown { seconds text }  fragment Money on Money { amount currency }  fragment PaymentMethod on PaymentMethod { name label description instructions fields { name label options { label value } } }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment SealedEventInformation on SealedEventInformation { ticketProvider { tag } findYourTicketsUrl }  fragment CheckoutEventType on EventType { id slug title startDate endDate seatingOptions { __typename ...SeatingOptions } event { id name hasOngoingEventType location { name city { name } } sealedTicketingInformation { __typename ...SealedEventInformation } maximumPercentage organizerBrands { name termsAndConditionsUrl } } buyerWarning { message } }  fragment CheckoutListing on Listing { id description seller { name avatarUrl(size: SMALL) } price { sellerPrice { __typename ...Money } originalPriceInPreferredCurrency: originalPrice(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } } dateRange { startDate endDate } hasTicketTransfer organizerResale { name termsAndConditionsUrl } }  fragment Seating on TicketSeating { entrance row seat section }  fragment Ticket on Ticket { id hasAttachment status seating { __typename ...Seating } isTalriTro }  fragment Checkout on Checkout { allowDiscountCodes reservationExpiresInSeconds screens { overview { title intro footer callToActionLabel notices { __typename ...Notice } reservationCountdown { __typename ...ReservationCountdown } } paymentMethod { title intro footer } summary { title intro footer callToActionLabel } } totalPrice { __typename ...Money } totalPriceInPreferredCurrency: totalPrice(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } sellerPriceNoticeInPreferredCurrency: sellerPriceNotice(toCurrency: ${'$'}preferredCurrency) selectedPaymentMethod { __typename ...PaymentMethod } rows { __typename id title description uri { __typename ...Uri } totalPrice { __typename ...Money } genericPriceInPreferredCurrency: totalPrice(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } quantity isMandatory ... on CheckoutTicketRow { id title eventType { __typename ...CheckoutEventType } isSecureSwap totalPrice { __typename ...Money } totalPriceInPreferredCurrency: totalPrice(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } totalPriceWithFees { __typename ...Money } totalPriceWithFeesInPreferredCurrency: totalPriceWithFees(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } ticketGroups { listing { __typename ...CheckoutListing } tickets { __typename ...Ticket } price { __typename ...Money } priceInPreferredCurrency: price(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } } } ... on CheckoutPayoutReversalRow { id quantity title isMandatory totalPrice { __typename ...Money } totalPriceInPreferredCurrency: totalPrice(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } } ... on CheckoutInsuranceRow { id quantity title isMandatory totalPriceWithFees { __typename ...Money } totalPriceWithFeesInPreferredCurrency: totalPriceWithFees(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } totalPrice { __typename ...Money } totalPriceInPreferredCurrency: totalPrice(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } } } insuranceOptions { quotedPrice { __typename ...Money } quotedPriceInPreferredCurrency: quotedPrice(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } disclaimer { links { url { url } text placeholder } text } } payment { hash } discountCode { code discountAmount { __typename ...Money } discountAmountInPreferredCurrency: discountAmount(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } } paymentPlatform { __typename ... on AdyenPaymentPlatform { name } ... on StripePaymentPlatform { name } } }"

    const val OPERATION_NAME: String = "GetCheckout"
  }
}
