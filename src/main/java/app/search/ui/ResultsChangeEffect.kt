/*
 * Suspend effect that calls onLoaded when loadedState holds any non-null value, including 0, and
 * does nothing when it is null.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ResultsChangeEffect(
    private val onLoaded: () -> Unit,
    private val loadedState: MutableState<Int?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope
    ) {
        val isLoaded = loadedState.value
        if (isLoaded != null) {
            onLoaded()
        }
    }
}
