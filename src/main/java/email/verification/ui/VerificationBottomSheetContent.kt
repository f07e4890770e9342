package email.verification.ui

import androidx.compose.material3.SheetState
import G0.o6_2
import Y0.d_2
import account.following.NavigationCallbacks
import account.following.SearchLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.MarkForSaleInvoker
import j0.t_2
import kotlinx.coroutines.CoroutineScope

@Composable
fun email.verification.ui.VerificationBottomSheetContent(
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
            // InvalidEmailError only flags the field. GenericError instead passes its cause as
            // emailError. Any other error, or none, shows neither.
            val showError = error is EmailVerificationViewModel.EmailVerificationState.EnterEmailToVerify.EnterEmailError.InvalidEmailError
            VerifyScreens.showEmailTextField(
                email = email,
                showError = showError,
                submitting = state.submitting,
                emailError =
                    if (error is EmailVerificationViewModel.EmailVerificationState.EnterEmailToVerify.EnterEmailError.GenericError) {
                        error.cause
                    } else {
                        null
                    },
                callbacks = NavigationCallbacks(viewModel, 2),
            )
        }
        is EmailVerificationViewModel.EmailVerificationState.VerificationEmailSent ->
            VerifyScreens.showToggleContent(
                email = state.email,
                onDismissRequest = onDismissRequest,
                onResend = ButtonWidth(viewModel, state),
                onEditEmail = onEditEmail,
                onStartPurchase = MarkForSaleInvoker(1, viewModel, state),
                onDismissDialog = EventCreatedEffect(viewModel, state),
            )

        is EmailVerificationViewModel.EmailVerificationState.VerifyingEmail -> {
            // The verifying state shows only o6_2.b(), centred in a box with 32 dp of padding.
            Box(
                modifier = Modifier.e(1.0f).padding(32.dp),
                contentAlignment = d_2.a_2.e,
            ) {
                o6_2.b()
            }
        }

        is EmailVerificationViewModel.EmailVerificationState.EmailVerified -> {
            // Keyed on Unit, onResend runs once when this branch enters composition, not on every
            // recomposition. Leaving EmailVerified and entering it again runs it again.
            LaunchedEffect(Unit) { onResend() }
            VerifyScreens.showPrimaryButtonRow(
                callbacks =
                    Envelope(
                        verificationStatus = sheetState,
                        onDismissDialog = coroutineScope,
                        loadSegment = onVerified,
                    ),
            )
        }

        is EmailVerificationViewModel.EmailVerificationState.EmailCannotBeVerified ->
            VerifyScreens.showError(state.error, SearchLauncher(viewModel, 1))
    }
}
