/*
 * Dispatches by id. Id 0 shows the potential-high-risk draft bottom sheet on the overview
 * fragment, unless one with that tag is already attached, and returns Unit. Any other id casts the
 * argument to String, passes it to ClientWrapper.applyCode and returns that result.
 */
package app.sell.callbacks

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import app.sell.confirmation.DraftBottomsheetFragment
import app.payments.ClientWrapper

class HighRiskCallback(
    private val receiver: Any,
    private val id: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (id) {
            0 -> run {
                receiver as DorsaVelOverviewFragment
                if (receiver.childFragmentManager.findFragmentByTag("potentialHighRisk") == null) {
                    DraftBottomsheetFragment().show(receiver.childFragmentManager, "potentialHighRisk")
                }
                Unit
            }
            else -> run {
                receiver as ClientWrapper
                receiver.applyCode(it as String)
            }
        }
    }
}
