/*
 * Lays out the screen body as an optional settings confirmation plus a pull-to-refresh area that
 * holds StatusContent. The shared toggle flag decides whether the confirmation appears, and the
 * callbacks are passed on to StatusContent under different names.
 */
package account.summary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.autobuy3.AutoBuyEntryPoint
import ui.button.ButtonProps
import account.summary.SettingsScreen
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as RefreshContainer

/**
 * Callbacks are passed on by name and renamed along the way: onPrimary becomes StatusContent's
 * onRetry and onRetry becomes its onAcceptClick, so changing what one parameter means requires
 * tracing both lists.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun ScreenContent(
    onBack: () -> Unit,
    enabled: Boolean,
    onSettings: () -> Unit,
    toggleState: MutableState<Boolean>,
    state: AppEnvironment.State,
    viewModel: AutoBuyEntryPoint,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onTertiary: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onSwitch: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onSelect: () -> Unit,
    onOpen: () -> Unit,
    onNavigate: () -> Unit,
    paddingValues: PaddingValues,
) {

    // Every button and the back action set the flag to false, so the confirmation disappears on
    // the next recomposition. Only OK also calls onBack.
    if (toggleState.value) {
        SettingsScreen(
            title = stringResource(app.account.R.string.settings_close),
            subtitle = stringResource(app.account.R.string.setting_enabled),
            primary = ButtonProps(
                text = stringResource(app.account.R.string.action_ok),
                onClick = {
                    toggleState.value = false
                    onBack()
                },
            ),
            tertiary = ButtonProps(
                text = stringResource(app.account.R.string.disable_action),
                onClick = { toggleState.value = false },
            ),
            onBackClick = { toggleState.value = false },
        )
    }

    // Pulling down calls onSettings while enabled drives the spinner, so the spinner stays visible
    // until the caller sets enabled to false.
    RefreshContainer(
        modifier = Modifier.padding(paddingValues).fillMaxSize(),
        isRefreshing = enabled,
        onRefresh = onSettings,
    ) {
        // enabled is also passed as loading and onSettings as onNavigate, so the error state's
        // button runs the same action as pull-to-refresh.
        StatusContent(
            state = state,
            viewModel = viewModel,
            onRetry = onPrimary,
            onDismiss = onSecondary,
            onOpenSettings = onTertiary,
            onAcceptClick = onRetry,
            onRequest = onDismiss,
            onClose = onClose,
            onSwitch = onSwitch,
            onLoadMore = onLoadMore,
            onRefresh = onRefresh,
            onSelect = onSelect,
            onError = onOpen,
            onEnable = onNavigate,
            loading = enabled,
            onNavigate = onSettings,
        )
    }

}
