/*
 * Draws the label of the block or unblock menu entry, chosen by the ordinal of the Loaded state's
 * blockStatus. Ordinal 0 shows the block text with the user's name and runs ViewModelActionLambda
 * kind 2 on click. Ordinal 1 shows the unblock text and runs ClickActionLambda kind 4. Ordinal 2
 * draws nothing. Both visible cases build a clickable modifier from !enabled and the stored
 * lambda, and draw with the theme's body typography and onSurface colour.
 */
package app.profile.nav

import actions.ViewModelActionLambda
import app.cart.ClickActionLambda
import solar.SolarColorScheme
import solar.SolarTheme
import theme.SolarTypography

class DropdownMenuItemContent(
    val state: ProfilePageForOtherViewModel.ProfileState,
    val enabled: Boolean,
    val viewModel: ProfilePageForOtherViewModel,
    val item: ProfilePageForOtherViewModel.ProfileState.Loaded,
    val expanded: L0.n0_2<Boolean>,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as L0.h_2
        // With p2 = 2, 2 and 3 = 2, so the body is skipped when composer.i() is true. With p2 = 3
        // the mask gives 3, so the body is always composed.
        if ((p2 as Number).toInt() and 3 == 2 && composer.i()) {
            composer.E()
        } else {
            // This is an unchecked cast to Loaded; any other state throws ClassCastException
            // before any label is drawn.
            val ordinal = (state as ProfilePageForOtherViewModel.ProfileState.Loaded).blockStatus.ordinal
            val modifierCompanion = androidx.compose.ui.d_2.a_2.a
            val empty = L0.h_2.a_2.a
            when (ordinal) {
                0 -> {
                    composer.L(752395494)
                    composer.L(-1633490746)
                    // A true result from composer.z(viewModel) rebuilds the lambda even when one
                    // is already stored. Without that, only the empty sentinel would trigger a new
                    // instance.
                    val changed = composer.z(viewModel)
                    var clickLambda = composer.x()
                    if (changed || clickLambda == empty) {
                        clickLambda = ViewModelActionLambda(2, viewModel, expanded)
                        composer.p(clickLambda)
                    }
                    composer.F()
                    val modifier = androidx.compose.foundation.b_2.c(
                        modifierCompanion, !enabled, null, null, clickLambda as () -> Unit, 6,
                    )
                    composer.L(1615489830)
                    val typography = composer.l(SolarTheme.LocalSolarTypography) as SolarTypography
                    composer.F()
                    composer.L(285694235)
                    val colors = composer.l(SolarTheme.LocalSolarColorScheme) as SolarColorScheme
                    composer.F()
                    // The block label formats R.string.action_block_user with item.user.name as
                    // its only argument.
                    G0.a9_2.b(
                        D1.g_2.f(R.string.action_block_user, arrayOf<Any?>(item.user.name), composer),
                        modifier,
                        colors.onSurface,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 65528,
                    )
                    composer.F()
                }
                1 -> {
                    composer.L(753546896)
                    composer.L(-1633490746)
                    val changed = composer.z(viewModel)
                    var clickLambda = composer.x()
                    if (changed || clickLambda == empty) {
                        // The unblock branch repeats the caching rule above, with
                        // ClickActionLambda kind 4 in place of ViewModelActionLambda kind 2.
                        clickLambda = ClickActionLambda(4, viewModel, expanded)
                        composer.p(clickLambda)
                    }
                    composer.F()
                    val modifier = androidx.compose.foundation.b_2.c(
                        modifierCompanion, !enabled, null, null, clickLambda as () -> Unit, 6,
                    )
                    composer.L(1615489830)
                    val typography = composer.l(SolarTheme.LocalSolarTypography) as SolarTypography
                    composer.F()
                    composer.L(285694235)
                    val colors = composer.l(SolarTheme.LocalSolarColorScheme) as SolarColorScheme
                    composer.F()
                    G0.a9_2.b(
                        D1.g_2.g(composer, R.string.action_unblock_user),
                        modifier,
                        colors.onSurface,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 65528,
                    )
                    composer.F()
                }
                // Ordinal 2 emits only the L/F pair under its own key and shows no text for the
                // entry.
                2 -> {
                    composer.L(754593518)
                    composer.F()
                }
                else -> throw Ue.t_2.a(composer, 1825383306)
            }
        }
    }
}
