/*
 * Starts an auto-buy submission for the step-2 checkout data once, when the screen enters
 * composition, then renders from the view model's state: a fixed-height spinner while Loading, and
 * a status view with a checkout button after Success. Failures arrive separately on the errors
 * flow, where each one is tracked and passed to onError.
 */
package app.autobuy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking2.TrackingSinks
import androidx.compose.material3.CircularProgressIndicator as ProgressIndicator
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import app.ui.modifier.screenModifier as withDefaults
import ui.button.ButtonProps

@Composable
fun ConfirmAutoBuyScreen(
    step3: CheckoutStep.Step3,
    onSuccess: () -> Unit,
    onError: (String?) -> Unit,
    orwell: TrackingSinks,
    viewModel: ConfirmAutoBuyViewModel = hiltViewModel()
) {
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the submission runs once per entry into composition and not on
        // recomposition; a new step3 value does not resubmit.
        viewModel.submit(step3.step2)
    }
    // Resolved here because stringResource is composable and cannot be called inside the
    // collecting coroutine below.
    val errorMessage = stringResource(R.string.lbl_auto_buy_cancel_error_title)
    // Failed submissions are tracked and handed to the caller, with a fallback message.
    LaunchedEffect(Unit) {
        viewModel.errors.collect { message ->
            orwell.autoBuy.trackAutoBuyCreationFailed(step3.step2.eventId.extractUUID(), step3.step2.selectedConfiguration.eventTypeId.extractUUID(), message)
            // A null message falls back to the resolved title; state stays Loading on failure, so
            // the spinner remains while the caller handles the error.
            onError(message ?: errorMessage)
        }
    }
    val state = viewModel.state.collectAsState()
    when (state.value) {
        is ConfirmAutoBuyViewModel.UiState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .withDefaults(),
                contentAlignment = Alignment.Center
            ) {
                ProgressIndicator()
            }
        }
        is ConfirmAutoBuyViewModel.UiState.Success -> {
            // Reached only after createAutoBuy succeeds; the view's button forwards to onSuccess.
            ErrorContent(onSuccess = onSuccess)
        }
    }
}

@Composable
private fun ErrorContent(
    onSuccess: () -> Unit
) {
    StatusView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .withDefaults(),
        visual = Visual.Loading,
        title = stringResource(R.string.lbl_auto_buy_flow_confirm_title),
        subtitle = stringResource(R.string.lbl_auto_buy_flow_confirm_subtitle),
        actions = ButtonActions.Primary(
            action = ButtonProps(
                text = stringResource(R.string.lbl_auto_buy_flow_checkout_button),
                onClick = onSuccess
            )
        )
    )
}
