/*
 * Draws a spacer 64 units high, sized through i_2.n on Modifier, as the list's trailing
 * placeholder item.
 */
package collection.entity.viewmodel

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.SpacerComposable

object PlaceholderItemContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Draws unless the 0x11 bits of changed equal 16 and the composer is skipping; in that
        // case it skips the group.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val placeholderHeight = 64f
            SpacerComposable(
                composer,
                i_2.n(Modifier, placeholderHeight),
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
