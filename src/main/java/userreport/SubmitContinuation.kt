/*
 * Routes a chosen report action to the matching view model handler and suspends until it finishes;
 * a null action does nothing.
 */
package userreport

import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

internal suspend fun submitContinuation(
    action: String?,
    viewModel: UserReportViewModel,
    eventId: ID,
    source: String?,
    postponeDate: OffsetDateTime?,
) {
    action?.let {
        // Unmatched action strings fall through silently, and the postponed branch requires a
        // non-null postponeDate.
        when (it) {
            "event_cancelled" -> viewModel.handleCancel(eventId, source)

            "event_postponed" -> viewModel.handlePostpone(eventId, postponeDate!!, source)

            "something_else" -> viewModel.handleSomethingElse(eventId, source)
        }
    }
}
