/*
 * Builds the notifications screen. NotificationsScreen ties the view model to the host lifecycle
 * and passes every dependency, inside the app theme, to NotificationsContent. ScreenScaffold lays
 * out a collapsing top bar above the screen body and owns the dialog flag that both parts share.
 * Badge and Indicator are icon buttons that add a numeric badge only when their count is above
 * zero.
 */
package account.summary

import quarenor.ApplicationHolder as AnalyticsTracker
import app.following.FollowingIntentFactory as AccountRepository
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.account.R
import app.autobuy3.AutoBuyEntryPoint
import com.dallaza.android.feature.conversations.ui.ContextHolder as IHub
import app.tracking.EventTracker as LinkOpener
import help.IntercomManager as Navigator
import app.feature.actions.SocialIntentFactory as NotificationPermissions
import app.feature.actions.CheckoutLauncher as NotificationPreferences
import app.tracking2.TrackingSinks as Orwell
import app.calendar.CalendarLauncher as PermissionHelper
import app.dialog.DialogManager as SettingsStore
import theme.LocalSolarColors as LocalAppColors
import theme.SolarTheme as AppTheme

/**
 * Takes every collaborator from the caller and creates none itself. The arguments below follow
 * NotificationsContent's parameter order, not this list's, so that order decides which value lands
 * where.
 */
@Composable
fun NotificationsScreen(
    navigator: Navigator,
    analyticsTracker: AnalyticsTracker,
    notificationPreferences: NotificationPreferences,
    accountRepository: AccountRepository,
    settingsStore: SettingsStore,
    sentryHub: IHub,
    linkOpener: LinkOpener,
    permissionHelper: PermissionHelper,
    notificationPermissions: NotificationPermissions,
    orwell: Orwell,
    autoBuyEntryPoint: AutoBuyEntryPoint,
    viewModel: AppEnvironment,
) {
    // Read during composition so the lifecycle comes from the hosting screen's composition locals.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Ties the view model to the lifecycle of the hosting screen.
    DisposableEffect(viewModel) {
        // The effect is keyed on viewModel, so when a new instance arrives the old one is removed
        // in onDispose before the new one is added, leaving one observer per effect.
        lifecycleOwner.lifecycle.addObserver(viewModel)
        // Removing the observer when the screen leaves composition stops lifecycle callbacks from
        // reaching a view model that is no longer shown.
        onDispose { lifecycleOwner.lifecycle.removeObserver(viewModel) }
    }

    AppTheme {
        NotificationsContent(
            viewModel,
            autoBuyEntryPoint,
            orwell,
            linkOpener,
            notificationPermissions,
            notificationPreferences,
            permissionHelper,
            accountRepository,
            settingsStore,
            sentryHub,
            navigator,
            analyticsTracker,
        )
    }
}

/**
 * Owns the collapse behaviour and the dialog flag. ScreenTopBar gets the two top-bar callbacks and
 * ScreenContent gets the rest, and ScreenContent uses loading both as its refreshing flag and as
 * its button-loading flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    state: AppEnvironment.State,
    loading: Boolean,
    autoBuyEntryPoint: AutoBuyEntryPoint,
    onTopBarSecondary: () -> Unit,
    onOpen: () -> Unit,
    onSettings: () -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onTopBarPrimary: () -> Unit,
    onTertiary: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onSwitch: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onNavigate: () -> Unit,
    onSelect: () -> Unit,
) {

    // Remembered so it survives recomposition and starts false. The top bar and the content
    // receive the same MutableState, so a write from one is seen by the other.
    val dialogVisible: MutableState<Boolean> = remember { mutableStateOf(false) }

    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The nested-scroll connection lets scrolling inside the content collapse the top bar, which
    // receives the same scrollBehavior.
    Scaffold(modifier = Modifier.Companion.nestedScroll(
        scrollBehavior.nestedScrollConnection,
    ), topBar = { ScreenTopBar(scrollBehavior, state, onTopBarPrimary, onTopBarSecondary, dialogVisible) }, content = { paddingValues ->
        ScreenContent(
            onBack, loading, onSettings,
            dialogVisible,
            state,
            autoBuyEntryPoint,
            onPrimary,
            onSecondary,
            onTertiary,
            onRetry,
            onDismiss,
            onClose,
            onSwitch,
            onLoadMore,
            onRefresh,
            onSelect,
            onOpen,
            onNavigate,
            paddingValues,
        )
    })

}

@Composable
fun Badge(count: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // Zero and negative counts take the plain branch, so a count of 0 shows a bare 22 dp
        // tinted icon and a count of 3 shows the icon with a badge reading 3.
        if (count > 0) {
            BadgedBox(badge = {
                BadgedBoxContent(count, this)
            },
                content = {
                    Icon(
                        painter = painterResource(R.drawable.outline_error_outline_24),
                        contentDescription = stringResource(R.string.account_alert_in),
                    )
                })
        } else {
            Icon(
                modifier = Modifier.Companion.size(22.dp),
                painter = painterResource(R.drawable.outline_error_outline_24),
                contentDescription = stringResource(R.string.account_alert_in),
                tint = LocalAppColors.current.iconTint,
            )
        }
    }
}

@Composable
fun Indicator(count: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // This is the same split as Badge, but it uses the check icon and lets
        // IndicatorBadgeContent draw the badge.
        if (count > 0) {
            BadgedBox(badge = {
                IndicatorBadgeContent(count, this)
            },
                content = {
                    Icon(
                        painter = painterResource(R.drawable.outline_check_24),
                        contentDescription = stringResource(R.string.account_alert_in),
                    )
                })
        } else {
            Icon(
                modifier = Modifier.Companion.size(22.dp),
                painter = painterResource(R.drawable.outline_check_24),
                contentDescription = stringResource(R.string.account_alert_in),
                tint = LocalAppColors.current.iconTint,
            )
        }
    }
}
