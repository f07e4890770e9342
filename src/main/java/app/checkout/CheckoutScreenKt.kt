/*
 * Builds a checkout flow out of Compose screens. CartScreen owns a NavController and a NavHost
 * that starts at "cart". It turns activity launches, browser opens and back-stack pops into stable
 * callbacks and hands them all to checkoutNavGraph. PaymentSection and ConfirmationSection each
 * get a Hilt view model and keep remembered flags that decide which bottom sheets are shown. They
 * pass their callbacks through to CartNavigation and CheckoutRoute, and those callbacks flip the
 * flags or reach the caller's lambdas.
 */
package app.checkout

import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.cart.CartNavigation
import app.cart.CartViewModel
import closedloop.ClosedLoopUiProvider
import com.dallaza.android.core.ui.navigation.ScreenMarker
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import eventtype.EventTypeSheet
import com.dallaza.android.feature.conversations.ui.ContextHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import app.sell.compose2.ProtectionSheetHost
import sheets.CheckoutConfig
import sheets.CheckoutState
import app.navigation.Navigable
import app.navigation.approot.AppRootIntentFactory
import browser.openUrl
import com.dallaza.android.core.ui.navigation.AppRootScreen
import feedback.di.FeedbackContextFactory
import app.tracking2.TrackingSinks

/**
 * Shows up to three bottom sheets at once. Each sheet stays composed while its flag is true and
 * closes itself through a dismiss lambda that clears the flag. The casts require checkoutState to
 * implement ProtectionSheetHost and checkoutConfig to implement EventTypeSheet; otherwise a
 * ClassCastException is thrown when the sheet first opens. The callback parameters are passed to
 * CartNavigation under different names, for example onSelect becomes onGoBackToEvent and onClose
 * becomes onGoToPayment.
 */
@Composable
fun PaymentSection(
    closedLoopUiProvider: ClosedLoopUiProvider,
    checkoutState: CheckoutState,
    checkoutConfig: CheckoutConfig,
    tracking: TrackingSinks,
    enabled: Boolean,
    onSelect: (String) -> Unit,
    onOpen: () -> Unit,
    onChange: (CheckoutStep) -> Unit,
    onClose: (String) -> Unit,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onRetry: (String) -> Unit,
    onDismiss: (String) -> Unit
) {
    val viewModel = hiltViewModel<CartViewModel>()
    // The flags sit in remember, so they survive recomposition but are reset when PaymentSection
    // leaves the composition.
    val visible = remember { mutableStateOf(false) }
    val visible2 = remember { mutableStateOf(false) }
    val visible3 = remember { mutableStateOf(false) }
    // Each bottom sheet is shown while its flag is set
    if (visible.value) {
        val onDismissRequest = remember { { visible.value = false } }
        (checkoutState as ProtectionSheetHost).showStandardProtectionSheet(onDismissRequest)
    }
    if (visible2.value) {
        // Keyed on tracking, so a new tracking instance yields a new lambda rather than one that
        // logs to the old sinks. Dismissing this sheet both hides it and records a "Secure Swap
        // Modal" screen event.
        val onDismissRequest2 = remember(tracking) {
            { visible2.value = false; tracking.checkoutEvents.tracker(listOf("rudder_screen"), "Secure Swap Modal", emptyMap()) }
        }
        (checkoutState as ProtectionSheetHost).showSecureSwapSheet(onDismissRequest2)
    }
    if (visible3.value) {
        val onDismissed = remember { { visible3.value = false } }
        (checkoutConfig as EventTypeSheet).Sheet(onDismissed)
    }
    // Handed to CartNavigation as logAttachmentsScreen; it only records an "Attachments Modal"
    // screen event and changes no flag.
    val onToggleIntentional = remember(tracking) {
        { tracking.checkoutEvents.tracker(listOf("rudder_screen"), "Attachments Modal", emptyMap()) }
    }
    // Remembered without keys, so CartNavigation gets the same lambda instances on every
    // recomposition.
    val onExpressCheckout = remember { { visible2.value = true } }
    val onShowProtectionSheet = remember { { visible.value = true } }
    val onExpressPaymentStarted = remember { { visible3.value = true } }
    CartNavigation(
        viewModel = viewModel,
        closedLoopUiProvider = closedLoopUiProvider,
        logAttachmentsScreen = onToggleIntentional,
        onTicketTransferInfoPressed = onOpen,
        onShowSecureSwapProtectionBottomSheet = onExpressCheckout,
        onShowStandardProtectionBottomSheet = onShowProtectionSheet,
        onShowPriceBreakdownBottomSheet = onExpressPaymentStarted,
        showInsurance = enabled,
        onGoBackToEvent = onSelect,
        onNavigateToNextStep = onChange,
        onGoToPayment = onClose,
        onGoBack = onBack,
        onGoToHelp = onSubmit,
        onOpenLink = onRetry,
        onOpenMarkdownLink = onDismiss
    )
}

