/*
 * Builds a suspend effect block that only calls onLocationChanged.
 */
package app.compose.state

import kotlinx.coroutines.CoroutineScope

internal fun locationFilterChipEffect(onLocationChanged: () -> Unit): suspend CoroutineScope.() -> Unit = {
    onLocationChanged()
}
