/*
 * Builds a suspend effect block that calls onGenreInteractionStop without any condition.
 */
package app.compose.state

import kotlinx.coroutines.CoroutineScope

internal fun periodFilterChipEffect(onGenreInteractionStop: () -> Unit): suspend CoroutineScope.() -> Unit = {
    onGenreInteractionStop()
}
