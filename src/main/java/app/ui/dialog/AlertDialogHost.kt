/*
 * Shows a Material 3 alert dialog whose rounded surface hosts DialogBody, which lays out the
 * title, text and button row. The caller owns visibility: this composable only forwards dismiss
 * requests to onDismiss, so it must stop being composed for the dialog to close.
 */
package app.ui.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import theme.SolarCompositionLocals.LocalSolarColors as LocalSolarBorderRadius
import ui.button.ButtonProps

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAlertDialog(
    title: String?,
    text: String,
    cancelButton: ButtonProps,
    entries: List<ButtonProps>? = null,
    onDismiss: () -> Unit,
    cancelable: Boolean = true,
) {
    // When cancelable is false, back presses and taps outside no longer raise a dismiss request.
    val properties = DialogProperties(
        dismissOnBackPress = cancelable,
        dismissOnClickOutside = cancelable,
    )

    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        properties = properties,
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = LocalSolarBorderRadius.current.surface,
            contentColor = LocalSolarBorderRadius.current.onSurface
        ) {
            DialogBody(
                entries = entries,
                title = title,
                description = text,
                cancelButton = cancelButton,
            )
        }
    }
}
