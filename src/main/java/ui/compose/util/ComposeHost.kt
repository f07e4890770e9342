/*
 * Hosts composable content in a ComposeView nested inside an AndroidView and runs every pointer
 * and key event through handleInputEvent first. When that call returns true, the event is consumed
 * and a remembered flag shows an alert dialog until the user dismisses it.
 */
package ui.compose.util

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.nativeKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.dialog.AlertDialogHost
import ui.button.ButtonProps

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ComposeHost(
    modifier: Modifier,
    content: @Composable () -> Unit
) {

    // Survives recomposition and is true while the dialog is shown. Both callbacks toggle it, and
    // they can only run while it is true, so each returns it to false.
    val showAlertDialog = remember { mutableStateOf(false) }

    if (showAlertDialog.value) {
        val title = getStringResource(R.string.message_invalid_input_method_title)
        val message = getStringResource(R.string.message_invalid_input_method_message)
        val dismissButton = ButtonProps(getStringResource(R.string.dialog_ok_button)) {
            showAlertDialog.value = !showAlertDialog.value
        }
        AlertDialogHost.showAlertDialog(
            title = title,
            message = message,
            positiveButtonProps = dismissButton,
        ) {
            showAlertDialog.value = !showAlertDialog.value
        }
    }

    // Shadows the parameter. A true result from handleInputEvent consumes the pointer or key event
    // so the hosted content never gets it, and the same result raises the dialog.
    @SuppressLint("ClickableViewAccessibility")
    val modifier = modifier.pointerInteropFilter { event ->
        handleInputEvent(event).also {
            if (it) showAlertDialog.value = true
        }
    }.onPreviewKeyEvent { event ->
        handleInputEvent(event.nativeKeyEvent).also {
            if (it) showAlertDialog.value = true
        }
    }
    AndroidView(
        modifier = modifier,
        factory = { context ->
        ComposeView(context).apply {
            // The content is set once, when the factory creates the view, and it composes in that
            // nested ComposeView.
            setContent { content() }
        }
    })
}
