/*
 * Holds every input the payment screen needs and, when invoked as a navigation destination's
 * content, forwards them all unchanged to PaymentSection. The animation scope and back-stack entry
 * that navigation supplies are accepted but not passed on. What the screen shows therefore depends
 * only on the constructor values.
 */
package app.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import checkoutmodel.CheckoutConfig
import checkoutmodel.CheckoutState
import checkoutsteps.CheckoutStep
import closedloop.ClosedLoopUiProvider
import com.dallaza.android.core.model.id.ID
import app.tracking2.TrackingSinks

/**
 * Callbacks are stored as given, so they keep whatever state they captured when this object was
 * built.
 */
class CheckoutComposable2(
    private val viewModel: ClosedLoopUiProvider,
    private val cartOps: CheckoutState,
    private val ticketOps: CheckoutConfig,
    private val analyticsSource: TrackingSinks,
    private val isLoggedIn: Boolean,
    private val onEventSelected: (ID) -> Unit,
    private val onRetry: () -> Unit,
    private val onStepChanged: (CheckoutStep) -> Unit,
    private val onCodeEntered: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val onEmailEntered: (String) -> Unit,
    private val onNavigate: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        PaymentSection(
            viewModel = viewModel,
            cartOps = cartOps,
            ticketOps = ticketOps,
            analyticsSource = analyticsSource,
            isLoggedIn = isLoggedIn,
            onEventSelected = onEventSelected,
            onRetry = onRetry,
            onStepChanged = onStepChanged,
            onCodeEntered = onCodeEntered,
            onBack = onBack,
            onClose = onClose,
            onEmailEntered = onEmailEntered,
            onNavigate = onNavigate,
        )
    }
}
