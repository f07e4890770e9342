/*
 * Runs one of two actions chosen by kind and always returns Unit. Kind 0 calls b() on target. Any
 * other kind selects the ID given as value on a SelectEventViewModel, with false as the second
 * argument.
 */
package editlisting

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel

class ActionRouter(
        val target: Any?,
        val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // A null target makes kind 0 do nothing, and value is ignored on this path.
            0 -> (target as y1.x1_2?)?.b()
            else -> {
                (target as SelectEventViewModel).selectEvent((value as ID?)!!, false)
            }
        }
        return Unit
    }
}