/**
 * The callbacks are remembered against the values they capture, so the nav graph builder below is
 * rebuilt only when one of those changes.
 */
@Composable
fun CartScreen(
    closedLoopUiProvider: ClosedLoopUiProvider,
    ticketProtectionBottomSheetFactory: CheckoutState,
    cartPriceBreakdownBottomSheetFactory: CheckoutConfig,
    orwell: TrackingSinks,
    enabled: Boolean,
    appRootIntentFactory: ScreenMarker,
    ticketsIntentFactory: Navigable,
    conversationsIntentFactory: ContextHolder,
    pendingPaymentHash: MutableSharedFlow<String>,
    onGoToCountry: () -> Unit,
    onGoToPhone: () -> Unit,
    onGoToHelp: () -> Unit,
    onGoToTerms: () -> Unit,
    onOpenLink: (String) -> Unit,
    onOpenMarkdownLink: (String) -> Unit,
    onGoBackToEvent: (String) -> Unit,
    onOpenTicketTransferInfo: () -> Unit,
    onExitFlow: () -> Unit
) {
    val navController = rememberNavController()
    // LocalActivity can be null; the activity?.run blocks below then do nothing, so no intent
    // starts and nothing finishes.
    val activity = LocalActivity.current
    val context = LocalContext.current
    val onNavigateToPaymentMethods = remember(context) {
        { url: String -> openUrl(context, url) }
    }
    // Starts the app root on the Discover screen and finishes the current activity, which leaves
    // the checkout flow.
    val onNavigateToAppRoot = remember<() -> Unit>(activity, appRootIntentFactory) {
        { activity?.run { startActivity((appRootIntentFactory as AppRootIntentFactory).createIntent(AppRootScreen.Discover)); finish() } }
    }
    // Starts the Tickets screen through the provider of the cast factory, then finishes this
    // activity. This requires ticketsIntentFactory to be a FeedbackContextFactory.
    val onNavigateToTickets = remember<() -> Unit>(activity, ticketsIntentFactory) {
        { activity?.run { startActivity((ticketsIntentFactory as FeedbackContextFactory).provider.createIntent(AppRootScreen.Tickets)); finish() } }
    }
    val onNavigateToConversations = remember<() -> Unit>(activity, conversationsIntentFactory) {
        { activity?.run { startActivity(Intent(conversationsIntentFactory.context, ConversationsActivity::class.java)); finish() } }
    }
    val onOpenExternalLink = remember(activity) {
        UrlOpener(activity)
    }
    val onNavigateToAddCard = remember(navController) {
        CheckoutStepHandler(onGoToCountry, onGoToPhone, navController)
    }
    // popBackStack returns false when there is nothing to pop. In that case the user is on the
    // start destination and the whole flow exits through onExitFlow.
    val onExitPayment = remember(navController) {
        { if (!navController.popBackStack()) onExitFlow() }
    }
    // Pops back to "cart" with inclusive false, so the cart stays on top. Any screens pushed after
    // it are removed.
    val onGoBackToSelection = remember<() -> Unit>(navController) {
        { navController.popBackStack("cart", false) }
    }
    val onNavigateToOrderDetail = remember(navController) {
        PaymentHashNavigator(navController)
    }
    // LaunchedEffect restarts when a key changes and cancels the previous collection first, so
    // only one collector of pendingPaymentHash runs at a time.
    LaunchedEffect(navController, pendingPaymentHash, onNavigateToOrderDetail) {
        flowCollectCoroutine(pendingPaymentHash, onNavigateToOrderDetail)
    }
    // The key list holds every value checkoutNavGraph captures. If a captured value is left out of
    // the keys, the graph keeps a stale copy of it.
    val ConfirmationScreen = remember(
        closedLoopUiProvider,
        ticketProtectionBottomSheetFactory,
        cartPriceBreakdownBottomSheetFactory,
        orwell,
        enabled,
        onGoBackToEvent,
        onOpenTicketTransferInfo,
        onNavigateToAddCard,
        onNavigateToOrderDetail,
        onExitPayment,
        onGoToHelp,
        onOpenLink,
        onOpenMarkdownLink,
        navController,
        onNavigateToPaymentMethods,
        onGoBackToSelection,
        onNavigateToAppRoot,
        onNavigateToTickets,
        onNavigateToConversations,
        onOpenExternalLink,
        onExitFlow
    ) {
        checkoutNavGraph(
            closedLoopUiProvider = closedLoopUiProvider,
            checkoutState = ticketProtectionBottomSheetFactory,
            checkoutConfig = cartPriceBreakdownBottomSheetFactory,
            tracking = orwell,
            enabled = enabled,
            onGoBackToEvent = onGoBackToEvent,
            onOpenTicketTransferInfo = onOpenTicketTransferInfo,
            onNavigateToAddCard = onNavigateToAddCard,
            onGoToCheckout = onNavigateToOrderDetail,
            onExitPayment = onExitPayment,
            onGoToHelp = onGoToHelp,
            onOpenLink = onOpenLink,
            onOpenMarkdownLink = onOpenMarkdownLink,
            navController = navController,
            onNavigateToPaymentMethods = onNavigateToPaymentMethods,
            onGoBackToSelection = onGoBackToSelection,
            onNavigateToAppRoot = onNavigateToAppRoot,
            onNavigateToTickets = onNavigateToTickets,
            onNavigateToConversations = onNavigateToConversations,
            onOpenExternalLink = onOpenExternalLink,
            onExitRoot = onExitFlow
        )
    }
    // The start destination "cart" must match the route that onGoBackToSelection pops to.
    NavHost(
        navController = navController,
        startDestination = "cart",
        builder = ConfirmationScreen
    )
}

