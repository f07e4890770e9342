/*
 * Shows a checkout in a modal bottom sheet. ProductPaymentScreen asks the view model to load the
 * given id and collects its state, then shows one of three things: the checkout content, an error
 * section with a retry button, or a spinner. PaymentContent draws the price with an amount
 * stepper, the chosen payment method, the email, any error banner, the pay button and the provider
 * and terms text, and hands every user action back through callbacks. Remembered flags switch
 * between the list, a nested payment-method sheet and a personalisation form. If the checkout has
 * personalisation fields, paying goes through that form first; otherwise the pay button calls
 * onPay at once with an empty list.
 */
package app.checkout3

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.t0_2
import app.ui.banner.Banner
import banners.BannerType
import buttons.AmountStepper
import buttons.ButtonConfig
import ui.button.ButtonState
import buttons.PrimaryButton
import checkout.Checkout
import com.dallaza.android.core.model.id.ID
import components.ListRow
import components.SheetHeader
import emptystate.EmptyState
import emptystate.EmptyStateAction
import exportedui.CloseHandler
import kotlinx.coroutines.launch
import personalisation.PersonalisationField
import personalisation.createPersonalisationFields
import provider.TicketProvider
import richtext.LinkText
import rowicons.IconStyle
import rowicons.RowIcon
import theme.AppTheme
import tracking.Tracker

