/*
 * Renders the checkout flow in Compose: CheckoutRoute collects the view model's state, button
 * state and one-off events, then shows CheckoutContent as the scrolling body and CheckoutSummary
 * as the bottom bar, both only while the state is UserDetailsResult.Success. User actions flow
 * back up as callbacks that the route wires to view model methods or to navigation lambdas. Error
 * text and dialog visibility live in remembered state owned by the route, and the summary and body
 * each keep their own dialog flags locally. ErrorDialog and TermsAndConditionsText are small
 * reusable pieces with fixed styling.
 */
package app.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.checkout.components.CheckoutButton
import app.checkout.components.paymentMethodIcon
import app.checkout.paymentmethod.PaymentMethodDialog
import app.eventdetail.TextRow
import app.payment.PaymentType
import app.payment2.UserDetailsResult
import app.payment2.creditCardBrand
import app.payment2.findFieldOption
import app.tickets.root.TicketsTextDialog
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.leading.IconSpec
import app.ui.leading.IconTint
import app.ui.leading.Label
import app.ui.leading.Variant
import app.ui.text.TextFormatted
import app.ui.theme.SolarTheme
import app.ui2.DiscountCodeDialog
import app.tracking2.TrackingSinks
import app.braredor.CalteFenComponents
import ui.button.ButtonProps
import app.ui.button.ButtonState

/**
 * Scrolling checkout body that owns the discount code dialog state and hands the list building to
 * LazyColumnContent, passing the screen's callbacks through unchanged.
 */
@Composable
fun CheckoutContent(
    modifier: Modifier,
    state: UserDetailsResult.Success,
    onOpenMarkdownLink: (String) -> Unit,
    onRefresh: () -> Unit,
    onVerifyEmailPressed: (Boolean) -> Unit,
    onInsuranceChanged: () -> Unit,
    onAnalyticsInsuranceShown: () -> Unit,
    onInsuranceDisclaimerLinkClicked: (String) -> Unit,
    onGenericError: (Throwable) -> Unit,
    onTotalPriceInfo: (String) -> Unit,
    insuranceEnabled: Boolean,
) {
    // The first value says whether the discount dialog is visible and the second is the invalid
    // code text shown in it; LazyColumnContent sets both through onCodeDialogStateChange, and
    // dismissing resets them to false and an empty string.
    var codeDialogState by remember { mutableStateOf<Pair<Boolean, String>>(false to "") }
    if (codeDialogState.first) {
        // Activating a free ticket from the dialog triggers onRefresh so the checkout data is
        // reloaded; the dialog itself stays open until dismissed.
        DiscountCodeDialog(
            discountCode = null,
            invalidCode = codeDialogState.second,
            onDismissRequest = { codeDialogState = false to "" },
            onFreeTicketActivation = { onRefresh() }
        )
    }
    LazyColumn(modifier = modifier.testTag("CheckoutContent")) {
        LazyColumnContent(
            state = state,
            insuranceEnabled = insuranceEnabled,
            onOpenMarkdownLink = onOpenMarkdownLink,
            onVerifyEmailPressed = onVerifyEmailPressed,
            onInsuranceChanged = onInsuranceChanged,
            onCodeDialogStateChange = { codeDialogState = it },
            onTotalPriceInfo = onTotalPriceInfo,
            onAnalyticsInsuranceShown = onAnalyticsInsuranceShown,
            onInsuranceDisclaimerLinkClicked = onInsuranceDisclaimerLinkClicked,
            onGenericError = onGenericError
        )
    }
}

/**
 * Bottom bar of checkout: shows the chosen payment method, an optional error banner, the pay
 * button and, when the state asks for it, a consent checkbox.
 */
