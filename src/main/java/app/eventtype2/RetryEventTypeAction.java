/*
 * Callback that, when invoked, passes its view model to the static EventTypeViewModel.retry.
 */
package app.eventtype2;

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

public final class RetryEventTypeAction implements lv.a_2 {
  public final EventTypeViewModel eventTypeViewModel;

  public RetryEventTypeAction(EventTypeViewModel eventTypeViewModel) {
    this.eventTypeViewModel = eventTypeViewModel;
  }

  @Override
  public final Object invoke() {
    EventTypeViewModel.retry(this.eventTypeViewModel);
    return Wu.D_2.a;
  }
}
