/*
 * Input whose eventTypeId is typed Optional.Present, so it cannot be Absent.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class ChangeDraftEventTypeInput(
    val draftId: ID,
    val eventTypeId: Optional.Present<ID>
)
