/*
 * Runs the given composable content as a lazy-list row, ignoring the row scope it receives.
 */
package home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemWrapperLambda internal constructor(private val content: @Composable () -> Unit) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        content.invoke()
    }
}
