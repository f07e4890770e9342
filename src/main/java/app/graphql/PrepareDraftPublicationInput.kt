/*
 * Immutable value holding the single ID of a draft.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class PrepareDraftPublicationInput(
    val draftId: ID
)
