/*
 * Builds the cart screen in Compose, with CartNavigation as the entry point that ties the screen
 * to CartViewModel. CartNavigation starts loading once, collects uiState to choose the body and
 * footer, and collects one-off events that re-enable checkout and then navigate or raise a
 * snackbar message. CartContent hands setter lambdas to cartItems, so taps in the list only flip
 * local state that opens bottom sheets or dialogs. The remaining composables render the footer,
 * top bar, notices, status screens, Markdown text and a countdown label from the data they are
 * given.
 */
package app.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dallaza.android.core.model.CallToAction
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.Notice
import com.dallaza.android.core.model.id.ID
import app.closedloop.ClosedLoopUiProvider
import app.dateformat.RelativeDateFormatter
import app.datetime.rememberRelativeDateFormatter
import app.dialogs.ConfirmationDialog
import app.dialogs.MessageDialog
import app.eventdetail.divider
import app.checkout.ui.CheckoutButton
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import app.ui.colors.LocalAppColors
import app.ui.markdown.MarkdownText
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.ui.status.StatusView
import app.ui.theme.AppTheme
import app.ui.ticketrow.TicketRow
import app.ui.ticketrow.TicketRowItem
import app.ui2.DiscountCodeScreen
import ui.button.ButtonProps
import ui.button.ButtonState

/**
 * Each nullable state below drives one overlay: a non-null value shows it, and null hides it.
 * cartItems receives only setters for these states, so the list never opens a sheet or dialog
 * itself.
 */
@Composable
fun CartContent(
    modifier: Modifier,
    cart: Cart,
    dateFormatter: RelativeDateFormatter,
    closedLoopUiProvider: ClosedLoopUiProvider,
    onShowSecureSwapProtectionBottomSheet: () -> Unit,
    onShowStandardProtectionBottomSheet: () -> Unit,
    onGoToHelp: () -> Unit,
    onGoBack: () -> Unit,
    onConfirmItems: (List<String>, () -> Unit) -> Unit,
    logAttachmentsScreen: () -> Unit,
    showInsurance: Boolean,
    onTicketTransferInfoPressed: () -> Unit,
    onOpenLink: (String) -> Unit,
    onOpenMarkdownLink: (String) -> Unit
) {
    // When confirming, the list goes to onConfirmItems along with a completion lambda that clears
    // this state. The sheet therefore stays open until the caller runs that lambda, while
    // dismissing clears it at once.
    var itemsToConfirm by remember { mutableStateOf<List<String>?>(null) }
    itemsToConfirm?.let { items ->
        LaunchedEffect(Unit) { logAttachmentsScreen() }
        ItemsBottomSheet(
            onConfirm = { onConfirmItems(items) { itemsToConfirm = null } },
            onDismiss = { itemsToConfirm = null },
        )
    }
    // Follows the same sheet and confirm path as itemsToConfirm, but with its own state, so each
    // completion lambda clears only its own sheet.
    var itemsToReview by remember { mutableStateOf<List<String>?>(null) }
    itemsToReview?.let { items ->
        LaunchedEffect(Unit) { logAttachmentsScreen() }
        ItemsBottomSheet(
            onConfirm = { onConfirmItems(items) { itemsToReview = null } },
            onDismiss = { itemsToReview = null },
        )
    }
    // Same flow again, but it shows ItemsConfirmationSheet instead of ItemsBottomSheet.
    var itemsToUpdate by remember { mutableStateOf<List<String>?>(null) }
    itemsToUpdate?.let { items ->
        LaunchedEffect(Unit) { logAttachmentsScreen() }
        ItemsConfirmationSheet(
            onConfirm = { onConfirmItems(items) { itemsToUpdate = null } },
            onDismiss = { itemsToUpdate = null },
        )
    }
    // On confirm, the dialog flag is cleared before onGoBack is called, so the dialog does not
    // stay composed while navigating away.
    var showConfirmDialog by remember { mutableStateOf(false) }
    if (showConfirmDialog) {
        ConfirmationDialog(
            onDismiss = { showConfirmDialog = false },
            onConfirm = {
                showConfirmDialog = false
                onGoBack()
            },
        )
    }
    // Dismissing clears the message, but confirming only calls onGoBack and leaves the message
    // set. The elvis fallback below is needed because a delegated property cannot be smart-cast,
    // even inside this null check.
    var dialogMessage by remember { mutableStateOf<String?>(null) }
    if (dialogMessage != null) {
        MessageDialog(
            title = null,
            message = dialogMessage ?: "",
            onDismiss = { dialogMessage = null },
            onConfirm = { onGoBack() },
        )
    }
    // The overlays above are composed before the list. The test tag lets UI tests locate it.
    LazyColumn(modifier = modifier.testTag("CartContent")) {
        // Adds the cart rows to this lazy list. Every callback here only assigns one of the states
        // above.
        cartItems(
            cart = cart,
            showInsurance = showInsurance,
            onOpenMarkdownLink = onOpenMarkdownLink,
            dateFormatter = dateFormatter,
            onShowItemsToConfirm = { itemsToConfirm = it },
            closedLoopUiProvider = closedLoopUiProvider,
            onShowSecureSwapProtectionBottomSheet = onShowSecureSwapProtectionBottomSheet,
            onShowStandardProtectionBottomSheet = onShowStandardProtectionBottomSheet,
            onGoToHelp = onGoToHelp,
            onTicketTransferInfoPressed = onTicketTransferInfoPressed,
            onShowItemsToUpdate = { itemsToUpdate = it },
            onShowItemsToReview = { itemsToReview = it },
            onOpenLink = onOpenLink,
            onShowConfirmDialog = { showConfirmDialog = true },
            onShowMessage = { dialogMessage = it },
        )
    }
}
/**
 * Shown while the cart is loading: a full-size box with centred placeholder title and message
 * strings.
 */
