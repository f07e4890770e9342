/*
 * Composable whose constructor picks one of two modes: draw a snackbar host for a given state, or
 * draw a wrapped composable.
 */
package app.listing.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

class ContentWrapper private constructor(
    private val mode: Int,
    private val argument: Any
) : @Composable () -> Unit {
    public constructor(hostState: SnackbarHostState) : this(0, hostState as Any)

    public constructor(wrapped: @Composable () -> Unit) : this(1, wrapped as Any)

    @Suppress("UNCHECKED_CAST")
    @Composable
    public override operator fun invoke() {
        // Only the two constructors set mode, so the else branch always gets the wrapped lambda.
        if (mode == 0)
            SnackbarSamples.snackbarHost(argument as SnackbarHostState)
        else (argument as @Composable () -> Unit).invoke()
    }
}
