/*
 * Handles a Boolean by id: 0 finishes the sell-flow activity and ignores the value, while any
 * other id writes the value into a ToggleState and then calls update(false).
 */
package app.sell.callbacks

import app.settings.ToggleState
import com.dallaza.android.feature.sell.flow.DorsaVelActivity

class DorsaVelCallback(
    private val receiver: Any,
    private val id: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (id) {
            0 -> run {
                receiver as DorsaVelActivity
                receiver.finish()
            }
            else -> run {
                receiver as ToggleState
                receiver.checked = value
                receiver.update(false)
            }
        }
    }
}
