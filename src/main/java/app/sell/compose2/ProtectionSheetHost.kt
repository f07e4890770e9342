package app.sell.compose2

import androidx.compose.runtime.Composable
import sheets.CheckoutState
import viewmodel.CheckoutViewModel

/**
 * Shows the Secure Swap and Standard Protection explanation bottom sheets.
 */
class ProtectionSheetHost(val viewModel: CheckoutViewModel) : CheckoutState {
    @Composable
    fun showSecureSwapSheet(onDismiss: () -> Unit) {
        // Got it sets intrinsicDevicePixelInchesX to true and never back to false; only swipe,
        // scrim or back reach onDismiss.
        SecureSwapReadMoreSheet(
            onReadMoreClicked = {
                viewModel.intrinsicDevicePixelInchesX.value = true
            },
            onDismiss = onDismiss,
        )
    }

    @Composable
    fun showStandardProtectionSheet(onDismiss: () -> Unit) {
        // Same split, setting intrinsicDevicePixelInchesY instead.
        StandardProtectionReadMoreSheet(
            onReadMoreClicked = {
                viewModel.intrinsicDevicePixelInchesY.value = true
            },
            onDismiss = onDismiss,
        )
    }
}
