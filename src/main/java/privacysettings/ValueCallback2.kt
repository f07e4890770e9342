package privacysettings

import androidx.compose.runtime.MutableState
import app.sell.steps.DorsaVelStep

class ValueCallback2(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // p0 must match the kind: Boolean for 0, String for 1, otherwise DorsaVelStep. A mismatch
        // makes the cast throw.
        when (kind) {
            0 -> (target as MutableState<Any>).value = p0 as Boolean
            1 -> (target as MutableState<Any>).value = p0 as String
            else -> (target as (DorsaVelStep) -> Unit)(p0 as DorsaVelStep)
        }
    }
}
