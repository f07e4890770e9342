/*
 * Supplies a lazy-list item that draws a 16 dp spacer, or skips to the end of its group when the
 * composer allows it.
 */
package checkout.payment

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SpacerComposable

object SpacerItemContent : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer?, Int, Any> {
    override fun invoke(
        lazyScope: androidx.compose.foundation.lazy.LazyItemScope,
        composer: Composer?,
        flags: Int
    ): Any {
        // Skips the spacer when the composer can reuse the previous result
        if ((flags and 0x11) != 16 || !composer!!.skipping) {
            // The spacer is drawn when (flags and 0x11) is not 16 or the composer is not skipping.
            // For example, flags 16 with skipping true goes to skipToGroupEnd instead.
            SpacerComposable(
                composer,
                Modifier.height(16.dp)
            )
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
