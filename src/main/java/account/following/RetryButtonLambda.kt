/*
 * Implements the scoped composable function type as a class, so the retry callback is held as a
 * field. Callers invoke an instance like a lambda, with the LazyItemScope as its argument.
 */
package account.following

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView
import ui.button.ButtonProps

/**
 * Lazy list item showing a centred error state whose button calls [onRetry].
 */
internal class RetryButtonLambda(
    private val onRetry: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The function type's receiver arrives here as the explicit scope parameter.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // fillParentMaxSize exists only on LazyItemScope, hence with(scope). It lets the centred
        // error fill the viewport.
        Box(
            with(scope) { Modifier.fillParentMaxSize() },
            contentAlignment = Alignment.Center,
        ) {
            // onRetry becomes the secondary button's click handler.
            ErrorStateView(
                actions = ButtonActions.Secondary(
                    ButtonProps(
                        buttonText = stringResource(R.string.moderation_approve_snackbar_error_retry),
                        onClick = onRetry,
                    ),
                ),
            )
        }
    }
}
