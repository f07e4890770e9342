package app.graphql

import com.dallaza.android.core.model.id.ID

/**
 * Needs only draftId; unlike ChangeDraftToPrivateInput, no email is taken.
 */
data class ChangeDraftToPublicInput(
    /**
     * The id of the draft to update it's privacy to public
     */
    val draftId: ID
)
