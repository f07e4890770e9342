/*
 * Always shows the message as a snackbar, suspending until that snackbar is dismissed.
 */
package app.profile

import androidx.compose.material3.SnackbarHostState

class ProfileToastEffect (
    val sheet: SnackbarHostState,
    val message: String,
) {
    suspend fun invoke() {
        sheet.showSnackbar(message)
    }
}
