/*
 * Holds a checkout's data as immutable nested values that implement Apollo's Fragment.Data, so one
 * Checkout object carries the screens, prices, rows, insurance options, discount and payment
 * platform. Checkout owns every nested value, and most leaf types pair a GraphQL __typename with
 * either a Money amount or a type of the same name from this package. Prices mostly come in pairs,
 * one plain and one in the preferred currency. Row and PaymentPlatform carry nullable On* members,
 * and a reader checks which ones are set to learn which variant was returned.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.PaymentPlatformName

/**
 * Equality and hashCode compare every nested field, __typename strings included, so any difference
 * deep in the tree makes two checkouts unequal. Because every field is a val, copy() is the way to
 * derive a changed checkout.
 */
data class Checkout(
    val allowDiscountCodes: Boolean,
    val reservationExpiresInSeconds: Int?,
    val screens: Screens,
    val totalPrice: TotalPrice,
    val totalPriceInPreferredCurrency: TotalPriceInPreferredCurrency,
    val sellerPriceNoticeInPreferredCurrency: String?,
    val selectedPaymentMethod: SelectedPaymentMethod?,
    val rows: List<Row>,
    val insuranceOptions: List<InsuranceOption>,
    val payment: Payment,
    val discountCode: DiscountCode?,
    val paymentPlatform: PaymentPlatform
) : Fragment.Data {
  data class Screens(
    val overview: Overview,
    val paymentMethod: PaymentMethod,
    val summary: Summary
  )

  data class Overview(
    val title: String,
    val intro: String?,
    val footer: String?,
    val callToActionLabel: String,
    val notices: List<Notice>,
    val reservationCountdown: ReservationCountdown?
  )

  data class PaymentMethod(
    val title: String,
    val intro: String?,
    val footer: String?
  )

  data class Summary(
    val title: String,
    val intro: String?,
    val footer: String?,
    val callToActionLabel: String
  )

  /**
   * TotalPrice and the numbered TotalPrice1 to TotalPrice4 have the same fields but are distinct
   * classes. A value of one cannot be passed where another is expected unless a new instance is
   * built from its __typename and money.
   */
  data class TotalPrice(
    val __typename: String,
    val money: Money
  )

  data class TotalPriceInPreferredCurrency(
    val __typename: String,
    val money: Money
  )

  /**
   * Inside Checkout the simple name PaymentMethod resolves to the nested class. The fully
   * qualified apollo.fragment.PaymentMethod is needed to reach the package-level type.
   */
  data class SelectedPaymentMethod(
    val __typename: String,
    val paymentMethod: apollo.fragment.PaymentMethod
  )

  data class Listing(
    val __typename: String,
    val checkoutListing: CheckoutListing
  )

  data class Price(
    val __typename: String,
    val money: Money
  )

  data class PriceInPreferredCurrency(
    val __typename: String,
    val money: Money
  )

  /**
   * Each group links one listing to its tickets and gives the group's price in both currencies.
   */
  data class TicketGroup(
    val listing: Listing,
    val tickets: List<Ticket>,
    val price: Price,
    val priceInPreferredCurrency: PriceInPreferredCurrency
  )

  /**
   * The shared fields apply to every row. onCheckoutTicketRow, onCheckoutPayoutReversalRow and
   * onCheckoutInsuranceRow are nullable, so callers null-check each one to read variant-specific
   * data, with __typename naming the concrete row type.
   */
  data class Row(
    val __typename: String,
    val id: ID,
    val title: String,
    val description: String?,
    val uri: Uri?,
    val totalPrice: TotalPrice1,
    val genericPriceInPreferredCurrency: GenericPriceInPreferredCurrency,
    val quantity: Int,
    val isMandatory: Boolean,
    val onCheckoutTicketRow: OnCheckoutTicketRow?,
    val onCheckoutPayoutReversalRow: OnCheckoutPayoutReversalRow?,
    val onCheckoutInsuranceRow: OnCheckoutInsuranceRow?
  )

  data class QuotedPrice(
    val __typename: String,
    val money: Money
  )

  data class QuotedPriceInPreferredCurrency(
    val __typename: String,
    val money: Money
  )

  data class Disclaimer(
    val links: List<Link>,
    val text: String
  )

  data class Link(
    val url: Url,
    val text: String,
    val placeholder: String
  )

  /**
   * Each option quotes its price in both currencies alongside a disclaimer whose text comes with a
   * list of links.
   */
  data class InsuranceOption(
    val quotedPrice: QuotedPrice,
    val quotedPriceInPreferredCurrency: QuotedPriceInPreferredCurrency,
    val disclaimer: Disclaimer
  )

  data class Payment(
    val hash: String?
  )

  data class DiscountAmount(
    val __typename: String,
    val money: Money
  )

  data class DiscountAmountInPreferredCurrency(
    val __typename: String,
    val money: Money
  )

  data class DiscountCode(
    val code: String,
    val discountAmount: DiscountAmount,
    val discountAmountInPreferredCurrency: DiscountAmountInPreferredCurrency
  )

  /**
   * Both platform members are nullable, so code reading the platform name checks
   * onAdyenPaymentPlatform and onStripePaymentPlatform for null.
   */
  data class PaymentPlatform(
    val __typename: String,
    val onAdyenPaymentPlatform: OnAdyenPaymentPlatform?,
    val onStripePaymentPlatform: OnStripePaymentPlatform?
  )

  /**
   * As with SelectedPaymentMethod, this nested Notice wraps the package-level Notice under its
   * qualified name, because inside Checkout the simple name would refer back to itself.
   */
  data class Notice(
    val __typename: String,
    val notice: apollo.fragment.Notice
  )

  data class ReservationCountdown(
    val __typename: String,
    val reservationCountdown: apollo.fragment.ReservationCountdown
  )

  data class Ticket(
    val __typename: String,
    val ticket: apollo.fragment.Ticket
  )

  data class Uri(
    val __typename: String,
    val uri: apollo.fragment.Uri
  )

  data class TotalPrice1(
    val __typename: String,
    val money: Money
  )

  data class GenericPriceInPreferredCurrency(
    val __typename: String,
    val money: Money
  )

  /**
   * A ticket row carries its total both with and without fees, each in both currencies.
   */
  data class OnCheckoutTicketRow(
    val id: ID,
    val title: String,
    val eventType: EventType,
    val isSecureSwap: Boolean,
    val totalPrice: TotalPrice2,
    val totalPriceInPreferredCurrency: TotalPriceInPreferredCurrency1,
    val totalPriceWithFees: TotalPriceWithFees,
    val totalPriceWithFeesInPreferredCurrency: TotalPriceWithFeesInPreferredCurrency,
    val ticketGroups: List<TicketGroup>
  )

  data class TotalPriceWithFees(
    val __typename: String,
    val money: Money
  )

  data class TotalPriceWithFeesInPreferredCurrency(
    val __typename: String,
    val money: Money
  )

  data class OnCheckoutPayoutReversalRow(
    val id: ID,
    val quantity: Int,
    val title: String,
    val isMandatory: Boolean,
    val totalPrice: TotalPrice3,
    val totalPriceInPreferredCurrency: TotalPriceInPreferredCurrency2
  )

  /**
   * An insurance row also keeps separate with-fees and without-fees totals, each backed by its own
   * numbered price type.
   */
  data class OnCheckoutInsuranceRow(
    val id: ID,
    val quantity: Int,
    val title: String,
    val isMandatory: Boolean,
    val totalPriceWithFees: TotalPriceWithFees1,
    val totalPriceWithFeesInPreferredCurrency: TotalPriceWithFeesInPreferredCurrency1,
    val totalPrice: TotalPrice4,
    val totalPriceInPreferredCurrency: TotalPriceInPreferredCurrency3
  )

  data class TotalPrice2(
    val __typename: String,
    val money: Money
  )

  data class TotalPriceInPreferredCurrency1(
    val __typename: String,
    val money: Money
  )

  data class TotalPriceWithFees1(
    val __typename: String,
    val money: Money
  )

  data class TotalPriceWithFeesInPreferredCurrency1(
    val __typename: String,
    val money: Money
  )

  data class TotalPrice3(
    val __typename: String,
    val money: Money
  )

  data class TotalPriceInPreferredCurrency2(
    val __typename: String,
    val money: Money
  )

  data class TotalPrice4(
    val __typename: String,
    val money: Money
  )

  data class TotalPriceInPreferredCurrency3(
    val __typename: String,
    val money: Money
  )

  data class Url(
    val url: String
  )

  data class EventType(
    val __typename: String,
    val checkoutEventType: CheckoutEventType
  )

  /**
   * Each platform variant carries only a PaymentPlatformName.
   */
  data class OnAdyenPaymentPlatform(
    val name: PaymentPlatformName
  )

  data class OnStripePaymentPlatform(
    val name: PaymentPlatformName
  )
}
