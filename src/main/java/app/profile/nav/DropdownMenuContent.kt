/*
 * Emits the body of the profile overflow menu as a column on the theme's surface colour. If the
 * Loaded state's relation is CanReport, it first adds a report entry wired to ReportClick. It then
 * always adds one more entry, whose text comes from DropdownMenuItemContent and whose click runs
 * MenuStateAction kind 1 on isMenuOpen. Each click lambda is built only when the composer hands
 * back the empty sentinel; otherwise the stored instance is reused. ProfileOptionsContent builds
 * this content and passes the same Loaded object as both state and item.
 */
package app.profile.nav

import menus.MenuStateAction
import solar.SolarColorScheme
import solar.SolarTheme

class DropdownMenuContent(
    val state: ProfilePageForOtherViewModel.ProfileState,
    val isDialogOpen: L0.n0_2<Boolean>,
    val isMenuOpen: L0.n0_2<Boolean>,
    val enabled: Boolean,
    val viewModel: ProfilePageForOtherViewModel,
    val item: ProfilePageForOtherViewModel.ProfileState.Loaded,
) : (j0.t_2, Any?, Any?) -> Unit {
    override fun invoke(p1: j0.t_2, p2: Any?, p3: Any?) {
        val composer = p2 as L0.h_2
        // p3 carries flag bits. With p3 = 16, 16 and 0x11 = 16, so the body is skipped through
        // composer.E() when composer.i() is also true. With p3 = 17 the mask gives 17, so the body
        // is always composed.
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            composer.L(285694235)
            val colors = composer.l(SolarTheme.LocalSolarColorScheme) as SolarColorScheme
            composer.F()
            val modifier = androidx.compose.foundation.a_2.b(
                androidx.compose.ui.d_2.a_2.a,
                colors.surface,
                f1.D0_2.a,
            )
            // Column layout node, emitted inline
            val measurePolicy = j0.r_2.a(j0.c_2.c, Y0.d_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.G()
            val localMap = composer.m()
            val materialized = androidx.compose.ui.c_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.b_2.a_2.b_7
            // If composer.j() returns null, Hl.g_2.a() runs and a NullPointerException follows, so
            // none of the node setup below happens.
            if (composer.j() == null) {
                Hl.g_2.a()
                throw NullPointerException()
            }
            composer.D()
            // composer.f() decides between r(factory) and n(). The C1_2.a calls after this then
            // apply the measure policy, the local map and the materialized modifier.
            if (composer.f()) {
                composer.r(factory)
            } else {
                composer.n()
            }
            L0.C1_2.a(composer, measurePolicy, androidx.compose.ui.node.b_2.a_2.f)
            L0.C1_2.a(composer, localMap, androidx.compose.ui.node.b_2.a_2.e_4)
            val setCompositeKeyHash = androidx.compose.ui.node.b_2.a_2.g
            // The hash setter runs only when f() is true or the value read by x() differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composer.f() || composer.x() != compositeKeyHash) {
                b0.S_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            L0.C1_2.a(composer, materialized, androidx.compose.ui.node.b_2.a_2.d_4)
            composer.L(-1429068080)
            // This is an unchecked cast, and a non-Loaded state would throw ClassCastException
            // here. ProfileOptionsContent returns early for such states, so it never builds this
            // content with one.
            val loaded = state as ProfilePageForOtherViewModel.ProfileState.Loaded
            val empty = L0.h_2.a_2.a
            if (loaded.relation == ProfilePageForOtherViewModel.Relation.CanReport) {
                val reportText = ProfilePageForOtherSingletons.reportItemText
                composer.L(-1633490746)
                var reportLambda = composer.x()
                // ReportClick is created only when x() returns the empty sentinel, and it is then
                // stored with p. Later passes reuse that stored instance.
                if (reportLambda == empty) {
                    reportLambda = ReportClick(isDialogOpen, isMenuOpen)
                    composer.p(reportLambda)
                }
                composer.F()
                G0.A_2.b(reportText, reportLambda as () -> Unit, null, false, null, null, composer, 54)
            }
            composer.F()
            // The second entry's text is wrapped under its own key and captures state, enabled,
            // viewModel, item and isMenuOpen.
            val itemText = T0.d_2.c(
                1078993234,
                composer,
                DropdownMenuItemContent(state, enabled, viewModel, item, isMenuOpen),
            )
            composer.L(5004770)
            var reshadeLambda = composer.x()
            if (reshadeLambda == empty) {
                reshadeLambda = MenuStateAction(isMenuOpen, 1)
                composer.p(reshadeLambda)
            }
            composer.F()
            G0.A_2.b(itemText, reshadeLambda as () -> Unit, null, false, null, null, composer, 54)
            composer.q()
        }
    }
}
