/*
 * Models a checkout listing as immutable data classes that implement Apollo's Fragment.Data, with
 * nested types for seller, price, date range and organizer resale. Price pairs two wrappers, each
 * holding a __typename and a Money value, and nullable fields mark parts a listing can lack.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * Checkout listing
 *
 */
data class CheckoutListing(
  val id: ID,
  val description: String?,
  val seller: Seller?,
  val price: Price,
  val dateRange: DateRange?,
  val hasTicketTransfer: Boolean,
  val organizerResale: OrganizerResale?
) : Fragment.Data {
  /**
   * Seller information
   *
   */
  data class Seller(
    val name: String,
    val avatarUrl: String
  )

  /**
   * Price information
   *
   */
  data class Price(
    val sellerPrice: SellerPrice,
    val originalPriceInPreferredCurrency: OriginalPriceInPreferredCurrency
  )

  /**
   * Date range of the listing, where startDate is always set but endDate may be null, so readers
   * must handle a range with only a start; both keep their UTC offset.
   */
  data class DateRange(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?
  )

  /**
   * Organizer resale information
   *
   */
  data class OrganizerResale(
    val name: String,
    val termsAndConditionsUrl: String
  )

  /**
   * Price set by the seller
   *
   */
  data class SellerPrice(
    val __typename: String,
    val money: Money
  )

  /**
   * Original price in the preferred currency
   *
   */
  data class OriginalPriceInPreferredCurrency(
    val __typename: String,
    val money: Money
  )
}
