/*
 * Hands this list item to the given AutoBuyEntryPoint, passing it a modifier from i_2.e with 1.0f
 * and the composer.
 */
package account.summary

import L0.h_2
import app.autobuy3.AutoBuyEntryPoint
import kotlin.jvm.functions.Function3
import l0.f_2

class ProfileHeaderContent(private val autoBuyEntryPoint: AutoBuyEntryPoint) :
    Function3<f_2, h_2, Int, Unit> {
    override fun invoke(
        scope: f_2,
        composer: h_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            val modifier = androidx.compose.foundation.layout.i_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f)
            // When the skip branch runs, Content is not called at all.
            autoBuyEntryPoint.Content(modifier, composer, 6)
        }
    }
}
