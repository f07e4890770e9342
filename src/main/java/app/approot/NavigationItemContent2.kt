package app.approot

import androidx.navigation.NavHostController
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

import app.theme.themeColors
import com.dallaza.android.core.ui.navigation.AppRootScreen
import G0.D5_2
import G0.T5_2

class NavigationItemContent(
    val selected: Boolean,
    val screen: AppRootScreen,
    val navigationState: AppRootViewModel,
    val navController: NavHostController,
    val badges: AppRootViewModel.AccountBadge?,
    val showTicketBadge: Boolean,
) : Function3 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val indicatorColor = themeColors(composer).selectedIndicator
            val selectedIconColor = themeColors(composer).selectedContent
            val selectedTextColor = themeColors(composer).selectedContent
            val unselectedIconColor = themeColors(composer).unselectedContent
            val unselectedTextColor = themeColors(composer).unselectedContent
            val disabledIconColor = themeColors(composer).disabledContent
            val disabledTextColor = themeColors(composer).disabledContent
            // Selected icon and text share one colour, as do the unselected and the disabled
            // pairs; only the indicator has its own colour.
            val navigationBarItemColors = D5_2(
                selectedIconColor,
                selectedTextColor,
                indicatorColor,
                unselectedIconColor,
                unselectedTextColor,
                disabledIconColor,
                disabledTextColor,
            )
            composer.startReplaceGroup(-1746271574)
            // The click action is rebuilt only when screen, navigationState or navController
            // changed, or nothing was stored yet; otherwise the stored instance is reused.
            val invalid = composer.changedInstance(screen) or composer.changedInstance(navigationState) or composer.changedInstance(navController)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.a_2.a) {
                remembered = NavigateToScreenRetryAction(screen, navigationState, navController)
                composer.updateRememberedValue(remembered)
            }
            val action = remembered as Function0
            composer.endReplaceGroup()
            // The icon gets the selection state and badges, while the label depends on the screen
            // alone.
            val icon = composableLambda(composer, -804789254, true, NavigationItemIcon(screen, badges, selected, showTicketBadge))
            val label = composableLambda(composer, -1904540803, true, NavigationItemLabel(screen))
            T5_2.b(selected, action, icon, null, false, label, false, navigationBarItemColors, composer, 196992)
        }
        return Unit
    }
}
