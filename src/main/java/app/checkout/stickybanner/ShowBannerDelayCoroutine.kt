/*
 * Waits 500ms, then sets the given visibility state to true.
 */
package app.checkout.stickybanner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showBannerDelay(
    visibleState: MutableState<Boolean>,
) {
    delay(500L)
    visibleState.value = true
}
