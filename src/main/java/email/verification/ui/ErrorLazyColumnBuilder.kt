/*
 * Fills a lazy list with the error state: the error message, a 16 dp spacer, a retry button that
 * calls onRetry, and a trailing 16 dp spacer. An instance is itself the list's content lambda.
 */
package email.verification.ui

import androidx.compose.foundation.lazy.LazyListScope
import email.verification.ui.EmailVerificationItems.SpacerItem16L
import email.verification.ui.EmailVerificationItems.SpacerItem16Q

class ErrorLazyColumnBuilder(
    private val error: Exception,
    private val onRetry: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            ErrorMessageItem(error)
        }

        scope.item(
            content = SpacerItem16L,
        )

        scope.item {
            PrimaryButtonItem(onRetry)
        }

        scope.item(
            content = SpacerItem16Q,
        )
    }

}