@Composable
fun CartPlaceholder() {
    Box(modifier = Modifier.fillMaxSize(1f), contentAlignment = Alignment.Center) {
        ErrorState(
            title = stringResource(R.string.placeholder_title),
            message = stringResource(R.string.placeholder_message),
        )
    } }
/**
 * The label appears only when expiration and countdownText are both non-null and expiration is not
 * exactly zero minutes and zero seconds. For example, 0 min 0 s hides it and 0 min 5 s shows it.
 */
@Composable
fun CartScreen(viewModel: CartExpirationViewModel = hiltViewModel()) {
    val expiration = viewModel.expiration.collectAsState().value
    val countdownText = viewModel.countdownText.collectAsState().value
    if (expiration != null && (expiration.minutes != 0 || expiration.seconds != 0) && countdownText != null) {
        AppTheme {
            CartTimeLabel(text = countdownText)
        }
    }
}
/**
 * The total row shows cart.totalPriceInPreferredCurrency with sellerPriceNotice as its subtitle,
 * and tapping the row calls onInfoPress. The button label is the overview screen's
 * callToActionLabel, or the checkout string when that is null.
 */
@Composable
fun CartFooter(
    modifier: Modifier,
    cart: Cart,
    buttonState: ButtonState,
    onClick: () -> Unit,
    onInfoPress: () -> Unit,
) {
    Column(modifier) {
        divider()
        Column(
            modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TicketRow(
                item = TicketRowItem(
                    text = stringResource(R.string.total),
                    amount = cart.totalPriceInPreferredCurrency,
                    subtitle = cart.sellerPriceNotice,
                ),
                onClick = onInfoPress,
            )
            Column(Modifier.padding(horizontal = 16.dp)) {
                CheckoutButton(
                    text = cart.screens.overview.callToActionLabel ?: stringResource(R.string.checkout),
                    state = buttonState,
                    modifier = Modifier.testTag("CartScreenButton"),
                    onClick = onClick,
                )
            }
        }
    }
}
@Composable
fun CartTopBar(
    subtitle: String?,
    onHelpPress: () -> Unit,
    onBackPress: () -> Unit
) {
    DiscountCodeScreen(
        subtitle = subtitle,
        onBack = onBackPress,
        actions = {
            TextButton(onClick = onHelpPress) {
                Text(stringResource(R.string.help))
            }
        },
    )
}
@Composable
fun CartNotices(
    list: List<Notice>,
    onClick: (CallToAction) -> Unit
) {
    // An empty list returns early, so no Column takes up space.
    if (list.isEmpty()) return
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        list.forEach { notice ->
            val title = notice.heading ?: notice.text
            // A notice with a heading uses it as the title and its text as the message. Without a
            // heading, the text becomes the title and there is no message.
            val message = if (notice.heading != null) {
                notice.text
            } else {
                null
            }
            // Only the first call to action is used. With none, the banner gets BannerItem.Empty,
            // and with two or more, only the first becomes a tappable text item.
            val cta = notice.callToActions.firstOrNull()
            val items = cta?.let { BannerItem.Text(text = it.text) { onClick(it) } }
              ?: BannerItem.Empty
            Banner(
                modifier = Modifier
                  .padding(horizontal = 16.dp, vertical = 8.dp)
                  .testTag("CartNotice"),
                title = title,
                message = message,
                style = BannerStyle.Warning,
                item = items,
            )
        }
    }
}
/**
 * Owns the button and error state for checkout. It triggers the initial load and routes each
 * CartUiState to its body, showing the footer only when the state is Loaded.
 */
