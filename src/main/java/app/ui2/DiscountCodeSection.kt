/*
 * Shows a close app bar whose title comes from a string resource. Closing it logs an event through
 * the view model and then calls onError.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

@Composable
fun DiscountCodeSection(
    viewModel: DiscountCodeViewModel,
    onError: () -> Unit
) {
    val title = stringResource(2132017478)
    // Keyed on viewModel and onError, so the same lambda is kept across recompositions until
    // either one changes.
    val onClose = remember(viewModel, onError) {
        {
            viewModel.logEvent()
            onError()
        }
    }
    CloseAppBar.showCloseAppBar(
        title = title,
        onClose = onClose,
    )

}
