/*
 * Filter input for listings with five filters: date range, event status, listing status, ticket
 * type IDs and currency. Each is an Optional that defaults to Absent, and equals and hashCode
 * cover all five.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID

/**
 * Unlike the other four, currency is a plain constructor parameter assigned to a property declared
 * in the body.
 */
public class ListingFilterInput(
  public val dateRange: Optional<DateRangeInput> = Optional.Absent,
  public val eventStatus: Optional<EventStatusInput> = Optional.Absent,
  public val listingStatus: Optional<ListingStatus> = Optional.Absent,
  public val ticketTypes: Optional<List<ID>> = Optional.Absent,
  currency: Optional<Currency> = Optional.Absent,
) {
  // Settable through the constructor, absent by default.
  public val currency: Optional<Currency> = currency

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingFilterInput) return false
    // Checks start with currency rather than following constructor order. Because equals and
    // hashCode use the same set of fields, equal filters still share a hash.
    if (currency != other.currency) return false
    if (dateRange != other.dateRange) return false
    if (eventStatus != other.eventStatus) return false
    if (listingStatus != other.listingStatus) return false
    // List equality depends on order, so ticket types [a, b] and [b, a] make two filters unequal.
    if (ticketTypes != other.ticketTypes) return false
    return true
  }

  /**
   * Includes currency along with the other filters. Int overflow in 31 * result
   * wraps silently.
   */
  override fun hashCode(): Int {
    var result = currency.hashCode()
    result = 31 * result + dateRange.hashCode()
    result = 31 * result + eventStatus.hashCode()
    result = 31 * result + listingStatus.hashCode()
    result = 31 * result + ticketTypes.hashCode()
    return result
  }

  override fun toString(): String =
      """ListingFilterInput(currency=$currency, dateRange=$dateRange, eventStatus=$eventStatus, listingStatus=$listingStatus, ticketTypes=$ticketTypes)"""
}
