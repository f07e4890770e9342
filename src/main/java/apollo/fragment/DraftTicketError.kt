/*
 * Holds one draft ticket error from a GraphQL response. It has a type and a message, plus an
 * optional suggested event and an optional suggested event type that has a start date and an
 * optional end date.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import app.graphql.DraftTicketErrorType2 as DraftTicketErrorType

data class DraftTicketError(
    val type: DraftTicketErrorType,
    val message: String,
    val suggestedEvent: SuggestedEvent?,
    val suggestedEventType: SuggestedEventType?,
) : Fragment.Data {
    data class SuggestedEvent(
        val id: ID,
        val name: String,
    )

    data class SuggestedEventType(
        val id: ID,
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
    )
}
