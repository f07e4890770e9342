/*
 * Hands the snackbar host state to the shared snackbar composable for display.
 */
package app.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.snackbar

@Composable
fun ProfileSectionComposable(sheet: SnackbarHostState) {
    snackbar(sheet)
}
