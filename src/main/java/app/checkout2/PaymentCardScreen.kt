/*
 * Composables that list saved payment methods, let the user pick one or remove the default, and
 * react to what PaymentMethodViewModel reports. PaymentMethodsNavHost hosts PaymentCardScreen at
 * one route. The screen collects the view model's state flows and passes them into
 * PaymentMethodsLazyList. It sends the view model's event flow to navigation callbacks and its
 * error flow to a snackbar. Picking a row reports the method, then calls onDone, which the screen
 * wires to onNavigateHome. Removal goes through ConfirmDialog before viewModel.removePaymentMethod
 * is called, and SecureContainer wraps PaymentCardForm in a full-width dialog with the secure
 * window flag set.
 */
package app.checkout2

import actions.ActionListItem
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.status.ErrorStateView
import ui.button.ButtonProps
import colors.LocalAppColors
import com.dallaza.android.core.model.checkout.PaymentMethod
import dialogs.AppAlertDialog
import errors.errorMessage
import icons.IconSource
import icons.IconTint
import inputs.TextInput
import listitems.IconListItem
import app.payment2.PaymentResult
import theme.AppTheme

@Composable
fun ErrorContent(error: Throwable) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ErrorStateView(throwable = error)
    }
}

@Composable
fun PaymentMethodsLazyList(
    modifier: Modifier = Modifier,
    viewModel: PaymentMethodViewModel,
    paymentMethods: ArrayList<PaymentMethod>,
    selectedPaymentMethod: PaymentMethod?,
    defaultPaymentMethod: PaymentMethod?,
    canRemove: Boolean,
    removeLabel: String,
    selectedLabel: String,
    onDone: () -> Unit,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
) {
    // The dialog's open flag lives in this composable, so it resets if the list leaves
    // composition; the dialog is drawn here rather than inside a list item.
    var showRemoveDialog by remember { mutableStateOf(false) }

    if (showRemoveDialog) {
        ConfirmDialog(
            onDismiss = { showRemoveDialog = false },
            onConfirm = {
                showRemoveDialog = false
                viewModel.removePaymentMethod()
            }
        )
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        // A method is marked by equality with selectedPaymentMethod; it gets selectedLabel only on
        // a match, and every other row gets an empty subtitle.
        items(paymentMethods) { paymentMethod ->
            PaymentMethodItem(
                iconRes = paymentMethod.iconRes,
                title = paymentMethod.name,
                subtitle = if (paymentMethod == selectedPaymentMethod) selectedLabel else "",
                onClick = {
                    onPaymentMethodSelected(paymentMethod)
                    onDone()
                }
            )
        }
        // The remove row shows only when removal is allowed and a default method exists; the row
        // names no method, and removePaymentMethod is called with no argument.
        if (canRemove && defaultPaymentMethod != null) {
            item {
                ActionRow(text = removeLabel, onClick = { showRemoveDialog = true })
            }
        }
    }
}

@Composable
fun SecureContainer(
    innerContent: () -> Unit,
    finalContent: () -> Unit,
    onResult: (String) -> Unit,
) {
    // Back press and outside taps are turned off, so the form's onClose, which is the same
    // innerContent callback, is the visible way out. SecureOn sets the secure window flag, which
    // keeps the card form out of screenshots and screen recordings.
    Dialog(
        onDismissRequest = { innerContent() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            securePolicy = SecureFlagPolicy.SecureOn,
            usePlatformDefaultWidth = false
        )
    ) {
        PaymentCardForm(
            onClose = innerContent,
            onSubmitted = finalContent,
            onResult = onResult
        )
    }
}

@Composable
fun InputField(
    text: String,
    style: TextStyle,
    onChange: (String) -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp)

    // Only the colour comes from the theme; the rest of the given style is kept.
    val textStyle = style.copy(color = LocalAppColors.current.textPrimary)

    TextInput(
        value = text,
        modifier = modifier,
        color = LocalAppColors.current.accent,
        textStyle = textStyle,
        onValueChange = onChange
    )
}

