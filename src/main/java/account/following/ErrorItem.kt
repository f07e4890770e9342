/*
 * Adds a single lazy-list item with the standard error view and one secondary try-again button,
 * which calls onRetry directly.
 */
package account.following

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource

import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView

fun LazyListScope.errorItem(
    onRetry: () -> Unit,
) = item {
    ErrorStateView(
        primaryActions = ButtonActions.Secondary(
            ButtonProps(
                label = stringResource(R.string.common_try_again),
                onClick = onRetry,
            ),
        ),
    )
}
