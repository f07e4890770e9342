/*
 * Wraps the given snackbar host state in a composable lambda that shows the SnackbarSamples
 * snackbar host.
 */
package app.artist.entity

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

fun ArtistContentLambda(
    snackbarHostState: SnackbarHostState
): @Composable () -> Unit = {
    SnackbarSamples.snackbarHost(snackbarHostState)
}
