/*
 * Shows the message as a snackbar if userId is non-null, and otherwise returns at once.
 */
package app.profile

import androidx.compose.material3.SnackbarHostState

class ProfileSyncEffect (
    val userId: Long?,
    val sheet: SnackbarHostState,
    val message: String,
) {
    suspend fun invoke() {
        if (userId != null) sheet.showSnackbar(message)
    }
}
