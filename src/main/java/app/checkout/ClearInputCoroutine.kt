/*
 * Shows the input, or defaultValue when it is empty, in a snackbar. showSnackbar suspends until
 * the snackbar is gone, so the text is cleared only afterwards.
 */
package app.checkout

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

suspend fun clearInput(
    snackbarHostState: SnackbarHostState,
    input: String,
    textState: MutableState<String>,
    defaultValue: String,
) {
    snackbarHostState.showSnackbar(message = input.ifEmpty { defaultValue })
    textState.value = ""
}
