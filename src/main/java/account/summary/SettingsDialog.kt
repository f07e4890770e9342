package account.summary

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ui.button.ButtonProps
import ui.button.SmallButton

/**
 * The account screen's confirm dialog: a title, a subtitle, the primary (confirm) and tertiary
 * (dismiss) buttons; a back press or a tap outside calls onBackClick.
 */
@Composable
fun SettingsScreen(
    title: String,
    subtitle: String,
    primary: ButtonProps,
    tertiary: ButtonProps,
    onBackClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onBackClick,
        title = { Text(text = title) },
        text = { Text(text = subtitle) },
        confirmButton = { SmallButton(props = primary) },
        dismissButton = { SmallButton(props = tertiary) },
    )
}
