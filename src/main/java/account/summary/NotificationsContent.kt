/*
 * Connects the account tab's ScreenScaffold to the rest of the app. The view model's state and
 * loading flag are passed straight through. Each scaffold callback either dispatches an
 * AppEnvironment task (log in, refresh, log out) or starts another screen's activity. Dispatched
 * tasks finish asynchronously and come back through uiState, which recomposes this function.
 */
package account.summary

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.autobuy3.AutoBuyEntryPoint
import app.calendar.CalendarLauncher
import app.dialog.DialogManager
import app.feature.actions.CheckoutLauncher
import app.feature.actions.SocialIntentFactory
import app.following.FollowingIntentFactory
import app.tracking.EventTracker
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.account.base.AccountActivity
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.android.feature.conversations.ui.ContextHolder
import com.dallaza.android.feature.payouts.PayoutsActivity
import com.dallaza.android.feature.communication.CommunicationActivity as NotificationSettingsActivity
import com.dallaza.android.feature_about.AboutActivity
import com.dallaza.android.tracking.source.Account
import com.dallaza.feature.notification.inbox.NotificationInboxActivity
import com.dallaza.feature.social.SocialActivity
import help.IntercomManager
import quarenor.ApplicationHolder

/**
 * The account tab's body: collects the view model's state and hands ScreenScaffold one action per
 * row, button and top-bar icon. Each action that the tab tracks logs its account option first and
 * then starts its screen from the composition's context.
 */
@Composable
internal fun NotificationsContent(
    viewModel: AppEnvironment,
    autoBuyEntryPoint: AutoBuyEntryPoint,
    orwell: TrackingSinks,
    eventTracker: EventTracker,
    socialIntentFactory: SocialIntentFactory,
    checkoutLauncher: CheckoutLauncher,
    calendarLauncher: CalendarLauncher,
    followingIntentFactory: FollowingIntentFactory,
    dialogManager: DialogManager,
    contextHolder: ContextHolder,
    intercomManager: IntercomManager,
    applicationHolder: ApplicationHolder,
) {
    val context = LocalContext.current
    // Every emission recomposes the scaffold, so a dispatch shows its loading flag first and its
    // result afterwards.
    val uiState by viewModel.uiState.collectAsState()

    // Only some handlers call this, such as notifications, calendar, following, payouts,
    // conversations and log out. Others, such as cart, help and about, start their screen without
    // logging.
    fun track(option: Account.AccountOption) = orwell.toggleEltaRio.trackAccountOptionClicked(option)

    // The start screen goes in the "arg_start_screen" extra, so the profile and EvleZa handlers
    // open the same activity on different first pages.
    fun openAccount(startScreen: AccountActivity.AccountStartScreen) {
        context.startActivity(
            Intent(context, AccountActivity::class.java).putExtra("arg_start_screen", startScreen),
        )
    }

    // Read each handler by its body rather than its name. onOpen logs in, onSettings refreshes,
    // onBack logs out, and onRetry opens the account screen, for example. Renaming a scaffold
    // parameter means checking which action it carries here.
    ScreenScaffold(
        state = uiState.state,
        loading = uiState.loading,
        autoBuyEntryPoint = autoBuyEntryPoint,
        // The check icon opens the cart.
        onTopBarSecondary = { context.startActivity(checkoutLauncher.checkoutIntent()) },
        onOpen = { viewModel.dispatch(AppEnvironment.TaskQueue.LogIn) },
        onSettings = { viewModel.dispatch(AppEnvironment.TaskQueue.Refresh) },
        onPrimary = { openAccount(AccountActivity.AccountStartScreen.Profile) },
        onSecondary = { context.startActivity(socialIntentFactory.viewerProfileIntent()) },
        onTopBarPrimary = {
            track(Account.AccountOption.Notifications)
            context.startActivity(Intent(context, NotificationInboxActivity::class.java))
        },
        onTertiary = {
            track(Account.AccountOption.Calendar)
            context.startActivity(calendarLauncher.createIntent())
        },
        onRetry = { openAccount(AccountActivity.AccountStartScreen.EvleZa) },
        onDismiss = {
            track(Account.AccountOption.Following)
            context.startActivity(followingIntentFactory.createIntent())
        },
        onClose = {
            track(Account.AccountOption.Payouts)
            context.startActivity(Intent(contextHolder.context, PayoutsActivity::class.java))
        },
        onSwitch = {
            track(Account.AccountOption.Conversations)
            context.startActivity(Intent(contextHolder.context, ConversationsActivity::class.java))
        },
        onLoadMore = { intercomManager.showHelpCenter() },
        onRefresh = { context.startActivity(Intent(context, AboutActivity::class.java)) },
        // The confirmed log-out from the top bar's menu.
        onBack = {
            track(Account.AccountOption.LogOut)
            viewModel.dispatch(AppEnvironment.TaskQueue.LogOut)
        },
        onNavigate = { context.startActivity(Intent(context, NotificationSettingsActivity::class.java)) },
        onSelect = {
            context.startActivity(
                Intent(applicationHolder.application, SocialActivity::class.java).putExtra("route", "find_friends"),
            )
        },
    )
}
