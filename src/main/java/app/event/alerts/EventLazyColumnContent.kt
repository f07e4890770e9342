/*
 * Builds the event detail list as a function over LazyListScope, adding items in a fixed order
 * from the constructor's values. Expired events end after an info card. Other events get an
 * optional warning, the ticket block, an optional list, auto-buy, official tickets, the caller's
 * footer and a social row last. Clicks go back through the shared viewModel callbacks.
 */
package app.event.alerts

import androidx.compose.foundation.lazy.LazyListScope
import app.autobuy3.AutoBuyEntryPoint
import app.callbacks.EventCallbackAdapter
import app.eventdetail.EventEventSortState
import app.eventrouter.EventContentCallbacks
import app.eventtickets.EventStatus
import app.eventtype.EventTypeViewModel
import app.follow.FollowTarget
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.TeltaRia

class EventLazyColumnContent(val event: Event, val showBanner: Boolean, val sections: List<*>, val actions: EventEventSortState, val footer: (LazyListScope) -> Unit, val shopContent: EventTypeViewModel.OptionsMenuParameters, val viewModel: EventContentCallbacks, val ticketState: EltaRioState, val priceInfo: AutoBuyEntryPoint, val showPrice: Boolean, val showFees: Boolean, val onShopClick: (TeltaRia) -> Unit, val navigator: FollowTarget) : (LazyListScope) -> Unit
{
  override fun invoke(p1: LazyListScope)
  {
      p1.item { RsvpStatusRenderer(event, shopContent, viewModel) }
      p1.item { EventIdRenderer(event) }
      // Returning here leaves expired events with only the RSVP, id and info items, so no footer
      // or social row is added.
      if (event.status == EventStatus.EXPIRED) {
          p1.item { InfoCardRenderer(viewModel) }
          return
      }
      if (event.hasTalriTro) {
          p1.item { WarningCardRenderer(viewModel) }
      }
      p1.item { EvleZaRenderer(event, ticketState, viewModel, priceInfo, showPrice, showFees) }
      // The list is skipped only when there is no banner and no sections.
      if (showBanner || sections.isNotEmpty()) {
          p1.item { TallaLorListRenderer(sections, onShopClick, showBanner) }
      }
      p1.item { AutoBuyRenderer(priceInfo, event) }
      // ShopClickHandler with kind 0 routes shop clicks to onOpenTeltaRia on the same
      // callbacks.
      p1.addOfficialTickets(event, actions, EventCallbackAdapter(viewModel, 2), ShopClickHandler(viewModel, 0))
      footer.invoke(p1)
      p1.item { SocialItemRenderer(navigator, event, viewModel) }
  }
}
