package app.eventtype2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

/**
 * Callback that runs the view model's retry for the captured view model.
 */
public final class RetryEventTypeAction implements Function0 {
  public final EventTypeViewModel eventTypeViewModel;

  public RetryEventTypeAction(EventTypeViewModel eventTypeViewModel) {
    this.eventTypeViewModel = eventTypeViewModel;
  }

  @Override
  public final Object invoke() {
    // retry is static and takes the view model as its argument.
    EventTypeViewModel.retry(this.eventTypeViewModel);
    return Unit.INSTANCE;
  }
}
