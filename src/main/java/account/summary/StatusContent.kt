/*
 * Chooses what the screen body shows from the state subtype: the content view, the account
 * summary, a centred sign-in error, or nothing. Each branch gets only the callbacks it needs,
 * renamed to that view's own parameters. The content branch also reads the system notification
 * setting while composing. While loading is true, the sign-in button is drawn in its loading state
 * and otherwise in its enabled state.
 */
package account.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import app.autobuy3.AutoBuyEntryPoint
import app.ui.status.ButtonActions
import app.ui.status.ErrorState as ErrorStateView
import ui.button.ButtonProps
import ui.button.ButtonState

@Composable
internal fun StatusContent(
    state: AppEnvironment.State,
    viewModel: AutoBuyEntryPoint,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit,
    onAcceptClick: () -> Unit,
    onRequest: () -> Unit,
    onClose: () -> Unit,
    onSwitch: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onSelect: () -> Unit,
    onError: () -> Unit,
    onEnable: () -> Unit,
    loading: Boolean,
    onNavigate: () -> Unit,
) {
    // A full-size Box lets the error view be centred with align.
    Box(modifier = Modifier.fillMaxSize()) {
        when (state) {
            is AppEnvironment.State.Content -> {
                // areNotificationsEnabled is queried each time this branch composes, so a change
                // made in system settings appears only after the branch recomposes.
                CheckResult.Content(
                    state,
                    NotificationManagerCompat.from(LocalContext.current).areNotificationsEnabled(),
                    viewModel,
                    onRetry,
                    onDismiss,
                    onOpenSettings,
                    onAcceptClick,
                    onRequest,
                    onClose,
                    onSwitch,
                    onLoadMore,
                    onRefresh,
                    onSelect
                )
            }

            is AppEnvironment.State.Summary -> {
                // Four callbacks reach the summary: onError becomes onLoginClick, onLoadMore
                // becomes onViewConfiguration, onEnable becomes onLockWorkstation and onRefresh
                // becomes onEnableNotificationsClick.
                AccountSummaryScreen(
                    onLoginClick = onError,
                    onViewConfiguration = onLoadMore,
                    onLockWorkstation = onEnable,
                    onEnableNotificationsClick = onRefresh
                )
            }

            is AppEnvironment.State.Error -> ErrorStateView(
                modifier = Modifier
                    .align(Alignment.Center),
                title = stringResource(app.account.R.string.sign_in_title),
                actions = ButtonActions.Primary(
                    action = ButtonProps(
                        text = stringResource(app.account.R.string.sign_in_action),
                        state = if (loading) ButtonState.Loading else ButtonState.Enabled,
                        onClick = onNavigate
                    )
                )
            )

            AppEnvironment.State.None -> {
                // Nothing is shown for this state.
            }
        }
    }
}
