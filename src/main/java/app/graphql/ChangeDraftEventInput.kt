/*
 * Input whose eventId is typed Optional.Present, so callers must supply a value.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class ChangeDraftEventInput(
    val draftId: ID,
    val eventId: Optional.Present<ID>
)