/**
 * Renders the Payment Screen UI.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PaymentContent(
    state: PaymentViewModel.ViewState.Content,
    personaliseExportedUi: CloseHandler,
    onPaymentMethodChanged: (Checkout.PaymentMethod, Map<ID, String>) -> Unit,
    onAmountChanged: (Int) -> Unit,
    onPay: (List<PersonalisationField<*>>) -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    val checkout = state.checkout
    // Opens the nested payment-method sheet; it is cleared when that sheet is dismissed or
    // finishes hiding.
    var showPaymentMethods by remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet go straight from hidden to fully expanded, so hide()
    // has no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val hasPersonalisation = checkout.details.personalisationFields.isNotEmpty()
    // Keyed on checkout.id, so a different checkout rebuilds the fields from its own definitions,
    // while edits survive recomposition of the same checkout.
    var personalisationFields by remember(checkout.id) {
        mutableStateOf(createPersonalisationFields(checkout.details.personalisationFields))
    }
    // Also keyed on checkout.id, so loading another checkout always starts with the form closed.
    var showPersonalisation by remember(checkout.id) { mutableStateOf(false) }

    // While personalising, the form replaces the checkout list.
    if (showPersonalisation) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SheetHeader(title = checkout.title, subtitle = stringResource(2132019039))
            // The form gets the current fields, a setter that writes edits back into remembered
            // state, a submit callback and a close callback.
            personaliseExportedUi.PersonaliseForm(
                personalisationFields,
                { personalisationFields = it },
                {
                    // Submit passes the latest edited fields and then closes the form, so the list
                    // returns with state.isPaying driving the button.
                    onPay(personalisationFields)
                    showPersonalisation = false
                },
                { (context as? Activity)?.finish() },
            )
        }
        // Returning early keeps the list and the payment-method sheet out of composition while the
        // form is shown.
        return
    }

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        item {
            SheetHeader(title = state.checkout.title, subtitle = stringResource(2132019039))
        }
        item {
            val price = state.checkout.price
            // With no price the whole row is left out, including the amount stepper.
            if (price != null) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // While an update is in flight the total shows dashes; otherwise a null amount
                    // shows as empty text.
                    if (!state.isUpdating) {
                        Text(text = price.amount?.format() ?: "", style = AppTheme.typography.title)
                    } else {
                        Text(text = "--", style = AppTheme.typography.title)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // The stepper is bounded to 1..maxAmount and disabled while updating or
                    // paying, so no amount change is sent mid-request; with maxAmount 4 and amount
                    // 4 only decrease is possible.
                    AmountStepper(
                        value = state.amount,
                        onValueChange = onAmountChanged,
                        min = 1,
                        max = state.checkout.maxAmount,
                        enabled = !state.isUpdating && !state.isPaying,
                    )
                }
            }
        }
        item {
            // With no selected method the icon gets null and the subtitle falls back to a fixed
            // string.
            val selected = state.selectedPaymentMethod
            ListRow(
                modifier = Modifier.fillMaxWidth(),
                icon = RowIcon.Drawable(t0_2.d(selected?.name), style = IconStyle.Unspecified),
                title = stringResource(2132017422),
                subtitle = selected?.name ?: stringResource(2132017767),
                onClick = {
                    if (!state.isPaying) showPaymentMethods = true
                },
            )
        }
        item {
            // The email row has an empty click handler, so it only displays state.email.
            ListRow(
                modifier = Modifier.fillMaxWidth(),
                icon = RowIcon.Drawable(2131231154),
                title = stringResource(2132017745),
                subtitle = state.email,
                onClick = {},
            )
        }
        // The banner item exists only when error is non-null; only the WithMessage case supplies a
        // message, other errors show the title alone.
        state.error?.let { error ->
            item {
                Banner(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    title = stringResource(2132017787),
                    message = (error as? PaymentViewModel.ViewState.Content.Error.WithMessage)?.message,
                    type = BannerType.Error,
                )
            }
        }
        item {
            // Loading uses the same condition that disables the stepper, updating or paying.
            val buttonState = if (!state.isUpdating && !state.isPaying) ButtonState.Enabled else ButtonState.Loading
            // With personalisation the label carries no price; otherwise the price is formatted
            // into it, or empty text when price or amount is null.
            val text = if (hasPersonalisation) {
                stringResource(2132017404)
            } else {
                stringResource(2132017481, state.checkout.price?.amount?.format() ?: "")
            }
            // With personalisation a tap only opens the form and onPay comes later from its
            // submit; otherwise it pays immediately with no fields.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                config = ButtonConfig(
                    state = buttonState,
                    text = text,
                    onClick = {
                        if (hasPersonalisation) showPersonalisation = true else onPay(emptyList())
                    },
                ),
            )
        }
        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val details = state.checkout.details
                // The when covers every type: Hosted and HostedWhiteLabel share a logo, and Custom
                // gets null, so no image is drawn.
                val logo = when (details.provider.type) {
                    TicketProvider.Type.HostedWhiteLabel, TicketProvider.Type.Hosted -> 2131231729
                    TicketProvider.Type.Marketplace -> 2131231731
                    TicketProvider.Type.Partner -> 2131231730
                    TicketProvider.Type.Reseller -> 2131231734
                    TicketProvider.Type.Organizer -> 2131231733
                    TicketProvider.Type.Festival -> 2131231735
                    TicketProvider.Type.Venue -> 2131231732
                    is TicketProvider.Type.Custom -> null
                }
                if (logo != null) {
                    Image(
                        painter = painterResource(logo),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp).padding(end = 16.dp),
                    )
                }
                val provider = details.provider
                // Organizer uses its own sentence and every other type a second one; both are
                // filled with provider.name.
                val text = if (provider.type == TicketProvider.Type.Organizer) {
                    stringResource(2132017450, provider.name)
                } else {
                    stringResource(2132017451, provider.name)
                }
                // No onLinkClick is passed here, unlike the terms text below.
                LinkText(
                    text = text,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption,
                )
            }
        }
        item {
            val details = state.checkout.details
            val termsUrl = details.termsUrl
            // Only Marketplace and the two hosted types have a fixed provider terms link; every
            // other type gets null.
            val providerTermsUrl = when (details.provider.type) {
                TicketProvider.Type.Marketplace -> "https://cdn.example/en/terms-and-conditions.pdf"
                TicketProvider.Type.HostedWhiteLabel, TicketProvider.Type.Hosted -> "https://weeztix.com/ticket-buyer-terms"
                else -> null
            }
            val providerName = state.checkout.details.provider.name
            // Both links give the three-argument string with provider name; only termsUrl gives
            // the one-link string; no termsUrl gives the plain text even when a provider link
            // exists, as for Marketplace with a null termsUrl.
            val text = if (termsUrl != null && providerTermsUrl != null) {
                stringResource(2132017507, providerName, termsUrl, providerTermsUrl)
            } else if (termsUrl != null) {
                stringResource(2132017508, termsUrl)
            } else {
                stringResource(2132017471)
            }
            // Link taps are passed to onLinkClicked.
            LinkText(
                text = text,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption,
                onLinkClick = onLinkClicked,
            )
        }
    }

    if (showPaymentMethods) {
        // The picker sheet sits inside the outer sheet; a swipe or outside tap clears the flag
        // directly.
        ModalBottomSheet(
            onDismissRequest = { showPaymentMethods = false },
            sheetState = sheetState,
            containerColor = AppTheme.colors.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            PaymentMethodPicker(
                state.checkout.paymentMethods,
                state.selectedPaymentMethod,
                { paymentMethod, values ->
                    scope.launch { sheetState.hide() }.invokeOnCompletion { showPaymentMethods = false }
                    onPaymentMethodChanged(paymentMethod, values)
                },
                {
                    // The cancel path hides the same way without changing the selection.
                    scope.launch { sheetState.hide() }.invokeOnCompletion { showPaymentMethods = false }
                },
            )
        }
    }
}

/**
 * Renders an error section with a retry button.
 */
