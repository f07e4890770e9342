/*
 * Models the data selected by the CheckoutEventType fragment. It covers the event type's title,
 * slug and dates, its seating options, the parent event with location, organizer brands and
 * sealed-ticket details, and an optional buyer warning. Nullable properties may come back null;
 * all others are required.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

public data class CheckoutEventType(
  public val id: ID,
  public val slug: String,
  public val title: String,
  public val startDate: OffsetDateTime,
  public val endDate: OffsetDateTime?,
  public val seatingOptions: SeatingOptionsWrapper,
  public val event: Event2,
  public val buyerWarning: BuyerWarning?,
) : Fragment.Data {
  // The nested types below are printed under their GraphQL selection names.
  public data class SeatingOptionsWrapper(
    public val __typename: String,
    public val seatingOptions: SeatingOptions,
  ) {
    override fun toString(): String =
        "SeatingOptions(__typename=${__typename}, seatingOptions=${seatingOptions})"
  }

  public data class Event2(
    public val id: ID,
    public val name: String,
    public val hasOngoingEventType: Boolean,
    public val location: Location2?,
    public val sealedTicketingInformation: SealedTicketingInformation?,
    public val maximumPercentage: Int?,
    public val organizerBrands: List<OrganizerBrand2>,
  ) {
    /**
     * location, sealedTicketingInformation and maximumPercentage may be null; organizerBrands is
     * non-null but may be empty.
     */
    override fun toString(): String =
        "Event(id=${id}, name=${name}, hasOngoingEventType=${hasOngoingEventType}, location=${location}, sealedTicketingInformation=${sealedTicketingInformation}, maximumPercentage=${maximumPercentage}, organizerBrands=${organizerBrands})"
  }

  /**
   * It has no toString override, so it prints under its own class name, and it pairs __typename
   * with a nested SealedEventInformation fragment.
   */
  public data class SealedTicketingInformation(
    public val __typename: String,
    public val sealedEventInformation: SealedEventInformation,
  )

  public data class OrganizerBrand2(
    public val name: String,
    public val termsAndConditionsUrl: String?,
  ) {
    override fun toString(): String =
        "OrganizerBrand(name=${name}, termsAndConditionsUrl=${termsAndConditionsUrl})"
  }

  public data class Location2(
    public val name: String,
    public val city: City2,
  ) {
    override fun toString(): String = "Location(name=${name}, city=${city})"
  }

  public data class City2(
    public val name: String,
  ) {
    override fun toString(): String = "City(name=${name})"
  }

  /**
   * buyerWarning itself may be null, but when present its message is always set.
   */
  public data class BuyerWarning(
    public val message: String,
  )
}
