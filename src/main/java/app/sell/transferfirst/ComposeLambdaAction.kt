package app.sell.transferfirst

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

// Shared composable body: [second] picks whether [first] is a snackbar host state or a composable lambda.
internal class ComposeLambdaAction(
    private val first: Any,
    private val second: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Skipping an unchanged group is left to the Compose compiler.
        if (second != 0) {
            (first as @Composable () -> Unit).invoke()
            return
        } else {
            SnackbarSamples.snackbarHost(snackbarHostState = first as SnackbarHostState)
            return
        }
    }
}
