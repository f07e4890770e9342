/*
 * Renders the find-contacts dialog as a scaffold screen with a string-resource title, and its back
 * action calls onDismiss.
 */
package app.contacts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold

@Composable
internal fun FindFriendsDialogContent(onDismiss: () -> Unit) {
    ScreenScaffold.screen(
        title = stringResource(R.string.find_contacts_dialog_title),
        onBack = onDismiss,
    )
}
