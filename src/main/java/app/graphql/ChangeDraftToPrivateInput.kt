package app.graphql

import com.dallaza.android.core.model.id.ID

/**
 * email is a required String; this class makes no format check on it.
 */
data class ChangeDraftToPrivateInput(
    /**
     * The id of the draft to update it's privacy to private
     */
    val draftId: ID,
    /**
     * The email address for the private draft
     */
    val email: String
)
