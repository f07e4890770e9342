/*
 * Edits an existing auto-buy inside a modal bottom sheet, with EditAutoBuyViewModel holding the
 * state. AutoBuySheet hosts the sheet, and AutoBuyContent asks the view model to load, then draws
 * a spinner, an error with retry, or the form, depending on uiState. Form edits go straight to the
 * view model's setters, while delete first passes through a local confirmation dialog before
 * cancelAutoBuy runs. Close requests from the view model travel up through onDismiss, which the
 * sheet wraps so that the hide animation finishes first.
 */
package app.autobuy2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.autobuy.payment.AutoBuyForm
import autobuyform.AutoBuyFormState
import button.ButtonProps
import app.payment.setup.AutoBuy2
import com.dallaza.android.core.model.id.ID
import dialog.showDialog
import kotlinx.coroutines.launch
import modifiers.sheetContainer
import modifiers.sheetContent
import status.ErrorState
import status.ErrorStateAction
import theme.LocalAppColors

/**
 * The hiltViewModel key is the reference auto-buy's raw id, so two different auto-buys shown under
 * the same owner get separate view model instances instead of sharing state.
 */
@Composable
fun AutoBuyContent(
    id: ID,
    referenceAutoBuy: AutoBuy2,
    onDismiss: () -> Unit,
    viewModel: EditAutoBuyViewModel = hiltViewModel(key = referenceAutoBuy.id.raw),
) {
    // Runs on first composition and again whenever id or referenceAutoBuy changes; the retry
    // button calls the same load with the same arguments.
    LaunchedEffect(id, referenceAutoBuy) {
        viewModel.load(id, referenceAutoBuy)
    }
    // Forwards close requests coming from the view model.
    LaunchedEffect(Unit) {
        viewModel.closeEvents.collect { onDismiss() }
    }

    // Every new uiState value triggers recomposition, so the when below always reflects the latest
    // state.
    val uiState by viewModel.uiState.collectAsState()

    // Binding uiState to a local val lets each branch smart-cast it and read that subclass's
    // fields, such as state.amount.
    when (val state = uiState) {
        is EditAutoBuyViewModel.UiState.Loading -> {
            // A fixed 200 dp height keeps the sheet from collapsing to the spinner's own size
            // while loading.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .sheetContent(),
                contentAlignment = Alignment.Center,
                content = { CircularProgressIndicator() },
            )
        }
        is EditAutoBuyViewModel.UiState.Error -> {
            ErrorState(
                modifier = Modifier.fillMaxWidth().padding(16.dp).sheetContent(),
                action = ErrorStateAction.ButtonActions(
                    button = ButtonProps(
                        text = stringResource(R.string.error_generic),
                        onClick = { viewModel.load(id, referenceAutoBuy) },
                    ),
                ),
            )
        }
        is EditAutoBuyViewModel.UiState.Form -> {
            // This flag lives inside the Form branch, so it is dropped and starts false again if
            // the state leaves Form and later returns.
            var isDeleteDialogVisible by remember { mutableStateOf(false) }
            AutoBuyForm(
                AutoBuyFormState.Content(
                    autoBuy = state.autoBuy,
                    configuration = state.configuration,
                    amount = state.amount,
                    buyAtOnce = state.buyAtOnce,
                    maxPriceText = state.maxPriceText,
                    expiration = state.expiration,
                    isSaving = state.isSaving,
                    isDeleting = state.isDeleting,
                    error = state.error,
                    onSetAmount = viewModel::setAmount,
                    onSetBuyAtOnce = viewModel::setBuyAtOnce,
                    onSetMaxPriceText = viewModel::setMaxPriceText,
                    onSetExpiration = viewModel::setExpiration,
                    onSave = viewModel::save,
                    onDelete = { isDeleteDialogVisible = true },
                ),
            )
            // The strings are resolved here because stringResource is composable and cannot be
            // called from the onClick lambdas.
            if (isDeleteDialogVisible) {
                val title = stringResource(R.string.auto_buy_delete_alert_title)
                val message = stringResource(R.string.auto_buy_delete_alert_message)
                val confirm = stringResource(R.string.button_delete)
                val cancel = stringResource(R.string.button_cancel)
                // All three exits (confirm, cancel and outside dismissal) clear the flag, and only
                // confirm calls cancelAutoBuy.
                showDialog(
                    title = title,
                    message = message,
                    primaryAction = ButtonProps(
                        text = confirm,
                        onClick = {
                            isDeleteDialogVisible = false
                            viewModel.cancelAutoBuy()
                        },
                    ),
                    secondaryAction = ButtonProps(
                        text = cancel,
                        onClick = { isDeleteDialogVisible = false },
                    ),
                    onDismissRequest = { isDeleteDialogVisible = false },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutoBuySheet(
    eventId: ID,
    referenceAutoBuy: AutoBuy2,
    onDismiss: () -> Unit,
) {
    // With partial expansion skipped, the sheet opens straight to full height and has no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The hide animation needs a coroutine, and this scope is tied to the sheet's composition.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.sheetContainer(),
        sheetState = sheetState,
        containerColor = LocalAppColors.current.background,
    ) {
        // A swipe or outside tap reaches the caller's onDismiss directly through onDismissRequest,
        // but closes started by the view model go through the wrapper below.
        AutoBuyContent(
            id = eventId,
            referenceAutoBuy = referenceAutoBuy,
            // Hides the sheet before reporting the dismissal.
            onDismiss = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
            },
        )
    }
}
