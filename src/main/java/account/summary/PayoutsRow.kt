/*
 * Emits the payouts row, adding an attention icon and a caption only when payoutsNeedAttention is
 * true; this is the opposite polarity to EvleZaRow.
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

class PayoutsRow(private val payoutsNeedAttention: Boolean, private val onPayouts: () -> Unit) :
    Function3<f_2, h_2, Int, Unit> {
    override fun invoke(
        scope: f_2,
        composer: h_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            val needsAttention = payoutsNeedAttention
            // true gives IconType.Attention and false gives a plain icon; SettingsScreen supplies
            // false when the profile has no payout status.
            val icon = Variant.Icon(2131231106, if (needsAttention) IconType.Attention else null)
            val title = g_2.g(composer, 2132019060)
            composer.L(-1736587051)
            // The caption string is fetched only in the attention case, between the paired
            // L(-1736587051) and F() calls.
            val label = if (needsAttention) Label.Caption(g_2.g(composer, 2132017233)) else null
            composer.F()
            TextRow(null, icon, null, title, null, label, null, null, null, onPayouts, composer, 0, 469)
        }
    }
}
