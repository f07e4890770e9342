/*
 * Renders one navigation bar entry for a single screen. Theme colors are read into a D5_2 value, a
 * NavigateToScreenRetryAction is stored across passes, and NavigationItemIcon and
 * NavigationItemLabel are wrapped as content. All of these go to T5_2.b together with the selected
 * flag.
 */
package app.approot

import app.theme.themeColors
import com.dallaza.android.core.ui.navigation.AppRootScreen
import G0.D5_2
import G0.T5_2

/**
 * ScreenListContent creates one instance per tab and computes selected from the current back stack
 * entry before passing it in.
 */
class NavigationItemContent(
    val selected: Boolean,
    val screen: AppRootScreen,
    val navigationState: AppRootViewModel,
    val navController: n4.X_2,
    val badges: AppRootViewModel.AccountBadge?,
    val showTicketBadge: Boolean,
) : lv.p_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as L0.h_2
        val changed = (changedArg as Number).toInt()
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            // Icon and text share one theme color in each state, so they always match. Only the
            // indicator has its own color, selectedIndicator.
            val indicatorColor = themeColors(composer).selectedIndicator
            val selectedIconColor = themeColors(composer).selectedContent
            val selectedTextColor = themeColors(composer).selectedContent
            val unselectedIconColor = themeColors(composer).unselectedContent
            val unselectedTextColor = themeColors(composer).unselectedContent
            val disabledIconColor = themeColors(composer).disabledContent
            val disabledTextColor = themeColors(composer).disabledContent
            val navigationBarItemColors = D5_2(
                selectedIconColor,
                selectedTextColor,
                indicatorColor,
                unselectedIconColor,
                unselectedTextColor,
                disabledIconColor,
                disabledTextColor,
            )
            composer.L(-1746271574)
            // The infix or on Booleans evaluates every operand, so all three composer.z calls run
            // on each pass, whatever the earlier results.
            val invalid = composer.z(screen) or composer.z(navigationState) or composer.z(navController)
            var remembered = composer.x()
            // A stored value equal to L0.h_2.a_2.a counts as empty, so the first pass always
            // builds the action. Later passes reuse the stored one unless invalid is true.
            if (invalid || remembered == L0.h_2.a_2.a) {
                remembered = NavigateToScreenRetryAction(screen, navigationState, navController)
                composer.p(remembered)
            }
            // The cast relies on the stored slot holding the NavigateToScreenRetryAction written
            // above.
            val action = remembered as lv.a_2
            composer.F()
            val icon = T0.d_2.c(-804789254, composer, NavigationItemIcon(screen, badges, selected, showTicketBadge))
            val label = T0.d_2.c(-1904540803, composer, NavigationItemLabel(screen))
            T5_2.b(selected, action, icon, null, false, label, false, navigationBarItemColors, composer, 196992)
        }
        return Unit
    }
}
