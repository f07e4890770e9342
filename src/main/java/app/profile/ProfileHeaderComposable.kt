/*
 * Shows a snackbar when the state carries an error and, once user details are loaded, draws the
 * profile details with dialog actions that only raise the two flags passed in.
 */
package app.profile

import androidx.compose.foundation.layout.d
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun ProfileHeaderComposable(
    state: ProfileViewModel.UiState,
    viewModel: EditProfileActions,
    sheet: SnackbarHostState,
    loading: MutableState<Boolean>,
    error: MutableState<Boolean>,
) {
    state.errorState?.let {
        // The string is resolved here because stringResource is composable and cannot be called
        // inside the effect's coroutine.
        val message = stringResource(2132017787)
        // The effect is keyed on the error value, so the snackbar shows once for each new error
        // rather than on every recomposition.
        LaunchedEffect(it) {
            ProfileToastEffect(
                sheet = sheet,
                message = message,
            ).invoke()
        }
    }
    state.userDetailsState.userDetails?.let {
        ProfileDetails(
            userDetails = it,
            kycStatus = state.kycState.status,
            address = state.addressState.address,
            viewModel = viewModel,
            modifier = Modifier.d(1f),
            actions = EditProfileDialogActions(
                disconnectFacebook = remember {
                    {
                        loading.value = true
                    }
                },
                exportData = remember { { error.value = true } },
            ),
        )
    }
}
