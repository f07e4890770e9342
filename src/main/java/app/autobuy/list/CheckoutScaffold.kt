/*
 * Wraps CheckoutContent in a pull-to-refresh container whose refresh action forces viewModel.load,
 * and passes the caller's shared states straight through. Alongside it, when onlyPrepayment is
 * true and a currency is known, it shows a confirmation dialog. Confirming clears the flag and
 * calls viewModel.confirm(currency). The dismiss button and the dialog's final callback only clear
 * the flag.
 */
package app.autobuy.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.ButtonModel
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import dialogs.ConfirmationDialog
import kotlinx.coroutines.CoroutineScope
import pullrefresh.PullRefreshBox
import app.tracking2.TrackingSinks

@Composable
internal fun CheckoutScaffold(
    paddingValues: PaddingValues,
    enabled: Boolean,
    viewModel: app.autobuy.list.ActiveAutoBuysViewModel,
    currency: Currency?,
    scope: CoroutineScope,
    label: String,
    trackingSinks: TrackingSinks,
    onItemClick: (ID, ID?) -> Unit,
    isRefreshing: MutableState<Boolean>,
    showSnackbar: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    uiState: MutableState<app.autobuy.list.ActiveAutoBuysViewModel.UiState>,
    onlyPrepayment: MutableState<Boolean>,
) {
    // enabled is passed straight to PullRefreshBox, and the padding from paddingValues applies
    // only to this box.
    PullRefreshBox(
        Modifier.padding(paddingValues).fillMaxSize(),
        enabled,
        remember(viewModel) { { viewModel.load(forceRefresh = true) } },
    ) {
        CheckoutContent(
            currency,
            viewModel,
            scope,
            label = label,
            trackingSinks = trackingSinks,
            onItemClick = onItemClick,
            isRefreshing = isRefreshing,
            showSnackbar = showSnackbar,
            snackbarHostState = snackbarHostState,
            uiState = uiState,
            onlyPrepayment = onlyPrepayment,
        )
    }

    // onlyPrepayment is set from the payment section inside CheckoutContent; with a null currency
    // the dialog is not composed even though the flag stays true.
    val show = onlyPrepayment.value
    if (show && currency != null) {
        ConfirmationDialog(
            stringResource(2132017340),
            stringResource(2132017339),
            ButtonModel(
                text = stringResource(2132017338),
                onClick = remember(viewModel, currency) {
                    {
                        // The flag is cleared before confirm runs, so the dialog leaves on the
                        // next recomposition whatever confirm does.
                        onlyPrepayment.value = false
                        viewModel.confirm(currency)
                    }
                },
            ),
            ButtonModel(
                text = stringResource(2132017383),
                onClick = remember { { onlyPrepayment.value = false } },
            ),
            remember { { onlyPrepayment.value = false } },
        )
    }
}
