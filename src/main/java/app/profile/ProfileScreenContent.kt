/*
 * Lays out the profile screen: either a full-screen error with a retry button, or at most one
 * confirmation dialog above a pull-to-refresh area that holds the profile header. The two boolean
 * states are shared with the header, which raises them, while the dialogs here clear them.
 */
package app.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.alert.ConfirmDialog
import app.media2.RefreshContainer
import ui.button.ButtonProps
import ui.button.ButtonState
import app.ui.status.ButtonActions
import app.profile.ErrorState

@Composable
fun ProfileScreenContent(
    state: ProfileViewModel.UiState,
    screen: ProfileViewModel,
    loading: MutableState<Boolean>,
    actions: EditProfileActions,
    error: MutableState<Boolean>,
    sheet: SnackbarHostState,
    innerPadding: PaddingValues,
) {
    // A full-screen error replaces the dialogs and the refreshable content.
    state.errorState?.takeIf { it.showAsFullScreen }?.let {
        // Retry calls screen.refresh(), and the button shows as loading while state.loadingState
        // is true, for example during that refresh.
        ErrorState(
            modifier = Modifier.d(1f).padding(innerPadding),
            title = stringResource(2132017787),
            primaryAction = ButtonActions.Single(
                ButtonProps(
                    text = stringResource(2132017413),
                    state = if (state.loadingState) ButtonState.Loading else ButtonState.Enabled,
                    onClick = remember(screen) { { screen.refresh() } },
                ),
            ),
        )
        return
    }

    val email = state.userDetailsState.userDetails?.email
    // The export dialog is checked first, so if both flags are true only it shows; the disconnect
    // dialog appears after loading is cleared.
    when {
        loading.value && email != null -> {
            // Without an email this branch is skipped, so the error dialog can still be drawn.
            if (email != null) {
                // The message is formatted with the user's email; confirming exports the data and
                // then clears the flag, while cancel or dismiss only clear it.
                ConfirmDialog(
                    title = stringResource(2132017985),
                    message = stringResource(2132017981, email),
                    primaryAction = ButtonProps(
                        text = stringResource(2132017979),
                        onClick = remember(actions) {
                            {
                                actions.exportData()
                                loading.value = false
                            }
                        },
                    ),
                    secondaryAction = ButtonProps(
                        text = stringResource(2132017383),
                        onClick = remember { { loading.value = false } },
                    ),
                    onDismiss = remember { { loading.value = false } },
                )
            }
        }

        error.value -> {
            ConfirmDialog(
                title = stringResource(2132017710),
                message = stringResource(2132017709),
                primaryAction = ButtonProps(
                    text = stringResource(2132017708),
                    onClick = remember(screen) {
                        {
                            // Disconnect is requested before the flag is cleared; cancel and
                            // dismiss clear the flag without disconnecting.
                            screen.disconnectFacebook()
                            error.value = false
                        }
                    },
                ),
                secondaryAction = ButtonProps(
                    text = stringResource(2132017406),
                    onClick = remember { { error.value = false } },
                ),
                onDismiss = remember { { error.value = false } },
            )
        }
    }

    // The container is drawn beneath any dialog; pull-to-refresh calls screen.refresh() and the
    // spinner follows state.loadingState. The flags are passed crosswise: the header's
    // disconnectFacebook raises error here, which opens the disconnect dialog, and its exportData
    // raises loading, which opens the export dialog.
    RefreshContainer(
        loadingState = state.loadingState,
        onRefresh = remember(screen) { { screen.refresh() } },
        modifier = Modifier.d(1f).padding(innerPadding),
        content = {
            ProfileHeaderComposable(
                state = state,
                viewModel = actions,
                sheet = sheet,
                loading = error,
                error = loading,
            )
        },
    )
}
