/*
 * Callback that handles a tap on an event type's organizer listing. If the event type has
 * organizer tickets, it records a "Listing Clicked" analytics event tagged ticketType=organizer.
 * It then passes a new OnOrganizerProductTappedCoroutine, the view model's scope and its
 * background dispatcher to Hw.g_2.c. When there are no organizer tickets, invoke does nothing.
 */
package app.eventtype2;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.event.EventType;
import com.dallaza.android.core.model.event.OrganizerProduct;
import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;
import com.dallaza.android.feature.event.view.eventtype.OnOrganizerProductTappedCoroutine;

import java.util.Map;

public final class OrganizerListingClickAction implements lv.a_2 {
  public final EventType eventType;
  public final EventTypeViewModel eventTypeViewModel;

  public OrganizerListingClickAction(
      EventType eventType,
      EventTypeViewModel eventTypeViewModel) {
    this.eventType = eventType;
    this.eventTypeViewModel = eventTypeViewModel;
  }

  @Override
  public final Object invoke() {
    EventType eventType = this.eventType;
    OrganizerProduct organizerTickets = eventType.getOrganizerTickets();
    // A null organizer product skips both the tracking and the coroutine, so the tap has no
    // effect.
    if (organizerTickets != null) {
      ID eventTypeId = eventType.getId();
      // The offer ID passed on is the organizer product's own ID, not the event type's ID.
      ID offerId = organizerTickets.getId();
      EventTypeViewModel viewModel = this.eventTypeViewModel;

      // Report the click before opening the organizer offer.
      Map properties = Xu.J_2.c(new Wu.n_2<>("ticketType", "organizer"));
      viewModel.analytics.eventTypeTracker.track.invoke(Cv.p_2.d("rudder_event"), "Listing Clicked", properties);

      Hw.g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.background, null,
          new OnOrganizerProductTappedCoroutine(viewModel, eventTypeId, offerId, null), 2);
    }
    return Wu.D_2.a;
  }
}
