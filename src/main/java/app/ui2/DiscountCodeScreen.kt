/*
 * Provides three hosts for the discount code screen: a full-width dialog, a nested navigation
 * graph, and the screen itself. A separate confirmation dialog handles removing a code.
 * DiscountCodeScreen owns the per-screen UI state (snackbar host, focus requester, typed code) and
 * hands the view model's apply-code state down to DiscountCodeSheet. The screen and the removal
 * dialog both watch their operation's last outcome. On success they clear the view model's results
 * and then call the caller's callbacks, so later compositions no longer see that success.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.dialog.ConfirmationDialog
import app.ui.theme.AppTheme

@Composable
fun DiscountCodeBottomSheet(
    onBackClick: () -> Unit,
    onApplyClick: () -> Unit,
) {
    // Remembered with no keys, so dismissing through the dialog calls the onBackClick from the
    // first composition. The screen inside still receives the current one.
    val onDismissRequest = remember { { onBackClick() } }
    // Back press dismisses the dialog but tapping outside does not. The platform default width is
    // turned off so the content sets its own width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        DiscountCodeScreen(
            onBackClick = onBackClick,
            onApplyClick = onApplyClick,
        )
    }
}

@Composable
fun DiscountCodeTextField(
    modifier: Modifier = Modifier,
    nestedLazyItems: NavHostController = rememberNavController(),
    label: String = "discountCode",
    onBackClick: () -> Unit,
    onApplyClick: () -> Unit,
) {
    // The start route is the label argument, and the only registered route is "discountCode",
    // which matches the default label.
    NavHost(
        navController = nestedLazyItems,
        startDestination = label,
        modifier = modifier,
    ) {
        composable("discountCode") {
            DiscountCodeScreen(
                onBackClick = onBackClick,
                onApplyClick = onApplyClick,
            )
        }
    }
}

@Composable
fun DiscountCodeScreen(
    viewModel: DiscountCodeViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onApplyClick: (() -> Unit)?,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val discountCode = remember { mutableStateOf("") }
    // Each new value emitted by the view model's apply-code flow recomposes this screen.
    val state = viewModel.useDiscountResultsView.collectAsState()
    val isLoading = state.value.isLoading
    val lastOutcome = state.value.lastOutcome
    // A successful outcome resets the results and notifies the caller.
    if (lastOutcome != null && lastOutcome.isSuccess) {
        viewModel.clearResults()
        // When no apply callback is given, a success only resets the results.
        onApplyClick?.invoke()
    }
    AppTheme {
        DiscountCodeSheet(
            viewModel = viewModel,
            onBackClick = onBackClick,
            snackbarHostState = snackbarHostState,
            state = state,
            focusRequester = focusRequester,
            discountCode = discountCode,
            focusManager = focusManager,
            isLoading = isLoading,
        )
    }
}

@Composable
fun DiscountCodeDialog(
    viewModel: DiscountCodeViewModel = hiltViewModel(),
    discountCode: String,
    onDismiss: () -> Unit,
    onRefresh: () -> Unit,
) {
    // Reads the removal flow, which is separate from the apply-code flow the screen uses.
    val state = viewModel.removeDiscountResultsView.collectAsState()
    val lastOutcome = state.value.lastOutcome
    // Once the code is removed, reset the results, close the dialog and refresh.
    if (lastOutcome != null && lastOutcome.isSuccess) {
        // Results are cleared first, then the dialog is closed and the caller refreshes.
        viewModel.clearResults()
        onDismiss()
        onRefresh()
    }
    // Dismissing is disabled, and the dialog shows progress, while the removal state reports
    // loading.
    ConfirmationDialog(
        title = stringResource(2132017706),
        message = stringResource(2132017705),
        onConfirm = {
            viewModel.removeDiscountCode(discountCode)
        },
        onDismiss = {
            if (state.value.lastOutcome?.isFailure == true) {
                // A failed removal still triggers a refresh before the dialog closes; with no
                // outcome yet, the dialog only closes.
                onRefresh()
            }
            onDismiss()
        },
        dismissEnabled = !state.value.isLoading,
        isLoading = state.value.isLoading,
    )
}
