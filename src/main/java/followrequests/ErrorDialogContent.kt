/*
 * Shows an alert with the generic unknown-error text; its secondary button calls `onRetry`.
 */
package followrequests

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.AlertDialog

@Composable
fun ErrorDialogContent(onRetry: () -> Unit) {
    AlertDialog(
        body = stringResource(R.string.general_error_unknown),
        onClickSecondary = onRetry,
    )
}
