/*
 * A no-argument callback that takes the ID of the content in a screen state and passes it to the
 * onOpenEventInfo handler of the stored callbacks.
 */
package app.eventrouter;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventIdInvoker implements Function0 {

  public final EventScreenCallbacks viewModel;

  public final EventRouterViewModel.ScreenState item;

  public EventIdInvoker(EventRouterViewModel.ScreenState item, EventScreenCallbacks viewModel) {
    this.viewModel = viewModel;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    // The state must be Content when the callback runs; any other ScreenState subtype throws
    // ClassCastException here.
    ID eventId = ((EventRouterViewModel.ScreenState.Content) item).copy.getId();

    Function1 onOpenEventInfo = this.viewModel.onOpenEventInfo;
    onOpenEventInfo.invoke(eventId);

    return Unit.INSTANCE;
  }
}
