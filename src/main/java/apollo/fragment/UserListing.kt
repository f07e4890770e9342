/*
 * Holds one user's listing as read from a GraphQL fragment. The top-level data class gathers
 * status, price, event, payouts, tickets and transfer details, and each nested class models one
 * sub-object of the response. Every nested class is a plain class whose hand-written equals,
 * hashCode and toString give it value semantics. As a result, the generated equality of
 * UserListing compares field by field all the way down. Each nested hashCode folds its fields in
 * declaration order, multiplying the running total by 31 before adding the next field, and a null
 * field adds 0.
 */
package apollo.fragment

import apollo.fragment.Uri
import app.graphql.ListingStatus2
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * As a data class, its equals, hashCode, toString and copy are generated from all 14 constructor
 * properties. Two listings are therefore equal only when every nested object's equals also says
 * so, and changing any nested equals changes listing equality.
 */
data class UserListing(
  val id: ID,
  val hash: String?,
  val status: ListingStatus2,
  val description: String?,
  val price: Price,
  val dateRange: DateRange2?,
  val event: Event2,
  val eventType: EventType2,
  val payouts: Payouts?,
  val tickets: Tickets,
  val ticketsNotForSale: TicketsNotForSale,
  val uri: ListingUri,
  val ticketTransferInformation: TicketTransferInformation?,
  val organizerResale: OrganizerResale2?
) : Fragment.Data {
  /**
   * startDate is required and endDate may be null, so a range can be open-ended.
   */
  class DateRange2(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.DateRange2) {
        return false
      }
      // OffsetDateTime equality compares the local date-time and the offset, not the instant. For
      // example, 12:00+01:00 and 11:00Z name the same moment but are unequal here.
      if (startDate != other.startDate) {
        return false
      }
      if (endDate != other.endDate) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // With a startDate hash of 5 and a null endDate, the result is 5 * 31 + 0 = 155. Int
      // arithmetic wraps silently on overflow, so large field hashes can give a negative result.
      var result = startDate.hashCode() * 31
      result = result + (endDate?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "DateRange(startDate=$startDate, endDate=$endDate)"
  }

  /**
   * Equality covers the GraphQL __typename as well as the payload, so the same name, location,
   * image and date info under a different type name makes two events unequal.
   */
  class Event2(
    val __typename: String,
    val name: String,
    val location: Location2?,
    val imageUrl: String?,
    val eventDateInfo: EventDateInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.Event2) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (name != other.name) {
        return false
      }
      // Both-null locations compare equal through Kotlin's null-safe !=. A null location never
      // equals a present one.
      if (location != other.location) {
        return false
      }
      if (imageUrl != other.imageUrl) {
        return false
      }
      if (eventDateInfo != other.eventDateInfo) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Worked trace with field hashes of 1, 2, null, 3 and 4: 1*31=31; (31+2)*31=1023;
      // (1023+0)*31=31713; (31713+3)*31=983196; 983196+4=983200. No multiply follows the last
      // field.
      var result = __typename.hashCode() * 31
      result = (result + name.hashCode()) * 31
      result = (result + (location?.hashCode() ?: 0)) * 31
      result = (result + (imageUrl?.hashCode() ?: 0)) * 31
      result = result + eventDateInfo.hashCode()
      return result
    }

    override fun toString(): String =
        "Event(__typename=$__typename, name=$name, location=$location, imageUrl=$imageUrl, eventDateInfo=$eventDateInfo)"
  }

  /**
   * The three optional price objects have the same shape but are distinct classes. A
   * lowestSellingPrice can never equal a suggestedPrice, even when both carry the same money.
   */
  class EventType2(
    val title: String,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val lowestSellingPrice: LowestSellingPrice?,
    val suggestedPrice: SuggestedPrice?,
    val maximumAllowedPrice: MaximumAllowedPrice?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.EventType2) {
        return false
      }
      if (title != other.title) {
        return false
      }
      // This uses the same OffsetDateTime rule as DateRange2: an equal instant written with a
      // different offset still fails this check.
      if (startDate != other.startDate) {
        return false
      }
      if (endDate != other.endDate) {
        return false
      }
      if (lowestSellingPrice != other.lowestSellingPrice) {
        return false
      }
      if (suggestedPrice != other.suggestedPrice) {
        return false
      }
      if (maximumAllowedPrice != other.maximumAllowedPrice) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode() * 31
      result = (result + startDate.hashCode()) * 31
      result = (result + (endDate?.hashCode() ?: 0)) * 31
      result = (result + (lowestSellingPrice?.hashCode() ?: 0)) * 31
      result = (result + (suggestedPrice?.hashCode() ?: 0)) * 31
      result = result + (maximumAllowedPrice?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "EventType(title=$title, startDate=$startDate, endDate=$endDate, lowestSellingPrice=$lowestSellingPrice, suggestedPrice=$suggestedPrice, maximumAllowedPrice=$maximumAllowedPrice)"
  }

  /**
   * The city is required whenever a location is present, and the location itself is optional on
   * Event2.
   */
  class Location2(
    val name: String,
    val city: City2
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.Location2) {
        return false
      }
      if (name != other.name) {
        return false
      }
      if (city != other.city) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode() * 31
      // This hashes the city's name rather than calling city.hashCode(). City2.hashCode returns
      // exactly name.hashCode(), so the value is identical, and the result stays consistent with
      // equals because City2 equality is name equality.
      result = result + city.name.hashCode()
      return result
    }

    override fun toString(): String = "Location(name=$name, city=$city)"
  }

  /**
   * City equality is plain String equality on name, so it is case-sensitive and
   * whitespace-sensitive.
   */
  class City2(
    val name: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.City2) {
        return false
      }
      if (name != other.name) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      return result
    }

    override fun toString(): String = "City(name=$name)"
  }

  /**
   * The payouts connection, held as a list of edges.
   */
  class Payouts(
    val edges: List<PayoutEdge>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.Payouts) {
        return false
      }
      // List equality is ordered and element-wise, so the same payouts in a different order make
      // two Payouts unequal. Two empty lists compare equal.
      if (edges != other.edges) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // List hashing is order-dependent under the java.util.List contract, and an empty list
      // hashes to 1.
      var result = edges.hashCode()
      return result
    }

    override fun toString(): String = "Payouts(edges=$edges)"
  }

  /**
   * The tickets connection for this listing. Its elements are TicketEdge, which wraps
   * TicketEdgeNode.
   */
  class Tickets(
    val edges: List<TicketEdge>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.Tickets) {
        return false
      }
      // The same ordered list comparison as Payouts applies: reordering tickets breaks equality.
      if (edges != other.edges) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = edges.hashCode()
      return result
    }

    override fun toString(): String = "Tickets(edges=$edges)"
  }

  /**
   * Tickets tied to the listing but held apart from the for-sale ones. The edge and node types
   * here are separate classes from those in Tickets.
   */
  class TicketsNotForSale(
    val edges: List<TicketNotForSaleEdge>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.TicketsNotForSale) {
        return false
      }
      if (edges != other.edges) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = edges.hashCode()
      return result
    }

    override fun toString(): String = "TicketsNotForSale(edges=$edges)"
  }

  /**
   * The uri is compared with the Uri fragment's equality, field by field (url, path, trackingUrl). Two
   * spellings of one address that are escaped differently therefore count as unequal.
   */
  class ListingUri(
    val __typename: String,
    val uri: Uri
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.ListingUri) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (uri != other.uri) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + uri.hashCode()
      return result
    }

    /**
     * The label printed is "Uri", not the class name, so logs show Uri(...) for a ListingUri.
     */
    override fun toString(): String = "Uri(__typename=$__typename, uri=$uri)"
  }

  /**
   * Equality and hash depend on name alone.
   */
  class OrganizerResale2(
    val name: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.OrganizerResale2) {
        return false
      }
      if (name != other.name) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      return result
    }

    override fun toString(): String = "OrganizerResale(name=$name)"
  }

  /**
   * All three parts are non-null, so every listing carries a breakdown, a distribution and a
   * seller price.
   */
  class Price(
    val breakdown: PriceBreakdown,
    val distribution: PriceDistribution,
    val sellerPrice: SellerPrice
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.Price) {
        return false
      }
      // The comparison delegates to PriceBreakdown.equals, which also checks __typename.
      if (breakdown != other.breakdown) {
        return false
      }
      if (distribution != other.distribution) {
        return false
      }
      if (sellerPrice != other.sellerPrice) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // There are three fields, so two multiplies by 31 are applied: (breakdown*31 +
      // distribution)*31 + sellerPrice.
      var result = breakdown.hashCode() * 31
      result = (result + distribution.hashCode()) * 31
      result = result + sellerPrice.hashCode()
      return result
    }

    override fun toString(): String =
        "Price(breakdown=$breakdown, distribution=$distribution, sellerPrice=$sellerPrice)"
  }

  /**
   * This wraps ListingPriceBreakdown together with its GraphQL __typename. Equality needs both to
   * match.
   */
  class PriceBreakdown(
    val __typename: String,
    val listingPriceBreakdown: ListingPriceBreakdown
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.PriceBreakdown) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (listingPriceBreakdown != other.listingPriceBreakdown) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + listingPriceBreakdown.hashCode()
      return result
    }

    /**
     * The printed label is "Breakdown", and the distribution class prints as "Distribution".
     * Searching logs for the class name will not find these.
     */
    override fun toString(): String =
        "Breakdown(__typename=$__typename, listingPriceBreakdown=$listingPriceBreakdown)"
  }

  class PriceDistribution(
    val __typename: String,
    val listingPriceDistribution: ListingPriceDistribution
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.PriceDistribution) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (listingPriceDistribution != other.listingPriceDistribution) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + listingPriceDistribution.hashCode()
      return result
    }

    override fun toString(): String =
        "Distribution(__typename=$__typename, listingPriceDistribution=$listingPriceDistribution)"
  }

  /**
   * The amount the seller receives, as a Money object tagged with its __typename. Its equality
   * rests on Money's own equals.
   */
  class SellerPrice(
    val __typename: String,
    val money: Money
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.SellerPrice) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (money != other.money) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + money.hashCode()
      return result
    }

    override fun toString(): String = "SellerPrice(__typename=$__typename, money=$money)"
  }

  /**
   * email is required whenever transfer information exists, and transferUrl may be null.
   */
  class TicketTransferInformation(
    val email: String,
    val transferUrl: TransferUrl?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.TicketTransferInformation) {
        return false
      }
      // String equality is case-sensitive, so addresses that differ only in letter case compare
      // unequal.
      if (email != other.email) {
        return false
      }
      if (transferUrl != other.transferUrl) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = email.hashCode() * 31
      // A missing transferUrl adds 0. With an email hash of 7 and no URL, the result is 7 * 31 =
      // 217.
      result = result + (transferUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "TicketTransferInformation(email=$email, transferUrl=$transferUrl)"
  }

  /**
   * This has the same fields and logic as SuggestedPrice and MaximumAllowedPrice. The `is` check
   * on its own class keeps instances of those types from ever equaling this one.
   */
  class LowestSellingPrice(
    val __typename: String,
    val money: Money
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.LowestSellingPrice) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (money != other.money) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + money.hashCode()
      return result
    }

    override fun toString(): String =
        "LowestSellingPrice(__typename=$__typename, money=$money)"
  }

  class SuggestedPrice(
    val __typename: String,
    val money: Money
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.SuggestedPrice) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (money != other.money) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + money.hashCode()
      return result
    }

    override fun toString(): String = "SuggestedPrice(__typename=$__typename, money=$money)"
  }

  class MaximumAllowedPrice(
    val __typename: String,
    val money: Money
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.MaximumAllowedPrice) {
        return false
      }
      // A matching money amount is not enough on its own: the __typename must match first.
      if (__typename != other.`__typename`) {
        return false
      }
      if (money != other.money) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + money.hashCode()
      return result
    }

    override fun toString(): String =
        "MaximumAllowedPrice(__typename=$__typename, money=$money)"
  }

  /**
   * Each edge holds exactly one non-null node, and equality and hash come from the node alone.
   */
  class PayoutEdge(
    val node: PayoutNode
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.PayoutEdge) {
        return false
      }
      if (node != other.node) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = node.hashCode()
      return result
    }

    /**
     * The printed label is "Edge", while TicketEdge prints "Edge1" and TicketNotForSaleEdge prints
     * "Edge2". These names tell the three apart in logs.
     */
    override fun toString(): String = "Edge(node=$node)"
  }

  class TicketEdge(
    val node: TicketEdgeNode
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.TicketEdge) {
        return false
      }
      if (node != other.node) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = node.hashCode()
      return result
    }

    override fun toString(): String = "Edge1(node=$node)"
  }

  class TicketNotForSaleEdge(
    val node: TicketNotForSaleNode
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.TicketNotForSaleEdge) {
        return false
      }
      if (node != other.node) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = node.hashCode()
      return result
    }

    override fun toString(): String = "Edge2(node=$node)"
  }

  /**
   * This pairs a Payout with its __typename. PayoutEdge hashes to this node's hash unchanged.
   */
  class PayoutNode(
    val __typename: String,
    val payout: Payout
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.PayoutNode) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (payout != other.payout) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + payout.hashCode()
      return result
    }

    override fun toString(): String = "Node(__typename=$__typename, payout=$payout)"
  }

  /**
   * This class and TicketNotForSaleNode both wrap a ListingTicket. Because each equals first
   * checks its own class, a for-sale node never equals a not-for-sale node with identical content.
   */
  class TicketEdgeNode(
    val __typename: String,
    val listingTicket: ListingTicket
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.TicketEdgeNode) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (listingTicket != other.listingTicket) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // The result is __typename hash * 31 + listingTicket hash. The two node classes can produce
      // equal hashes for the same content even though they are never equal.
      var result = __typename.hashCode() * 31
      result = result + listingTicket.hashCode()
      return result
    }

    override fun toString(): String =
        "Node1(__typename=$__typename, listingTicket=$listingTicket)"
  }

  class TicketNotForSaleNode(
    val __typename: String,
    val listingTicket: ListingTicket
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.TicketNotForSaleNode) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (listingTicket != other.listingTicket) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + listingTicket.hashCode()
      return result
    }

    override fun toString(): String =
        "Node2(__typename=$__typename, listingTicket=$listingTicket)"
  }

  /**
   * The transfer link as a Uri tagged with its __typename. Equality compares both, using the same
   * Uri equality as ListingUri.
   */
  class TransferUrl(
    val __typename: String,
    val uri: Uri
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserListing.TransferUrl) {
        return false
      }
      if (__typename != other.`__typename`) {
        return false
      }
      if (uri != other.uri) {
        return false
      }
      return true
    }

    /**
     * The pattern is the same as the other two-field classes: for a __typename hash of 2 and a uri
     * hash of 9, the result is 2 * 31 + 9 = 71.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + uri.hashCode()
      return result
    }

    override fun toString(): String = "TransferUrl(__typename=$__typename, uri=$uri)"
  }
}
