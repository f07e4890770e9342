/*
 * Returns a builder lambda that registers three destinations when the caller applies it inside a
 * NavHost; nothing is added before then. Most callbacks pass straight through to the screens. In
 * the checkout destination two act on navController directly: change pops back to the existing
 * "cart" entry and keeps it, and retry pops the top entry. The payment destination declares a
 * string argument "hash" and gets its view model through hiltViewModel, scoped to that back-stack
 * entry.
 */
package app.checkout

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.tracking2.TrackingSinks
import checkout.payment.PaymentRoute
import checkout.payment.PaymentViewModel
import closedloop.ClosedLoopUiProvider
import sheets.CheckoutConfig
import sheets.CheckoutState

/**
 * The checkout flow's graph, hosted by CartScreen's NavHost: "cart" (PaymentSection), "checkout"
 * (ConfirmationSection) and "payment/{hash}" (PaymentRoute). The cart hands its next step to
 * onNavigateToAddCard and a running payment to onGoToCheckout; the checkout screen opens a started
 * payment with onGoToCheckout and its redirect with onNavigateToPaymentMethods.
 */
fun checkoutNavGraph(
    closedLoopUiProvider: ClosedLoopUiProvider,
    checkoutState: CheckoutState,
    checkoutConfig: CheckoutConfig,
    tracking: TrackingSinks,
    enabled: Boolean,
    onGoBackToEvent: (String) -> Unit,
    onOpenTicketTransferInfo: () -> Unit,
    onNavigateToAddCard: (CheckoutStep) -> Unit,
    onGoToCheckout: (String) -> Unit,
    onExitPayment: () -> Unit,
    onGoToHelp: () -> Unit,
    onOpenLink: (String) -> Unit,
    onOpenMarkdownLink: (String) -> Unit,
    navController: NavHostController,
    onNavigateToPaymentMethods: (String) -> Unit,
    onGoBackToSelection: () -> Unit,
    onNavigateToAppRoot: () -> Unit,
    onNavigateToTickets: () -> Unit,
    onNavigateToConversations: () -> Unit,
    onOpenExternalLink: (String, Boolean) -> Unit,
    onExitRoot: () -> Unit,
): NavGraphBuilder.() -> Unit = {
    composable("cart") {
        // Arguments are positional, so their order must match PaymentSection's parameters; several
        // share the type (String) -> Unit, so a reorder on either side would still compile and
        // silently swap callbacks.
        PaymentSection(
            closedLoopUiProvider,
            checkoutState,
            checkoutConfig,
            tracking,
            enabled,
            onGoBackToEvent,
            onOpenTicketTransferInfo,
            onNavigateToAddCard,
            onGoToCheckout,
            onExitPayment,
            onGoToHelp,
            onOpenLink,
            onOpenMarkdownLink,
        )
    }
    composable("checkout") {
        // popBackStack("cart", false) leaves the cart entry on top instead of creating a new one.
        // onBack and onFinish both lead to onGoBackToSelection.
        ConfirmationSection(
            checkoutConfig = checkoutConfig,
            tracking = tracking,
            enabled = enabled,
            onSelect = onOpenLink,
            onChange = { navController.popBackStack("cart", false) },
            onOpen = onGoToCheckout,
            onClose = onNavigateToPaymentMethods,
            onBack = onGoBackToSelection,
            onRetry = { navController.popBackStack() },
            onDismiss = onGoToHelp,
            onSubmit = onOpenMarkdownLink,
            onFinish = onGoBackToSelection,
        )
    }
    composable(
        "payment/{hash}",
        arguments = listOf(navArgument("hash") { type = NavType.StringType }),
    ) {
        // Leaving to the cart uses onGoBackToSelection, the same callback the checkout screen uses
        // for back and finish.
        PaymentRoute(
            viewModel = hiltViewModel<PaymentViewModel>(),
            onGoBackToCart = onGoBackToSelection,
            onNavigateToAppRoot = onNavigateToAppRoot,
            onNavigateToTickets = onNavigateToTickets,
            onOpenExternalLink = onOpenExternalLink,
        )
    }
}
