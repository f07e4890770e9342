@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package email.verification.ui

import androidx.compose.material3.SheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun VerificationBottomSheetContent(
    viewModel: EmailVerificationViewModel,
    onDismissRequest: () -> Unit,
    onEditEmail: () -> Unit,
    onResend: () -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onVerified: () -> Unit,
) {
    // collectAsState recomposes this on every new uiState value, and only the branch for the
    // current state renders.
    when (val state = viewModel.uiState.collectAsState().value) {
        is EmailVerificationViewModel.EmailVerificationState.EnterEmailToVerify -> {
            val email = state.email
            val error = state.error
            // InvalidEmail only flags the field. Generic instead passes its cause as
            // emailError. Any other error, or none, shows neither.
            val showError = error is EmailVerificationViewModel.EmailVerificationState.EnterEmailToVerify.EnterEmailError.InvalidEmail
            showEmailTextField(
                text = email,
                showOptionsError = showError,
                onOptionsChange = state.submitting,
                error =
                    if (error is EmailVerificationViewModel.EmailVerificationState.EnterEmailToVerify.EnterEmailError.Generic) {
                        error.cause
                    } else {
                        null
                    },
                onOtpChange = { viewModel.sendVerificationEmail(it) },
            )
        }
        is EmailVerificationViewModel.EmailVerificationState.VerificationEmailSent ->
            // Positional: the fourth button is the "Get help" row, the fifth goes back to the
            // entry form with this address (change email), as does the header's back icon.
            showToggleContent(
                state.email,
                onDismissRequest,
                { viewModel.sendVerificationEmail(state.email) },
                onEditEmail,
                { viewModel.reset(state.email) },
                { viewModel.reset(state.email) },
            )

        is EmailVerificationViewModel.EmailVerificationState.VerifyingEmail -> {
            // The verifying state shows only a progress indicator, centred in a box with 32 dp of padding.
            Box(
                modifier = Modifier.fillMaxSize(1.0f).padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }

        is EmailVerificationViewModel.EmailVerificationState.EmailVerified -> {
            // Keyed on Unit, onResend runs once when this branch enters composition, not on every
            // recomposition. Leaving EmailVerified and entering it again runs it again.
            LaunchedEffect(Unit) { onResend() }
            showPrimaryButtonRow(
                onOptions = {
                    // The sheet hides first; onVerified runs once it is gone.
                    coroutineScope.launch { DelayedCallbackCoroutine(sheetState, onVerified).invoke() }
                },
            )
        }

        is EmailVerificationViewModel.EmailVerificationState.EmailCannotBeVerified ->
            showError(state.error) { viewModel.reset(null) }
    }
}
