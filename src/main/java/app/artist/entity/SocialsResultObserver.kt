/*
 * Text layout callback that, until handled becomes true, records whether the text overflowed its
 * bounds and keeps the latest layout result; later layouts are ignored.
 */
package app.artist.entity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class SocialsResultObserver(
    private val handled: MutableState<Boolean>,
    private val result: MutableState<Boolean?>,
    private val lastResult: MutableState<TextLayoutResult?>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (!handled.value) {
            this.result.value = result.hasVisualOverflow
            lastResult.value = result
        }
    }
}
