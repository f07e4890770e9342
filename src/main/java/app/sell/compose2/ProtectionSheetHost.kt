package app.sell.compose2

import androidx.compose.runtime.Composable
import sheets.CheckoutState
import app.support.EventState

/**
 * Shows the Secure Swap and Standard Protection explanation bottom sheets.
 */
class ProtectionSheetHost(val viewModel: EventState) : CheckoutState {
    @Composable
    fun showSecureSwapSheet(onDismiss: () -> Unit) {
        // Got it opens the Secure Swap help article; only swipe, scrim or back reach onDismiss.
        SecureSwapReadMoreSheet(
            onReadMoreClicked = {
                viewModel.showArticle(EventState.EventStateCanceled.SecureSwap)
            },
            onDismiss = onDismiss,
        )
    }

    @Composable
    fun showStandardProtectionSheet(onDismiss: () -> Unit) {
        // Same split, opening the SecureSwapInactive article instead.
        StandardProtectionReadMoreSheet(
            onReadMoreClicked = {
                viewModel.showArticle(EventState.EventStateCanceled.SecureSwapInactive)
            },
            onDismiss = onDismiss,
        )
    }
}
