/*
 * Identifies one file within one draft by their two IDs.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class RemoveDraftFileInput(
  val draftId: ID,
  val fileId: ID
)
