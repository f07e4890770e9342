/*
 * Shows one generic error snackbar only when the payouts state is PayoutsState.Payouts and its
 * error is non-null. Any other state, or a null error, returns at once.
 */
package app.ui.compose4

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.ui.compose4.PayoutsViewModel.PayoutsState

suspend fun PayoutsErrorEffect(
    payoutsState: State<PayoutsState>,
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    (payoutsState.value as? PayoutsState.Payouts)?.takeIf { loaded -> loaded.error != null }?.let {
        snackbarHostState.showSnackbar(context.getString(R.string.error_generic))
    }
}
