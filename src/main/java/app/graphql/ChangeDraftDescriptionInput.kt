/*
 * Input pairing a required draftId with a description that may be Absent.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class ChangeDraftDescriptionInput(
    val description: Optional<String>,
    val draftId: ID
)
