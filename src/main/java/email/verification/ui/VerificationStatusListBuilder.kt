/*
 * Adds eight items to a lazy list in fixed order: a state icon and three buttons, each followed by
 * a spacer.
 */
package email.verification.ui

import L0.n0_2
import androidx.compose.foundation.lazy.LazyListScope

class VerificationStatusListBuilder(
    private val uiState: n0_2<EmailVerificationViewModel.EmailVerificationState?>,
    private val onResendClick: () -> Unit,
    private val onChangeEmailClick: () -> Unit,
    private val onDismissClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The icon and the second button receive the same uiState holder, while the first and third
     * buttons get only their click callbacks.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { StateIconItem(uiState = uiState) }
        lazyColumn.item { SpacerItem24() }
        lazyColumn.item { SecondaryButtonItem(onResendClick) }
        lazyColumn.item { SpacerItem8I() }
        lazyColumn.item { SecondaryStateButtonItem(onChangeEmailClick, uiState = uiState) }
        lazyColumn.item { SpacerItem8P() }
        lazyColumn.item { SecondaryActionItem(onDismissClick) }
        lazyColumn.item { SpacerItem16M() }
    }
}
