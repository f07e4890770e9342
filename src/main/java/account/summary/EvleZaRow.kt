/*
 * Emits the EvleZa row, marking it with an attention icon and a caption while evleZaEnabled is
 * false.
 */
package account.summary

import D1.g_2
import L0.h_2
import kotlin.jvm.functions.Function3
import l0.f_2
import app.eventdetail.TextRow
import rowmodel.IconType
import app.ui.leading.Label
import app.ui.leading.Variant

class EvleZaRow(private val evleZaEnabled: Boolean, private val onClick: () -> Unit) :
    Function3<f_2, h_2, Int, Unit> {
    override fun invoke(
        scope: f_2,
        composer: h_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            val enabled = evleZaEnabled
            // false gives Variant.Icon with IconType.Attention; true passes null as the type, so
            // the icon is plain.
            val icon = Variant.Icon(2131231077, if (!enabled) IconType.Attention else null)
            val title = g_2.g(composer, 2132019955)
            composer.L(-600729363)
            // The caption exists only in the disabled case, and its string is fetched between the
            // paired L(-600729363) and F() calls.
            val label = if (!enabled) Label.Caption(g_2.g(composer, 2132019004)) else null
            composer.F()
            TextRow(null, icon, null, title, null, label, null, null, null, onClick, composer, 0, 469)
        }
    }
}
