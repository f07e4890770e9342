/*
 * Composable that renders the shared snackbar host bound to the given snackbar host state.
 */
package alerts

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
fun snackbarHostContent(snackbarHostState: SnackbarHostState){
    SnackbarSamples.snackbarHost(snackbarHostState)
}