@Composable
fun CartNavigation(
    viewModel: CartViewModel,
    closedLoopUiProvider: ClosedLoopUiProvider,
    logAttachmentsScreen: () -> Unit,
    onTicketTransferInfoPressed: () -> Unit,
    onShowSecureSwapProtectionBottomSheet: () -> Unit,
    onShowStandardProtectionBottomSheet: () -> Unit,
    onShowPriceBreakdownBottomSheet: () -> Unit,
    showInsurance: Boolean,
    onGoBackToEvent: (ID) -> Unit,
    onNavigateToNextStep: (String) -> Unit,
    onGoToPayment: (String) -> Unit,
    onGoBack: () -> Unit,
    onGoToHelp: () -> Unit,
    onOpenLink: (String) -> Unit,
    onOpenMarkdownLink: (String) -> Unit
) {
    var buttonState by remember { mutableStateOf(ButtonState.Enabled) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Blocks repeated taps: the first tap sets this to true and calls checkout, and later taps are
    // ignored until an event arrives and resets it to false.
    var isCheckingOut by remember { mutableStateOf(false) }
    // Reacts to checkout results coming from the view model
    LaunchedEffect(Unit) {
        // Every event, including Error, re-enables the button and clears isCheckingOut before
        // being handled, so a failed checkout can be retried.
        viewModel.events.collect { event ->
            buttonState = ButtonState.Enabled
            isCheckingOut = false
            when (event) {
                is CartEvent.NextStep -> onNavigateToNextStep(event.cartId)
                is CartEvent.Payment -> onGoToPayment(event.cartId)
                is CartEvent.Error -> errorMessage = event.message
            }
        }
    }
    // Kept in its own effect because collect above returns only when the events flow completes, so
    // code placed after it would wait on that.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    val dateFormatter = rememberRelativeDateFormatter()
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState by viewModel.uiState.collectAsState()
    AppTheme {
        // Keyed on errorMessage, so a new message cancels the running effect and starts another.
        // showSnackbar suspends until the snackbar goes away, and then the message is cleared so
        // the same text can trigger again later.
        LaunchedEffect(errorMessage) {
            errorMessage?.let {
                snackbarHostState.showSnackbar(it)
                errorMessage = null
            }
        }
        Scaffold(
            topBar = {
                CartTopBar(
                    subtitle = null,
                    onHelpPress = onGoToHelp,
                    onBackPress = onGoBack,
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            bottomBar = {
                val loaded = uiState as? CartUiState.Loaded
                if (loaded != null) {
                    // Composed only for the Loaded state, so Loading, Empty and Error have no
                    // checkout footer.
                    CartFooter(
                        modifier = Modifier,
                        cart = loaded.cart,
                        buttonState = buttonState,
                        onClick = {
                            if (!isCheckingOut) {
                                // The flag is set before checkout is called, so a second click
                                // that arrives before the event reply finds it already true.
                                isCheckingOut = true
                                viewModel.checkout()
                            }
                        },
                        onInfoPress = onShowPriceBreakdownBottomSheet,
                    )
                }
            },
        ) { padding ->
            Box(Modifier.padding(padding)) {
                // Loading shows the placeholder, and Empty shows the empty status. Error shows
                // CartItemList, whose button reports an ID back through onGoBackToEvent. Loaded
                // shows the full cart list.
                when (val state = uiState) {
                    is CartUiState.Loading -> CartPlaceholder()
                    is CartUiState.Empty -> CartEmptyState()
                    is CartUiState.Error -> CartItemList(viewModel = viewModel, onItemSelected = onGoBackToEvent)
                    is CartUiState.Loaded -> CartContent(
                        modifier = Modifier.fillMaxSize(),
                        cart = state.cart,
                        dateFormatter = dateFormatter,
                        closedLoopUiProvider = closedLoopUiProvider,
                        onShowSecureSwapProtectionBottomSheet = onShowSecureSwapProtectionBottomSheet,
                        onShowStandardProtectionBottomSheet = onShowStandardProtectionBottomSheet,
                        onGoToHelp = onGoToHelp,
                        onGoBack = onGoBack,
                        onConfirmItems = viewModel::onConfirmItems,
                        logAttachmentsScreen = logAttachmentsScreen,
                        showInsurance = showInsurance,
                        onTicketTransferInfoPressed = onTicketTransferInfoPressed,
                        onOpenLink = onOpenLink,
                        onOpenMarkdownLink = onOpenMarkdownLink,
                    )
                }
            }
        }
    }
}
@Composable
internal fun CartMarkdownText(
    text: String,
    style: TextStyle,
    onLinkClicked: (String) -> Unit
) {
    val modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp, vertical = 8.dp)
    // copy keeps the other attributes of the given style and replaces only the colour, so body
    // text uses textSecondary while links use the link colour.
    val textStyle = style.copy(color = LocalAppColors.current.textSecondary)
    MarkdownText(
        text,
        modifier = modifier,
        color = LocalAppColors.current.link,
        style = textStyle,
        onLinkClicked = onLinkClicked,
    )
}
/**
 * A centred bag icon and title with no actions.
 */
@Composable
fun CartEmptyState() {
    Box(modifier = Modifier.fillMaxSize(1f), contentAlignment = Alignment.Center) {
        StatusView(
            icon = app.ui.status.Visual.Icon(R.drawable.bag_open),
            title = stringResource(R.string.empty_title),
        )
    }
}
@Composable
fun CartItemList(viewModel: CartViewModel, onItemSelected: (ID) -> Unit) {
    // The State object itself is kept rather than its value, so the click lambda reads
    // cartState.value when clicked and passes the latest ID, not the one captured at composition.
    val cartState = viewModel.cartState.collectAsState()
    Box(modifier = Modifier.fillMaxSize(1f), contentAlignment = Alignment.Center) {
        val buttons = ButtonProps(
            text = stringResource(R.string.item_action),
            onClick = { onItemSelected(cartState.value) },
        )
        StatusView(
            icon = app.ui.status.Visual.Icon(R.drawable.bag_open),
            title = stringResource(R.string.item_title),
            subtitle = stringResource(R.string.item_subtitle),
            actions = ButtonActions.Primary(buttons),
        )
    }
}
