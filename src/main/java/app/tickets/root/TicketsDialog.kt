/*
 * Wraps showAlertDialog in a composable, passing the title, body text, button settings and dismiss
 * callback through unchanged.
 */
package app.tickets.root

import androidx.compose.runtime.Composable
import app.ui.dialog.showAlertDialog
import ui.button.ButtonProps

const val DEFAULT_INDEX = 0

@Composable
fun TicketsTextDialog(
    title: String? = null,
    text: String,
    buttonProps: ButtonProps,
    onDismiss: () -> Unit,
) {
    showAlertDialog(
        title,
        text,
        buttonProps,
        onDismiss = onDismiss,
    )
}
