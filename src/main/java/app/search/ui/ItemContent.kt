/*
 * Adapts a (Composer, Int) content lambda to the three-argument lazy-item form. It ignores the
 * scope and the incoming changed flags, and it always passes 0.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

@Suppress("unused")
class ItemContent(
    private val content: (Composer, Int) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        @Suppress("UnusedPrivateMember") content(
                composer,
                0
        )
    }
}
