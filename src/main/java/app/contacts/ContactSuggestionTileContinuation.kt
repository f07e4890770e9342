/*
 * Shows a snackbar when invoked, using the given message or, if it is null, a fixed invite-success
 * string resource.
 */
package app.contacts

import android.content.Context
import androidx.compose.material3.SnackbarHostState

internal class ContactSuggestionTileContinuation(
    private val snackbarHostState: SnackbarHostState,
    private val message: String?,
    private val context: Context
) {
    /**
     * Must run inside a coroutine, because showSnackbar suspends while the snackbar is on screen.
     */
    suspend operator fun invoke() {
        val snackbarMessage = message ?: context.getString(R.string.people_invite_success)
        snackbarHostState.showSnackbar(snackbarMessage)
    }
}
