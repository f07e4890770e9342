/*
 * Builds a suspend effect block that calls onGenreInteractionStop only if genreExpanded is true
 * when it runs.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun genreFilterChipEffect(
    onGenreInteractionStop: () -> Unit,
    genreExpanded: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (genreExpanded.value) {
        onGenreInteractionStop()
    }
}
