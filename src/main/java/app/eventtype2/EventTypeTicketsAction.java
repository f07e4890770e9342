/*
 * Callback that holds a view model, an event ID, an event type ID and a one-type flag, and passes
 * all three values to the view model's load method each time it is invoked.
 */
package app.eventtype2;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

public final class EventTypeTicketsAction implements lv.a_2 {
  public final EventTypeViewModel eventTypeViewModel;
  public final ID eventId;
  public final ID eventTypeId;
  public final boolean hasOneEventType;

  public EventTypeTicketsAction(
      EventTypeViewModel eventTypeViewModel,
      ID eventId,
      ID eventTypeId,
      boolean hasOneEventType) {
    this.eventTypeViewModel = eventTypeViewModel;
    this.eventId = eventId;
    this.eventTypeId = eventTypeId;
    this.hasOneEventType = hasOneEventType;
  }

  @Override
  public final Object invoke() {
    this.eventTypeViewModel.load(this.eventId, this.eventTypeId, this.hasOneEventType);
    return Wu.D_2.a;
  }
}
