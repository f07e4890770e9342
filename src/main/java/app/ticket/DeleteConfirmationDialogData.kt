/*
 * Holds the string resource ids for a delete confirmation dialog's title and message, plus an
 * optional name.
 */
package app.ticket

import androidx.annotation.StringRes

data class DeleteConfirmationDialogData(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    val sharedWithName: String = "",
)
