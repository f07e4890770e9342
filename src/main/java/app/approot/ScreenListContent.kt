/*
 * Adds the navigation entries to the l0.H_2 scope. A header comes first, then each tab in
 * AppRootComposables.tabs is added as a NavigationItemContent item, each followed by a separator.
 */
package app.approot

import com.dallaza.android.core.ui.navigation.AppRootScreen

class ScreenListContent(
    val backStackEntry: n4.Q_2?,
    val navigationState: AppRootViewModel,
    val navController: n4.X_2,
    val badges: AppRootViewModel.AccountBadge?,
    val showTicketBadge: Boolean,
) : Function1<l0.H_2, Unit> {
    override fun invoke(scope: l0.H_2) {
        l0.H_2.f(scope, null, AppRootComposableSingletons.header, 3)
        for (screen: AppRootScreen in AppRootComposables.tabs) {
            // If backStackEntry or its c is null, the left side is null, which differs from any
            // non-null route, so the tab is unselected.
            val selected = backStackEntry?.c?.f == screen.route
            val content = NavigationItemContent(selected, screen, navigationState, navController, badges, showTicketBadge)
            l0.H_2.f(scope, null, T0.b_2(1102035314, true, content), 3)
            l0.H_2.f(scope, null, AppRootComposableSingletons.separator, 3)
        }
    }
}
