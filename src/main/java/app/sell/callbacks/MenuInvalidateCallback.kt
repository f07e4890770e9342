/*
 * Rebuilds the hosting activity's options menu for each list it receives, ignoring the list's
 * contents.
 */
package app.sell.callbacks

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment

class MenuInvalidateCallback(
    private val receiver: DorsaVelOverviewFragment,
) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        receiver.requireActivity().invalidateOptionsMenu()
    }
}
