package app.approot

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dallaza.android.R
import com.dallaza.android.core.ui.navigation.AppRootScreen
import theme.LocalSolarColors

object AppRootComposables {
    /**
     * Kept as vals so every use shares one lambda instance instead of creating a new one per call.
     */
    val spacerContentLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(Modifier.size(16.dp))
    }

    /**
     * Renders the same 16dp spacer as spacerContentLambda.
     */
    val spacerContentAltLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(Modifier.size(16.dp))
    }

    /**
     * The root tabs, in the order the bottom bar and the rail show them.
     */
    internal val tabs: List<AppRootScreen> =
        listOf(AppRootScreen.Discover, AppRootScreen.Tickets, AppRootScreen.Sell, AppRootScreen.Account)

    internal val icons: Map<AppRootScreen, Int> = mapOf(
        AppRootScreen.Discover to R.drawable.ic_search,
        AppRootScreen.Tickets to R.drawable.ic_tickets,
        AppRootScreen.Sell to R.drawable.solaruikit_tag_fill,
        AppRootScreen.Account to R.drawable.ic_profile_placeholder,
    )

    internal val labels: Map<AppRootScreen, Int> = mapOf(
        AppRootScreen.Discover to R.string.discover,
        AppRootScreen.Tickets to R.string.tickets,
        AppRootScreen.Sell to R.string.sell,
        AppRootScreen.Account to R.string.account,
    )

    /**
     * Bottom navigation of narrow layouts: one item per tab, the current route's tab selected.
     */
    @Composable
    fun AppRootBottomBar(navController: NavHostController, viewModel: AppRootViewModel) {
        NavigationBar {
            TabItems(navController, viewModel) { selected, onClick, icon, label ->
                NavigationBarItem(selected = selected, onClick = onClick, icon = icon, label = label)
            }
        }
    }

    /**
     * Side navigation of wide layouts, with the same tabs as the bottom bar.
     */
    @Composable
    fun AppRootNavigationRail(navController: NavHostController, viewModel: AppRootViewModel) {
        NavigationRail {
            TabItems(navController, viewModel) { selected, onClick, icon, label ->
                NavigationRailItem(selected = selected, onClick = onClick, icon = icon, label = label)
            }
        }
    }

    // Hands each tab's selection, click action, icon and label to [item], in the order of [tabs].
    @Composable
    private fun TabItems(
        navController: NavHostController,
        viewModel: AppRootViewModel,
        item: @Composable (Boolean, () -> Unit, @Composable () -> Unit, @Composable () -> Unit) -> Unit,
    ) {
        val backStackEntry by navController.currentBackStackEntryAsState()
        val accountBadge by viewModel.accountBadge.collectAsState()
        val ticketsBadge by viewModel.ticketsBadge.collectAsState()
        val selectedTab by viewModel.selectedTab.collectAsState()
        // A tab chosen from outside (AppRootActivity.onNewIntent's "route") opens as a click on it
        // would; the selection is then cleared, so the same route can be chosen again.
        LaunchedEffect(selectedTab) {
            val tabName = (selectedTab as? AppRootViewModel.TabSelection.TabSelected)?.tabName ?: return@LaunchedEffect
            tabs.firstOrNull { it.route == tabName }?.let { navigateToTab(it, viewModel, navController) }
            viewModel.selectedTab.value = AppRootViewModel.TabSelection.NoSelection
        }
        for (screen in tabs) {
            val selected = backStackEntry?.destination?.route == screen.route
            item(
                selected,
                { navigateToTab(screen, viewModel, navController) },
                { TabIcon(screen, selected, accountBadge, ticketsBadge) },
                { Text(stringResource(labels.getValue(screen))) },
            )
        }
    }

    /**
     * The tabs' destinations, starting at [startRoute]; the graph is [NavHostBuilder]'s.
     */
    @Composable
    fun AppRootNavHost(
        modifier: Modifier,
        navController: NavHostController,
        innerPadding: PaddingValues,
        startRoute: String,
        accountContent: @Composable () -> Unit,
        homeContent: @Composable () -> Unit,
        ticketsContent: @Composable () -> Unit,
    ) {
        NavHost(
            navController = navController,
            startDestination = startRoute,
            modifier = modifier,
            builder = NavHostBuilder(innerPadding, { homeContent() }, ticketsContent, accountContent),
        )
    }

    // Account is badged for a positive count, the payouts badge or the notifications nudge, with
    // the number only for a positive count; Tickets is badged, without a number, while its badge
    // is on.
    @Composable
    private fun TabIcon(
        screen: AppRootScreen,
        selected: Boolean,
        accountBadge: AppRootViewModel.AccountBadge?,
        ticketsBadge: Boolean,
    ) {
        val colors = LocalSolarColors.current
        val tint = if (selected) colors.iconActive else colors.iconInactive
        val count = accountBadge?.count ?: 0
        val badged = when (screen) {
            AppRootScreen.Account ->
                count > 0 || accountBadge?.showPayoutsBadge == true || accountBadge?.showNotificationsNudge == true
            AppRootScreen.Tickets -> ticketsBadge
            else -> false
        }
        val icon = @Composable {
            Icon(
                painter = painterResource(icons.getValue(screen)),
                contentDescription = stringResource(labels.getValue(screen)),
                modifier = Modifier.size(24.dp),
                tint = tint,
            )
        }
        if (badged) {
            BadgedBox(badge = {
                Badge { if (screen == AppRootScreen.Account && count > 0) Text(count.toString()) }
            }) { icon() }
        } else {
            icon()
        }
    }

    // As NavigateToScreenAction: Tickets may clear its badge and Account tells the view model,
    // then the tab's route is opened with NavActionHandler's options (pop to the start
    // destination saving state, single top, restore state).
    private fun navigateToTab(screen: AppRootScreen, viewModel: AppRootViewModel, navController: NavHostController) {
        if (screen == AppRootScreen.Tickets) {
            viewModel.checkIfTicketsBadgeShouldBeRemoved()
        }
        if (screen == AppRootScreen.Account) {
            viewModel.onAccountTabSelected()
        }
        navController.navigate(screen.route) {
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }
}
