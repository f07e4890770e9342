/*
 * A no-argument callback that writes the ID from a Content screen state into a Compose
 * MutableState.
 */
package app.eventrouter;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventIdStateSetter implements Function0 {

  public final EventRouterViewModel.ScreenState item;

  public final MutableState eventIdState;

  public EventIdStateSetter(EventRouterViewModel.ScreenState item, MutableState eventIdState) {
    this.item = item;
    this.eventIdState = eventIdState;
  }

  @Override
  public final Object invoke() {
    // The cast happens at call time, so a state that is not Content throws ClassCastException.
    // Setting the value lets Compose readers of the state see the new ID.
    ID eventId = ((EventRouterViewModel.ScreenState.Content) item).copy.getId();

    this.eventIdState.setValue(eventId);

    return Unit.INSTANCE;
  }
}
