/*
 * Wraps the required ID of the draft to publish as one immutable value.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class PublishDraftInput(
  val draftId: ID
)
