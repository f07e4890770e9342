/*
 * Chooses how the icon of one navigation tab is drawn. Account gets a BadgedIcon when its badge
 * has a positive count or a payouts or notifications flag. Tickets gets a BadgedIcon without a
 * number when showTicketBadge is set. Every other case, including Account with no badge reason,
 * goes to S3_2.a with a painter from D1.c_2.a. Resources come from AppRootComposables.icons and
 * labels. Badged icons take iconActive or iconInactive from LocalSolarColorScheme, depending on
 * selected.
 */
package app.approot

import app.media2.BadgedIcon
import theme.AppColors
import theme.SolarCompositionLocals
import com.dallaza.android.core.ui.navigation.AppRootScreen
import G0.S3_2

/**
 * NavigationItemContent builds this with the same screen, badge, selected and showTicketBadge
 * values it holds.
 */
class NavigationItemIcon(
    val screen: AppRootScreen,
    val badge: AppRootViewModel.AccountBadge?,
    val selected: Boolean,
    val showTicketBadge: Boolean,
) : lv.o_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as L0.h_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            if (screen == AppRootScreen.Account) {
                // A null badge counts as zero with both flags false, so it never leads to the
                // badged path. A badge with count 0 and showPayoutsBadge true still takes it.
                val count = badge?.count ?: 0
                if (count > 0 || badge?.showPayoutsBadge == true || badge?.showNotificationsNudge == true) {
                    composer.L(-968652123)
                    // The number is passed on only when it is positive. For example, count 0 with
                    // showNotificationsNudge true gives null, so a badge is drawn without a
                    // number.
                    val value = if (badge == null) null else if (badge.count > 0) badge.count else null
                    // The !! throws NullPointerException when the screen has no icon or label
                    // entry, so every tab shown needs both entries.
                    val v2 = AppRootComposables.icons[screen]!!
                    val v3 = AppRootComposables.labels[screen]!!
                    val i: Long
                    // Both branches read the same composition local and differ only in the color
                    // they keep. Each composer.L in this block is paired with a composer.F,
                    // including the outer one that runs before the early return.
                    if (selected) {
                        composer.L(-967831863)
                        composer.L(285694235)
                        val colors = composer.l(SolarCompositionLocals.LocalSolarColorScheme) as AppColors
                        composer.F()
                        i = colors.iconActive
                        composer.F()
                    } else {
                        composer.L(-967699648)
                        composer.L(285694235)
                        val colors = composer.l(SolarCompositionLocals.LocalSolarColorScheme) as AppColors
                        composer.F()
                        i = colors.iconInactive
                        composer.F()
                    }
                    BadgedIcon(value, i, v2, v3, composer, 0)
                    composer.F()
                    // Returning here skips the Tickets, Discover and fallback chain, so a badged
                    // Account tab draws only the BadgedIcon.
                    return Unit
                }
            }
            // Account tabs with no badge reason fall through to here and end in the final else
            // branch.
            if (screen == AppRootScreen.Tickets && showTicketBadge) {
                composer.L(-967361903)
                val v2 = AppRootComposables.icons[screen]!!
                val v3 = AppRootComposables.labels[screen]!!
                val i: Long
                if (selected) {
                    composer.L(-967014455)
                    composer.L(285694235)
                    val colors = composer.l(SolarCompositionLocals.LocalSolarColorScheme) as AppColors
                    composer.F()
                    i = colors.iconActive
                    composer.F()
                } else {
                    composer.L(-966882240)
                    composer.L(285694235)
                    val colors = composer.l(SolarCompositionLocals.LocalSolarColorScheme) as AppColors
                    composer.F()
                    i = colors.iconInactive
                    composer.F()
                }
                // No count is given here, so the Tickets badge never shows a number.
                BadgedIcon(null, i, v2, v3, composer, 6)
                composer.F()
            } else if (screen == AppRootScreen.Discover) {
                composer.L(-966567497)
                val painter = D1.c_2.a(AppRootComposables.icons[screen]!!, composer, 0)
                S3_2.a(
                    painter,
                    D1.g_2.g(composer, AppRootComposables.labels[screen]!!),
                    androidx.compose.foundation.layout.i_2.n(androidx.compose.ui.d_2.a_2.a, 24f),
                    0L,
                    composer,
                    384,
                    8
                )
                composer.F()
            } else {
                composer.L(-965931687)
                val painter = D1.c_2.a(AppRootComposables.icons[screen]!!, composer, 0)
                S3_2.a(
                    painter,
                    D1.g_2.g(composer, AppRootComposables.labels[screen]!!),
                    androidx.compose.foundation.layout.i_2.n(androidx.compose.ui.d_2.a_2.a, 24f),
                    0L,
                    composer,
                    384,
                    8
                )
                composer.F()
            }
        }
        return Unit
    }
}