/**
 * Shows a single bottom sheet and ties a ResumeObserver to the current lifecycle. It forwards its
 * callbacks to CheckoutRoute; onFinish, for example, becomes onGoToCart, and onTotalPriceInfo
 * opens the sheet.
 */
@Composable
fun ConfirmationSection(
    checkoutConfig: CheckoutConfig,
    tracking: TrackingSinks,
    enabled: Boolean,
    onSelect: (String) -> Unit,
    onChange: (String) -> Unit,
    onOpen: (String) -> Unit,
    onClose: (String) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
    onFinish: () -> Unit
) {
    val viewModel = hiltViewModel<CheckoutViewModel>()
    val visible = remember { mutableStateOf(false) }
    if (visible.value) {
        val onDismissRequest = remember { { visible.value = false } }
        (checkoutConfig as EventTypeSheet).Sheet(onDismissRequest)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and the view model, so a change to either yields a fresh observer, and
    // the effect below then re-registers it.
    val observer = remember(lifecycleOwner, viewModel) {
        ResumeObserver(viewModel)
    }
    // The observer is added when the effect starts. The returned LifecycleObserverDisposable is
    // the effect's disposal result and runs when a key changes or the composable leaves the
    // composition.
    DisposableEffect(lifecycleOwner, observer) {
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
    val onErrorStateHandled = remember { { visible.value = true } }
    CheckoutRoute(
        viewModel = viewModel,
        orwell = tracking,
        onLinkClicked = onSelect,
        onTotalPriceInfo = onErrorStateHandled,
        insuranceEnabled = enabled,
        onNavigateToNextStep = onChange,
        onNavigateToPayment = onOpen,
        onLaunchPaymentRedirect = onClose,
        onInsuranceChanged = onBack,
        onGoBack = onRetry,
        onGoToHelp = onDismiss,
        onOpenMarkdownLink = onSubmit,
        onGoToCart = onFinish
    )
}
