package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import ui.button.ButtonProps

/** A dialog that asks to confirm: its title and message, a confirm and a dismiss button; [onDismissRequest] closes it. */
@Composable
fun ConfirmationDialog(title: String, message: String, confirm: ButtonProps, dismiss: ButtonProps, onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = confirm.onClick) { Text(confirm.text.orEmpty()) } },
        dismissButton = { TextButton(onClick = dismiss.onClick) { Text(dismiss.text.orEmpty()) } },
    )
}
