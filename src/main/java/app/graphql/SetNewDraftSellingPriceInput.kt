/*
 * Wraps only the required draft ID and carries no price field.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class SetNewDraftSellingPriceInput(
  val draftId: ID
)
