/*
 * Dispatches by id: 0 treats the value as a toolbar-enabled flag for the sell-flow activity, and
 * any other id forwards the value as a StepResult to FlowHostActivity.onStepResult and returns its
 * result.
 */
package app.sell.callbacks

import app.base.BaseActivity
import app.flow.FlowHostActivity
import app.flow.StepResult
import com.dallaza.android.feature.sell.flow.DorsaVelActivity

class ToolbarEnabledCallback(
    private val receiver: BaseActivity,
    private val id: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> run {
                receiver as DorsaVelActivity
                val toolbarEnabled = value as Boolean
                // The back-press callback follows the flag, while the action bar's p() receives
                // its negation.
                receiver.backPressedCallback.isEnabled = toolbarEnabled
                receiver.supportActionBar?.p(!toolbarEnabled)
                Unit
            }
            else -> FlowHostActivity.onStepResult(receiver as FlowHostActivity, value as StepResult)
        }
    }
}
