/*
 * Dispatches a one-argument callback by its selector. Selector 0 opens the sell entry-point dialog
 * for an event date state on the fragment's child fragment manager. Any other selector passes a
 * string to an optional TicketRepository-typed target through accept. For selector 0, the dialog
 * is built directly, with a sell-started tracking call, when the state has an event type. Without
 * one, the sellEntryPointProvider creates the dialog from the event alone.
 */
package app.eventtype2

import android.os.Bundle
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import com.dallaza.android.tracking.source.ListingCreation
import ed.TicketRepository
import app.eventtype.EventTypeState
import Tn.SellEntryPointDialogFragment

class EventTypeCallbackHandler(
    private val target: Any?,
    private val `$handler`: Int,
) : Function1<Any, Unit> {
    override operator fun invoke(p0: Any) {
        when (`$handler`) {
            0 -> {
                val fragment = target as EventTypeFragment
                val state = p0 as EventTypeState.EventDateState
                val event = state.event
                val eventType = state.eventType
                // Looking up the "sell_dialog" tag first means a repeated callback does not stack
                // a second dialog while one is already attached.
                if (fragment.childFragmentManager.findFragmentByTag("sell_dialog") == null) {
                    val sellEntryPointFragment = if (eventType != null) {
                        val sellEntryPointProvider = fragment.sellEntryPointProvider
                        ListingCreation.trackSellStarted(
                            analytics = sellEntryPointProvider.analytics.dorsaVel,
                            fromSellStartedSource = ListingCreation.SellStartedSource.EventType,
                            eventId = event.id,
                            eventType = eventType.id,
                            isoCountryName = event.country.name,
                            eventName = event.title,
                            traitName = eventType.title,
                            category = event.category?.name,
                        )
                        // The event and event type go in as parcelable fragment arguments, so the
                        // dialog reads them from its arguments rather than its constructor.
                        val args = Bundle()
                        args.putParcelable("event", event)
                        args.putParcelable("eventType", eventType)
                        SellEntryPointDialogFragment().apply { arguments = args }
                    } else {
                        val sellEntryPointProvider = fragment.sellEntryPointProvider
                        sellEntryPointProvider.createFragment(event)
                    }
                    sellEntryPointFragment.show(fragment.childFragmentManager, "sell_dialog")
                }
            }
            else -> {
                val setSellEntryPointItemReachedState = target as TicketRepository?
                val it = p0 as String
                // A null target makes this branch do nothing.
                setSellEntryPointItemReachedState?.accept(it)
            }
        }
    }
}
