/*
 * Pairs a draft's ID with the name put into the delete-confirmation text.
 */
package app.compose.screens

import com.dallaza.android.core.model.id.ID

data class DeleteDraftFileDialogData(
    val id: ID,
    val name: String
)
