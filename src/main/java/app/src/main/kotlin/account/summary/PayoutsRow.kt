package account.summary

import D1.g_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope
import app.eventdetail.TextRow
import rowmodel.IconType
import app.ui.leading.Label
import app.ui.leading.Variant

/**
 * Payouts settings row that is flagged when payouts need attention.
 */
class PayoutsRow(private val payoutsNeedAttention: Boolean, private val onPayouts: () -> Unit) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // When attention is needed the icon gets the attention marker and a caption appears;
            // otherwise both are null.
            val needsAttention = payoutsNeedAttention
            val icon = Variant.Icon(2131231106, if (needsAttention) IconType.Attention else null)
            val title = g_2.g(composer, 2132019060)
            // The group wraps the conditional caption read and must stay paired with F.
            composer.startReplaceGroup(-1736587051)
            val label = if (needsAttention) Label.Caption(g_2.g(composer, 2132017233)) else null
            composer.endReplaceGroup()
            TextRow(null, icon, null, title, null, label, null, null, null, onPayouts, composer, 0, 469)
        }
    }
}
