/*
 * Holds an event ID plus optional extra text that may be Absent, or Present and null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class ReportEventCancelledInput(
    val additionalInformation: Optional<String?>,
    val eventId: ID
)
