/*
 * Picks its work by mode and casts target and value to the types that mode expects, so a
 * mismatched pair throws ClassCastException.
 */
package event.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import state.ItemsState

class IndexedLambda(
    val target: Any,
    val mode: Int,
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? =
        when (mode) {
            // Stores the laid-out width in the int state.
            0 -> {
                (target as MutableIntState).intValue = (value as LayoutCoordinates).size.width
                // Mode 0 yields Unit as its result.
                Unit
            }
            else -> Xu.y_2.Q(value as Int?, (target as ItemsState<*>).source.items()) as String?
        }
}
