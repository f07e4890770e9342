/*
 * Holds the data selected by a GraphQL fragment on an event type as one immutable value, and
 * implements Apollo's Fragment.Data so it can stand where fragment data is expected. Most nested
 * wrappers pair a __typename string with a nested fragment value such as Notice or Money, which
 * mirrors how a response nests fragment spreads. Each wrapper overrides toString so it prints
 * under the field name, without the Field suffix.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * Being a data class, equality and hashCode cover every property, including the nested wrappers,
 * so two instances are equal only when all of them match. The notices list itself is non-null but
 * may hold null elements, while uri and seatingOptions are the only wrapper properties that are
 * never null.
 */
data class EventTypeFields(
    val id: ID,
    val title: String,
    val availableTicketsCount: Int,
    val soldTicketsCount: Int,
    val evleZaCount: Int,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val isSellingBlocked: Boolean,
    val isOngoing: Boolean,
    val notices: List<NoticeField?>,
    val uri: UriField,
    val originalTicketPrice: OriginalTicketPriceField?,
    val lowestPrice: LowestPriceField?,
    val lowestSellingPrice: LowestSellingPriceField?,
    val suggestedPrice: SuggestedPriceField?,
    val maximumAllowedPrice: MaximumAllowedPriceField?,
    val isExpired: Boolean,
    val organizerProduct: OrganizerProductField?,
    val bundledTickets: BundledTicketsField?,
    val seatingOptions: SeatingOptionsField,
    val uploadWarning: UploadWarningField?,
    val eltaRio: EltaRioField?
) : Fragment.Data {

  data class NoticeField(
    val __typename: String,
    val notice: Notice
  ) {
    /**
     * The custom toString replaces the generated one, so logs show Notice(...) rather than
     * NoticeField(...).
     */
    override fun toString(): String = "Notice(__typename=$__typename, notice=$notice)"
  }

  data class UriField(
    val trackingUrl: String
  ) {
    override fun toString(): String = "Uri(trackingUrl=$trackingUrl)"
  }

  /**
   * The value fields from an object of type Money
   */
  data class OriginalTicketPriceField(
    val __typename: String,
    val money: Money
  ) {
    /**
     * The five price wrappers have the same shape, but as distinct types one cannot be passed
     * where another is expected.
     */
    override fun toString(): String = "OriginalTicketPrice(__typename=$__typename, money=$money)"
  }

  /**
   * The value fields from an object of type Money
   */
  data class LowestPriceField(
    val __typename: String,
    val money: Money
  ) {
    override fun toString(): String = "LowestPrice(__typename=$__typename, money=$money)"
  }

  /**
   * The value fields from an object of type Money
   */
  data class LowestSellingPriceField(
    val __typename: String,
    val money: Money
  ) {
    override fun toString(): String = "LowestSellingPrice(__typename=$__typename, money=$money)"
  }

  /**
   * The value fields from an object of type Money
   */
  data class SuggestedPriceField(
    val __typename: String,
    val money: Money
  ) {
    override fun toString(): String = "SuggestedPrice(__typename=$__typename, money=$money)"
  }

  /**
   * The value fields from an object of type Money
   */
  data class MaximumAllowedPriceField(
    val __typename: String,
    val money: Money
  ) {
    override fun toString(): String = "MaximumAllowedPrice(__typename=$__typename, money=$money)"
  }

  data class OrganizerProductField(
    val __typename: String,
    val organizerProduct: OrganizerProduct
  ) {
    /**
     * The string is split across two lines only for length; the output is a single line.
     */
    override fun toString(): String =
      "OrganizerProduct(__typename=$__typename, organizerProduct=$organizerProduct)"
  }

  data class BundledTicketsField(
    val __typename: String,
    val bundledTickets: BundledTickets
  ) {
    override fun toString(): String =
      "BundledTickets(__typename=$__typename, bundledTickets=$bundledTickets)"
  }

  data class SeatingOptionsField(
    val __typename: String,
    val seatingOptions: SeatingOptions
  ) {
    override fun toString(): String =
      "SeatingOptions(__typename=$__typename, seatingOptions=$seatingOptions)"
  }

  data class UploadWarningField(
    val __typename: String,
    val eventTypeUploadWarning: EventTypeUploadWarning
  ) {
    override fun toString(): String =
      "UploadWarning(__typename=$__typename, eventTypeUploadWarning=$eventTypeUploadWarning)"
  }

  /**
   * Unlike the other wrappers, this one carries no __typename and holds only a flag.
   */
  data class EltaRioField(
    val isEnabled: Boolean
  ) {
    override fun toString(): String = "EltaRio(isEnabled=$isEnabled)"
  }
}
