/*
 * Gives two ways to draw a snackbar through SnackbarSamples.snackbarMessage, and they differ only
 * in what the action does.
 */
package app.dialog

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

object SnackbarComposables {
    /**
     * Unlike the function below, this lambda's action dismisses the snackbar itself through
     * data.dismiss().
     */
    val snackbarContent: @Composable (SnackbarData) -> Unit = { data ->
        val message: String = data.visuals.message
        val label: String? = data.visuals.actionLabel
        SnackbarSamples.snackbarMessage(message, label, { data.dismiss() })
    }

    /** The snackbar of [snackbarData]; its action calls onDismiss(true). */
    @Composable
    fun snackbarContent(snackbarData: SnackbarData, onDismiss: (Boolean) -> Unit) {
        SnackbarSamples.snackbarMessage(snackbarData.visuals.message, snackbarData.visuals.actionLabel, { onDismiss(true) })
    }
}
