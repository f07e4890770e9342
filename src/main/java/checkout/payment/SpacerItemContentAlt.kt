/*
 * Provides the same 16 dp spacer item as SpacerItemContent, as a separate object, so each shared
 * lambda instance wraps its own content.
 */
package checkout.payment

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SpacerComposable

object SpacerItemContentAlt : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer?, Int, Any> {
    override fun invoke(
        lazyScope: androidx.compose.foundation.lazy.LazyItemScope,
        composer: Composer?,
        flags: Int
    ): Any {
        // composer!! is reached only when (flags and 0x11) equals 16. Otherwise the spacer is
        // drawn without reading skipping.
        if ((flags and 0x11) != 16 || !composer!!.skipping) {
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
