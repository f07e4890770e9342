/*
 * Wraps the single required ID of the imported ticket to remove.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class RemoveImportedTicketInput(
  val id: ID
)
