package account.summary

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer
import app.autobuy3.AutoBuyEntryPoint
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope
/**
 * Hands drawing to the entry point's own content, with a modifier built using fraction 1.0.
 */
class ProfileHeaderContent(private val autoBuyEntryPoint: AutoBuyEntryPoint) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.i_2.e(Modifier, 1.0f)
            autoBuyEntryPoint.Content(modifier, composer, 6)
        }
    }
}