@Composable
fun PaymentMethodsNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    paymentMethodId: String = "paymentMethods",
    viewModel: PaymentMethodViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigateHome: () -> Unit,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
) {
    // One route hosts PaymentCardScreen, and its onClose pops this controller's back stack.
    NavHost(
        navController = navController,
        startDestination = paymentMethodId,
        modifier = modifier
    ) {
        composable("paymentMethods") {
            PaymentCardScreen(
                viewModel = viewModel,
                onBack = onBack,
                onNavigateHome = onNavigateHome,
                onClose = { navController.popBackStack() },
                onPaymentMethodSelected = onPaymentMethodSelected
            )
        }
    }
}

@Composable
fun ActionRow(text: String, onClick: () -> Unit) {
    ActionListItem(
        text = text,
        onClick = onClick,
        trailingContent = {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    )
}

@Composable
fun PaymentMethodItem(
    modifier: Modifier = Modifier,
    iconRes: Int?,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // A given resource keeps its own colours through IconTint.Unspecified, while the fallback
    // resource is passed a null tint.
    val icon = if (iconRes != null) {
        IconSource.Resource(iconRes, tint = IconTint.Unspecified)
    } else {
        // Fallback icon when no icon resource is given
        IconSource.Resource(2131231189, tint = null)
    }

    IconListItem(
        modifier = modifier,
        icon = icon,
        title = title,
        subtitle = subtitle,
        onClick = { onClick() }
    )
}

@Composable
fun PaymentCardScreen(
    viewModel: PaymentMethodViewModel,
    onBack: () -> Unit,
    onNavigateHome: () -> Unit,
    onClose: () -> Unit,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
) {
    // Keyed on Unit, this collector starts once when the screen enters composition and runs until
    // it leaves. Submitted navigates home and Cancelled closes.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                PaymentCardEvent.Submitted -> onNavigateHome()
                PaymentCardEvent.Cancelled -> onClose()
            }
        }
    }

    val snackbarHostState = remember { SnackbarHostState() }

    val paymentMethods by viewModel.paymentMethods.collectAsState()
    val selectedPaymentMethod by viewModel.selectedPaymentMethod.collectAsState()
    val saveResult by viewModel.saveResult.collectAsState()
    val defaultPaymentMethod by viewModel.defaultPaymentMethod.collectAsState()

    // Read during composition because stringResource is a composable call and can't run inside the
    // coroutine below.
    val genericErrorMessage = stringResource(2132017787)

    // Every emission on errors shows the same generic text. showSnackbar suspends until the
    // snackbar goes away, so later errors queue behind it.
    LaunchedEffect(Unit) {
        viewModel.errors.collect {
            snackbarHostState.showSnackbar(genericErrorMessage)
        }
    }

    AppTheme {
        BackHandler(onBack = onBack)

        // Copied to a local so the smart cast to PaymentResult.Error works; a delegated property
        // can't be smart-cast.
        val result = saveResult
        if (result is PaymentResult.Error) {
            val context = LocalContext.current
            // Keyed on the result, so a new error value shows a new snackbar, while recomposing
            // with the same error does not repeat it. The context is read outside because
            // LocalContext can't be read inside the effect.
            LaunchedEffect(result) {
                snackbarHostState.showSnackbar(errorMessage(context, result.error))
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            PaymentMethodsLazyList(
                viewModel = viewModel,
                paymentMethods = ArrayList(paymentMethods),
                selectedPaymentMethod = selectedPaymentMethod,
                defaultPaymentMethod = defaultPaymentMethod,
                canRemove = result == null,
                removeLabel = stringResource(R.string.remove_payment_method),
                selectedLabel = stringResource(R.string.selected),
                onDone = onNavigateHome,
                onPaymentMethodSelected = onPaymentMethodSelected
            )
            // Placed after the list in the Box so it draws on top, anchored to the bottom centre.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
fun ConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Dismissing the dialog any other way runs the same onDismiss as the cancel button.
    AppAlertDialog(
        title = stringResource(R.string.confirm_title),
        message = stringResource(R.string.confirm_message),
        confirmButton = ButtonProps(text = stringResource(R.string.confirm), onClick = onConfirm),
        dismissButton = ButtonProps(text = stringResource(R.string.cancel_button), onClick = onDismiss),
        onDismissRequest = onDismiss
    )
}
