/*
 * On each Unit event, passes R.id.joinLine and the overview fragment, through Zb.a_2.b, to
 * I3.a_2.b.
 */
package app.sell.callbacks

import com.dallaza.android.R
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment

class SnackbarCallback(
    private val receiver: DorsaVelOverviewFragment,
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        I3.a_2.b(R.id.joinLine, Zb.a_2.b(receiver))
    }
}
