package account.summary

import D1.g_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope
import app.eventdetail.TextRow
import rowmodel.IconType
import app.ui.leading.Label
import app.ui.leading.Variant

class EvleZaRow(private val evleZaEnabled: Boolean, private val onClick: () -> Unit) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This is the reverse of payouts: the attention marker and caption show when alerts
            // are disabled.
            val enabled = evleZaEnabled
            val icon = Variant.Icon(2131231077, if (!enabled) IconType.Attention else null)
            val title = g_2.g(composer, 2132019955)
            // The group wraps the conditional caption read and must stay paired with F.
            composer.startReplaceGroup(-600729363)
            val label = if (!enabled) Label.Caption(g_2.g(composer, 2132019004)) else null
            composer.endReplaceGroup()
            TextRow(null, icon, null, title, null, label, null, null, null, onClick, composer, 0, 469)
        }
    }
}
