/*
 * Adapts a plain composable into AnimatedVisibility's scoped content lambda by calling it and
 * ignoring the scope.
 */
package app.media2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class VisibilityContent(
    val mutableVisibleState : @Composable () -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(tracer: AnimatedVisibilityScope) {
        mutableVisibleState()
    }
}
