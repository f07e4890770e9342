/*
 * Immutable Fragment.Data holding one event result, where endDate, locationName and cityName may
 * be null and country pairs a typename with its Country fragment.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class EventResultItemFields(
  val id: ID,
  val name: String,
  val startDate: OffsetDateTime,
  val endDate: OffsetDateTime?,
  val locationName: String?,
  val cityName: String?,
  val country: Country2,
  val isVerified: Boolean,
  val hasOngoingEventType: Boolean,
) : Fragment.Data {
  data class Country2(
    val __typename: String,
    val country: Country,
  ) {
    /**
     * Prints the label Country, not Country2.
     */
    override fun toString(): String = "Country(__typename=$__typename, country=$country)"
  }
}
