/*
 * Callback that, when invoked, sends the event's ID to the view model's openEvent through its m
 * method.
 */
package app.eventtype2;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

public final class EventRefreshAction implements lv.a_2 {
  public final EventTypeViewModel eventTypeViewModel;
  public final Event event;

  /**
   * Takes the event first and the view model second, which is the order EventClickAction passes
   * them.
   */
  public EventRefreshAction(
      Event event,
      EventTypeViewModel eventTypeViewModel) {
    this.eventTypeViewModel = eventTypeViewModel;
    this.event = event;
  }

  @Override
  public final Object invoke() {
    this.eventTypeViewModel.openEvent.m(this.event.getId());
    return Wu.D_2.a;
  }
}
