/*
 * Composable body for a lazy list item that draws a 64 dp spacer.
 */
package app.zaltelor

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.Spacer

object SpacerLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // The spacer is drawn unless p3 masked with 0x11 equals 16 and the composer reports it may
        // skip. In that case the group is skipped to its end instead.
        val skipping = (p3 and 0x11) == 16 && p2.skipping
        if (!skipping) {
            Spacer(p2, Modifier.size(64.dp))
        } else {
            p2.skipToGroupEnd()
        }
    }
}
