/*
 * Handles a value by id. Id 0 passes R.id.verificationBold and the overview fragment, through
 * Zb.a_2.b, to I3.a_2.b. Any other id starts or stops the holder's repeating job according to a
 * Boolean value.
 */
package app.sell.callbacks

import app.polling.RepeatingJobAction
import app.polling.RepeatingJobLoop
import app.viewmodel.ViewModelHolder
import com.dallaza.android.R
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import kotlinx.coroutines.launch

class OverviewCallback(
    private val receiver: Any,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> run {
                receiver as DorsaVelOverviewFragment
                I3.a_2.b(R.id.verificationBold, Zb.a_2.b(receiver))
            }
            else -> run {
                val repeatingJob = (receiver as ViewModelHolder).repeatingJob
                if (value as Boolean) {
                    val action = RepeatingJobAction(repeatingJob, 0)
                    // getAndSet(true) sets the running flag atomically, so several true values
                    // launch only one loop, and a job that is already running is left alone.
                    if (!repeatingJob.isRunning.getAndSet(true)) {
                        repeatingJob.scope.launch(block = RepeatingJobLoop(action, repeatingJob, null))
                    }
                } else {
                    repeatingJob.stop()
                }
            }
        }
    }
}
