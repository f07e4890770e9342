/*
 * Holds an event ID and two Optional fields, the extra text and the new date. Either field may be
 * left Absent, or given as Present, possibly wrapping null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class ReportEventPostponedInput(
    val additionalInformation: Optional<String?>,
    val eventId: ID,
    val newEventDate: Optional<OffsetDateTime?>
)
