package app.sellingprice

import androidx.compose.runtime.MutableState
import y1.x1_2

// Shared callback: kind selects which target is acted on.
class ActionHandler(
    private val target: Any?,

    private val kind: Int,

) : (Any?) -> Unit {
    /**
     * With kind 0, b() is called on target, and a null target does nothing. Any other kind needs
     * target to be a MutableState<Boolean>.
     */
    override fun invoke(arg: Any?) {
        when (kind) {

            0 -> (target as x1_2?)?.b()

            else -> (target as MutableState<Boolean>).value = true
        }
    }
}