@Composable
fun ErrorSection(onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The retry button calls onRetry; the texts are fixed string resources.
        EmptyState(
            title = stringResource(2132017787),
            message = stringResource(2132017818),
            action = EmptyStateAction.Button(
                ButtonConfig(text = stringResource(2132017786), onClick = onRetry),
            ),
        )
    }
}

/**
 * Renders an animated loading indicator.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Centred in a full-width padded box so it sits inside the sheet like the error section.
        CircularProgressIndicator()
    }
}

/**
 * Shows the payment sheet for the product with the given [id].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductPaymentScreen(
    id: ID,
    trackingSinks: Tracker?,
    personaliseExportedUi: CloseHandler,
    onNewProductId: (ID) -> Unit,
    onOpenWebLink: (String) -> Unit,
    onOpenEmailApp: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: PaymentViewModel = hiltViewModel(key = id.raw),
) {
    // Runs on first composition and again whenever id changes; the view model is keyed by id.raw,
    // so each id gets its own instance.
    LaunchedEffect(id) {
        viewModel.load(id, onOpenWebLink, onNewProductId)
    }
    // Reading value through collectAsState makes every emitted state recompose this screen.
    val viewState = viewModel.state.collectAsState().value
    if (viewState is PaymentViewModel.ViewState.Content) {
        // Tracks once per checkout id, and is skipped when trackingSinks is null; it runs again
        // only if the id changes or the Content state leaves composition and returns.
        LaunchedEffect(viewState.checkout.id) {
            trackingSinks?.trackCheckout(viewState.checkout)
        }
    }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Dismissing the outer sheet goes straight to onDismiss; zero insets stop the sheet from
    // adding window padding to its content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        contentWindowInsets = { WindowInsets(0) },
    ) {
        // The else branch shows the spinner for every state that is neither Content nor Error.
        when (viewState) {
            is PaymentViewModel.ViewState.Content -> PaymentContent(
                state = viewState,
                personaliseExportedUi = personaliseExportedUi,
                onPaymentMethodChanged = { paymentMethod, values ->
                    viewModel.onPaymentMethodChanged(paymentMethod, values)
                },
                onAmountChanged = { viewModel.onAmountChanged(it) },
                onPay = { fields -> viewModel.pay(fields, onOpenEmailApp) },
                onLinkClicked = onOpenWebLink,
            )
            is PaymentViewModel.ViewState.Error -> ErrorSection(
                onRetry = { viewModel.load(id, onOpenWebLink, onNewProductId) },
            )
            else -> LoadingIndicator()
        }
    }
}
