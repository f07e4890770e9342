/*
 * Callback that, when invoked, tells the view model which event type was selected. It passes the
 * IDs of the captured event and event type, and reads both IDs only at invoke time.
 */
package app.eventtype2;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.core.model.event.EventType;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

public final class EventTypeSelectAction implements lv.a_2 {
  public final EventTypeViewModel eventTypeViewModel;
  public final Event event;
  public final EventType eventType;

  public EventTypeSelectAction(
      Event event,
      EventType eventType,
      EventTypeViewModel eventTypeViewModel) {
    this.eventTypeViewModel = eventTypeViewModel;
    this.event = event;
    this.eventType = eventType;
  }

  @Override
  public final Object invoke() {
    this.eventTypeViewModel.onEventTypeSelected(this.event.getId(), this.eventType.getId());
    return Wu.D_2.a;
  }
}