@Composable
fun CheckoutSummary(
    state: UserDetailsResult.Success,
    buttonState: ButtonState,
    onPay: () -> Unit,
    onCartChanged: () -> Unit,
    onRefresh: (Boolean) -> Unit,
    onCodeChange: (String) -> Unit,
    errorMessage: String?,
) {
    val cart = state.cart
    Column {
        // Local to this composable, so the dialog's visibility is lost if the summary leaves
        // composition.
        var showPaymentMethodDialog by remember { mutableStateOf(false) }
        if (showPaymentMethodDialog) {
            // Dismissing only hides the dialog; confirming hides it first and then calls onPay,
            // and a code chosen inside is reported through onCodeChange.
            PaymentMethodDialog(
                { showPaymentMethodDialog = false },
                {
                    showPaymentMethodDialog = false
                    onPay()
                },
                onCodeChange,
            )
        }

        val horizontalPadding = Modifier.padding(horizontal = 16.dp)
        HorizontalDivider()
        Column {
            val paymentMethod = cart.paymentMethod
            val paymentMethodModifier = Modifier.testTag("ReadOnlyPaymentMethod")
            if (paymentMethod != null) {
                // Takes the label of the first option of the first field as the seller contact,
                // falling back to an empty string when either list is empty.
                val sellerContact = paymentMethod.fields.firstOrNull()?.options?.firstOrNull()?.label ?: ""
                val lastDigits = paymentMethod.fields.findFieldOption("credit_card_last_4_digits")?.value

                val creditCardBrandLabel = paymentMethod.fields.creditCardBrand()
                // A partial card is shown when either the last digits or the brand is present, not
                // only when both are.
                val shouldShowPartialCreditCard = lastDigits.orEmpty().isNotEmpty() || creditCardBrandLabel.orEmpty().isNotEmpty()

                // For a card with brand Visa and digits 4242 this yields "Visa •••• 4242"; with
                // only digits it yields " •••• 4242" with a leading space. Other methods show
                // their label, plus " - contact" when a seller contact exists.
                val creditCardText = when {
                    paymentMethod.isCreditDebitCard && shouldShowPartialCreditCard ->
                        "${creditCardBrandLabel.orEmpty()} \u2022\u2022\u2022\u2022 ${lastDigits.orEmpty()}"
                    else -> paymentMethod.label.let { if (sellerContact.isNotEmpty()) "$it - $sellerContact" else it }
                }

                // Card types get their icon from paymentMethodIcon and other types from a separate
                // lookup by type; a found icon keeps its own colors through IconTint.Unspecified,
                // while a null result falls back to the generic card drawable with no tint
                // argument.
                val icon = if (paymentMethod.type == PaymentType.CARD) {
                    paymentMethodIcon(paymentMethod)
                } else {
                    androidx.lifecycle.t0_2.c(paymentMethod.type)
                }?.let {
                    IconSpec.Drawable(it, tint = IconTint.Unspecified)
                } ?: IconSpec.Drawable(R.drawable.ts_ic_credit_cart, tint = null)

                // Instructions become an overline label only when non-blank; tapping the row opens
                // the payment method dialog so the user can change it.
                TextRow(
                    modifier = paymentMethodModifier,
                    icon = icon,
                    title = stringResource(R.string.checkout_payment_method),
                    subtitle = creditCardText,
                    label = paymentMethod.instructions?.takeIf { !it.isBlank() }?.let { Label.Overline(it, 0) },
                    variant = Variant.ReadOnly,
                    onClick = { showPaymentMethodDialog = true },
                )
            } else {
                // With no payment method yet, the row prompts for one and opens the same dialog on
                // tap.
                TextRow(
                    modifier = paymentMethodModifier,
                    icon = IconSpec.Drawable(R.drawable.ts_ic_credit_cart),
                    subtitle = stringResource(R.string.subscription_cart_select_payment_method),
                    onClick = { showPaymentMethodDialog = true },
                )
            }

            // A non-null errorMessage, set by the route, appears as an error banner just above the
            // pay button.
            errorMessage?.let {
                Banner(
                    modifier = horizontalPadding.padding(bottom = 16.dp),
                    text = it,
                    color = BannerStyle.Error,
                )
            }

            // The server-provided call-to-action label wins; otherwise the label is the localized
            // pay text followed by the total price formatted with the preferred currency price.
            // Clicking it calls onCartChanged.
            CheckoutButton(
                horizontalPadding.testTag("CheckoutButton").padding(bottom = 20.dp),
                cart.screens.summary.callToActionLabel
                    ?: "${stringResource(R.string.general_pay)} ${cart.totalPrice.displayPrice(cart.totalPriceInPreferredCurrency)}",
                buttonState,
                { onCartChanged() },
            )

            // The consent row appears only while showFailureWarning is set.
            if (state.showFailureWarning) {
                // Remembered without keys, so it is seeded from state.consentGiven on first
                // composition and afterwards keeps the local value even if a later state carries a
                // different one.
                val marketingConsentGiven = remember { mutableStateOf(state.consentGiven) }

                Row(modifier = horizontalPadding.fillMaxWidth().padding(bottom = 16.dp)) {
                    // Lets the checkbox sit flush against the caption
                    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                        Checkbox(
                            checked = marketingConsentGiven.value,
                            onCheckedChange = {
                                marketingConsentGiven.value = it
                                onRefresh(it)
                            },
                        )
                    }
                    Text(
                        text = stringResource(R.string.checkout_help_improve),
                        modifier = Modifier
                            .testTag("MarketingConsentCaption")
                            .weight(1f)
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically)
                            .clickable {
                                // Tapping the caption flips the same state as the checkbox and
                                // reports the new value, so both targets stay in sync.
                                marketingConsentGiven.value = !marketingConsentGiven.value
                                onRefresh(marketingConsentGiven.value)
                            },
                        style = SolarTheme.typography.body.copy(color = SolarTheme.colors.textPrimary),
                    )
                }
            }
        }
    }
}

/**
 * Entry point that binds the checkout screens to CheckoutViewModel, routes its one-off events to
 * navigation or dialogs, and owns the error and dialog state.
 */
