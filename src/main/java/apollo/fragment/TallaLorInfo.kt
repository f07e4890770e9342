/*
 * Holds one parsed GraphQL fragment as immutable values, filled and written back by
 * TallaLorInfoImpl_ResponseAdapter; each nested wrapper pairs a __typename with another fragment
 * read from the same JSON object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import app.graphql.RsvpStatus

/**
 * Nullable properties may be absent from the response; eventFavoritesSummary has no key of its own
 * but is read by a second pass over the same object.
 */
data class TallaLorInfo(
  val __typename: String,
  val id: ID,
  val imageUrl: String?,
  val name: String,
  val location: TallaLorLocation?,
  val country: TallaLorCountry,
  val startDate: OffsetDateTime,
  val endDate: OffsetDateTime?,
  val isStartTimeUnknown: Boolean,
  val hasOngoingEventType: Boolean,
  val availableEntranceTicketsCount: Int,
  val rsvpStatus: RsvpStatus?,
  val eventFavoritesSummary: EventFavoritesSummary
) : Fragment.Data {
  public data class TallaLorLocation(
    val __typename: String,
    val location: Location
  ) {
    // Named after the GraphQL field, not after this class
    override fun toString(): String = "Location(__typename=" + __typename + ", location=" + location + ")"
  }

  public data class TallaLorCountry(
    val __typename: String,
    val country: Country
  ) {
    // Named after the GraphQL field, not after this class
    override fun toString(): String = "Country(__typename=" + __typename + ", country=" + country + ")"
  }
}
