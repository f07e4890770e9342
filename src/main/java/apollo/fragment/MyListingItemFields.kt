/*
 * Holds one listing item as read from a GraphQL response: its ticket counts, status and nested
 * event and event-type objects. It implements Fragment.Data so the response adapters below can
 * build it and write it back.
 */
package apollo.fragment

import app.graphql.ListingStatus2
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class MyListingItemFields(
  val id: ID,
  val hash: String?,
  val status: ListingStatus2,
  val numberOfTicketsInListing: Int,
  val numberOfTicketsStillForSale: Int,
  val event: Event2,
  val eventType: EventType2
) : Fragment.Data {
  data class Location2(
    val name: String
  ) {
    /**
     * These printed names leave out the 2 suffix of the class names, so an Event2 prints as
     * Event(...).
     */
    override fun toString(): String = "Location(name=$name)"
  }

  data class EventType2(
    val title: String
  ) {
    override fun toString(): String = "EventType(title=$title)"
  }

  data class Event2(
    val __typename: String,
    val name: String,
    val location: Location2?,
    val imageUrl: String?,
    val eventDateInfo: EventDateInfo
  ) {
    override fun toString(): String =
        "Event(__typename=$__typename, name=$name, location=$location, imageUrl=$imageUrl, eventDateInfo=$eventDateInfo)"
  }
}
