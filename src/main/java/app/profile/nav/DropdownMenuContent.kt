package app.profile.nav

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import androidx.compose.runtime.MutableState

import menus.MenuStateAction
import theme.SolarColorScheme
import theme.SolarTheme

/**
 * Fills the open dropdown with an optional report entry and then the block or unblock entry. Both
 * sit in a column over colors.surface.
 */
class DropdownMenuContent(
    val state: ProfilePageForOtherViewModel.ProfileState,
    val isDialogOpen: MutableState<Boolean>,
    val isMenuOpen: MutableState<Boolean>,
    val enabled: Boolean,
    val viewModel: ProfilePageForOtherViewModel,
    val item: ProfilePageForOtherViewModel.ProfileState.Loaded,
) : (j0.t_2, Any?, Any?) -> Unit {
    override fun invoke(p1: j0.t_2, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        // Skips when bits 0x11 of p3 equal 16. For example, p3 = 0x10 skips if composer.skipping is
        // true, while p3 = 0x11 never skips.
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(285694235)
            val colors = composer.consume(SolarTheme.LocalSolarColorScheme) as SolarColorScheme
            composer.endReplaceGroup()
            val modifier = androidx.compose.foundation.a_2.b(
                Modifier,
                colors.surface,
                f1.D0_2.a,
            )
            // Column layout node, emitted inline
            val measurePolicy = j0.r_2.a(j0.c_2.c, Y0.d_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.c_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.b_2.a_2.b_7
            // composer.applier must be non-null. Otherwise Hl.g_2.a() runs and a NullPointerException
            // is thrown.
            if (composer.applier == null) {
                Hl.g_2.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // The same composer.inserting check also forces the key hash write below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            L0.C1_2.a(composer, measurePolicy, androidx.compose.ui.node.b_2.a_2.f)
            L0.C1_2.a(composer, localMap, androidx.compose.ui.node.b_2.a_2.e_4)
            val setCompositeKeyHash = androidx.compose.ui.node.b_2.a_2.g
            // The key hash is written when composer.inserting is true or composer.rememberedValue() differs from it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                b0.S_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            L0.C1_2.a(composer, materialized, androidx.compose.ui.node.b_2.a_2.d_4)
            composer.startReplaceGroup(-1429068080)
            val loaded = state as ProfilePageForOtherViewModel.ProfileState.Loaded
            val empty = Composer.a_2.a
            // The report entry appears only for Relation.CanReport. Its lambda is built once and
            // is not rebuilt when isDialogOpen or isMenuOpen change.
            if (loaded.relation == ProfilePageForOtherViewModel.Relation.CanReport) {
                val reportText = ProfilePageForOtherSingletons.reportItemText
                composer.startReplaceGroup(-1633490746)
                var reportLambda = composer.rememberedValue()
                if (reportLambda == empty) {
                    reportLambda = ReportClick(isDialogOpen, isMenuOpen)
                    composer.updateRememberedValue(reportLambda)
                }
                composer.endReplaceGroup()
                G0.A_2.b(reportText, reportLambda as () -> Unit, null, false, null, null, composer, 54)
            }
            composer.endReplaceGroup()
            // isMenuOpen is passed as the item's expanded state.
            val itemText = composableLambda(composer, 1078993234, true, DropdownMenuItemContent(state, enabled, viewModel, item, isMenuOpen))
            composer.startReplaceGroup(5004770)
            var reshadeLambda = composer.rememberedValue()
            if (reshadeLambda == empty) {
                reshadeLambda = MenuStateAction(isMenuOpen, 1)
                composer.updateRememberedValue(reshadeLambda)
            }
            composer.endReplaceGroup()
            G0.A_2.b(itemText, reshadeLambda as () -> Unit, null, false, null, null, composer, 54)
            // Both entries must stay between composer.startReusableNode() above and this composer.endNode().
            composer.endNode()
        }
    }
}
