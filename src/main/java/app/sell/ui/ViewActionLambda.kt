/*
 * Runs one of three actions chosen by type: 0 refreshes the sell tab and 1 opens the
 * preferred-currency intent.
 */
package app.sell.ui

import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

class ViewActionLambda(
    private val target: Any,
    private val type: Int
): Function0<Unit> {
    override operator fun invoke() {
        // Any other type opens the messenger, and target must be the class that its branch casts
        // to.
        when (type) {
            0 -> (target as SellTabViewModel).refreshRequests.postEvent(Unit)
            1 -> (target as EventFragment).startActivity((target as EventFragment).preferredCurrencyFactory.createIntent())
            else -> (target as DraftTicketsFragment).intercomManager.showMessenger()
        }
    }
}
