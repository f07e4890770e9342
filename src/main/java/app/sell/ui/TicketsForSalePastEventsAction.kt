/*
 * Opens the past events activity when invoked and ignores its argument. The safe call skips the
 * whole start, including requireContext, when the fragment has no activity.
 */
package app.sell.ui

import android.content.Intent
import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment
import com.dallaza.android.feature.sell.sale.past.events.PastEventsForSaleActivity

class TicketsForSalePastEventsAction(
    private val fragment: TicketsForSaleFragment
) : (Any?) -> Unit {
    override fun invoke(pos: Any?) {
        fragment.activity?.startActivity(
            Intent(
                fragment.requireContext(),
                PastEventsForSaleActivity::class.java
            )
        )
    }
}
