/*
 * Describes a request to mark an event as interested, with a callback taking the resulting state.
 */
package app.event.ui2

import com.dallaza.android.core.model.id.ID

sealed interface InterestedAction {
    data class AddEventToInterested(
        val eventId: ID,
        val onInterestedStateChanged: (Boolean) -> Unit,
    ) : InterestedAction
}
