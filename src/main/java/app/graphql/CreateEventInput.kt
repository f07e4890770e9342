/*
 * Requires a plain title and startDate, while the other fields are Optional, and only facebookUrl
 * defaults to Absent when omitted.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class CreateEventInput(
  val country: Optional<String?>,
  val endDate: Optional<OffsetDateTime?>,
  val facebookUrl: Optional<String?> = Optional.Absent,
  val locationId: Optional<ID?>,
  val startDate: OffsetDateTime,
  val title: String
)
