/*
 * Callback that, when invoked, passes its event to EventStatusKt.handleEventStatus along with
 * three handlers built on the same view model. Those are an EventRefreshAction for this event, a
 * ResultHandler created with the argument 1, and a ClientWrapper.
 */
package app.eventtype2;

import app.eventtype.EventStatusKt;
import app.upload2.ResultHandler;
import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

public final class EventClickAction implements lv.a_2 {
  public final Event event;
  public final EventTypeViewModel eventTypeViewModel;

  public EventClickAction(Event event, EventTypeViewModel eventTypeViewModel) {
    this.event = event;
    this.eventTypeViewModel = eventTypeViewModel;
  }

  @Override
  public final Object invoke() {
    EventStatusKt.handleEventStatus(this.event, new EventRefreshAction(this.event, this.eventTypeViewModel), new ResultHandler(this.eventTypeViewModel, 1), new ClientWrapper(this.eventTypeViewModel));
    return Wu.D_2.a;
  }
}