@Composable
fun CheckoutRoute(
    viewModel: CheckoutViewModel,
    orwell: TrackingSinks,
    onLinkClicked: (String) -> Unit,
    onTotalPriceInfo: (String) -> Unit,
    insuranceEnabled: Boolean,
    onNavigateToNextStep: (String) -> Unit,
    onNavigateToPayment: (String) -> Unit,
    onLaunchPaymentRedirect: (String) -> Unit,
    onInsuranceChanged: () -> Unit,
    onGoBack: () -> Unit,
    onGoToHelp: () -> Unit,
    onOpenMarkdownLink: (String) -> Unit,
    onGoToCart: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val state by viewModel.state.collectAsState()
    var errorMessage by remember { mutableStateOf<String?>(null) }
    val buttonState by viewModel.buttonState.collectAsState()
    // Resolved during composition because stringResource cannot be called inside the event
    // collector or click lambdas below.
    val genericErrorMessage = stringResource(R.string.error_generic)
    var dialogMessage by remember { mutableStateOf<String?>(null) }

    val showNoInternetDialog = remember { mutableStateOf(false) }
    // Closing the message dialog both clears it and reloads checkout data through the view model.
    val onDismissDialog = {
        dialogMessage = null
        viewModel.refresh()
    }
    val showPaymentFailedDialog = remember { mutableStateOf(false) }

    // Keyed on Unit so events are collected once for as long as the route is composed; the lambdas
    // and the generic message captured here are those of the first composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is CheckoutEvent.LaunchPaymentRedirect -> onLaunchPaymentRedirect(event.url)
                is CheckoutEvent.NavigateToPayment -> onNavigateToPayment(event.url)
                is CheckoutEvent.ShowMessage -> dialogMessage = event.message
                is CheckoutEvent.Error -> errorMessage = event.message ?: genericErrorMessage
                // An Error event with no message falls back to the generic error text and is shown
                // in the summary's banner.
                CheckoutEvent.NoInternet -> showNoInternetDialog.value = true
            }
        }
    }

    // Both parts of the Scaffold render nothing unless the state is Success, so loading or failure
    // states show an empty scaffold.
    CalteFenComponents.buildColors {
        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
            bottomBar = {
                (state as? UserDetailsResult.Success)?.let { content ->
                    CheckoutSummary(
                        state = content,
                        buttonState = buttonState,
                        onPay = onGoToCart,
                        onCartChanged = viewModel::onPayTicket,
                        onRefresh = viewModel::onMarketingConsentChanged,
                        onCodeChange = viewModel::onPaymentMethodSelected,
                        errorMessage = errorMessage,
                    )
                }
            },
        ) { padding ->
            (state as? UserDetailsResult.Success)?.let { content ->
                CheckoutContent(
                    modifier = Modifier.padding(padding),
                    state = content,
                    onOpenMarkdownLink = onOpenMarkdownLink,
                    onRefresh = viewModel::refresh,
                    onVerifyEmailPressed = viewModel::onVerifyEmailPressed,
                    onInsuranceChanged = onInsuranceChanged,
                    onAnalyticsInsuranceShown = viewModel::onInsuranceShown,
                    onInsuranceDisclaimerLinkClicked = onLinkClicked,
                    onGenericError = {
                        errorMessage = genericErrorMessage
                    },
                    onTotalPriceInfo = onTotalPriceInfo,
                    insuranceEnabled = insuranceEnabled,
                )
            }
        }

        // Each ShowMessage event replaces any message already shown; OK and outside dismissal
        // share the same handler.
        dialogMessage?.let { message ->
            TicketsTextDialog(
                title = stringResource(R.string.payment_message_oups),
                message = message,
                positiveButton = ButtonProps(
                    label = stringResource(android.R.string.ok),
                    onClick = onDismissDialog
                ),
                onDismissRequest = onDismissDialog
            )
        }

        // Shown after a NoInternet event; backing out only hides the dialog and does not refresh.
        if (showNoInternetDialog.value) {
            ErrorDialog(onBack = { showNoInternetDialog.value = false })
        }

        if (showPaymentFailedDialog.value) {
            ErrorDialog(onBack = { showPaymentFailedDialog.value = false })
        }
    }
}

/**
 * Fixed payment error dialog whose OK button and dismissal both call onBack, leaving the caller to
 * clear its own visibility flag.
 */
@Composable
fun ErrorDialog(
    onBack : () -> Unit,
) {
    TicketsTextDialog(
        title = stringResource(R.string.payment_message_oups),
        message = stringResource(R.string.payment_message_error),
        positiveButton = ButtonProps(
            label = stringResource(android.R.string.ok),
            onClick = onBack
        ),
        onDismissRequest = onBack
    )
}

/**
 * Terms text with link handling: the nullable text goes to TextFormatted, and links inside it are
 * forwarded to onLinkClicked.
 */
@Composable
fun TermsAndConditionsText(
    text: String?,
    onLinkClicked: (String) -> Unit,
) {
    TextFormatted(
        text = text,
        modifier = Modifier
            .testTag("TextTermsAndConditions")
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        color = SolarTheme.colors.textSecondary,
        style = SolarTheme.typography.body.copy(color = SolarTheme.colors.textPrimary, textAlign = TextAlign.Start),
        onLinkClicked = onLinkClicked,
    )
}
