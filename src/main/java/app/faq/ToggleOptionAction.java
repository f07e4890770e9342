/*
 * Click handler for one expandable option in a list: it flips a shared boolean state and, only
 * when that flip opens the option, reports an analytics value for its position and launches a
 * coroutine in the given scope that scrolls the list state to that position.
 */
package app.faq;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import compose.MutableState;

import app.analytics.events.EventDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l0.K_2;

import tasks.Function0;

/** Toggles the state; once expanded, reports the option for the index and scrolls to its item. */
public final class ToggleOptionAction implements Function0 {
  public final MutableState state;
  public final Function1 callback;
  public final int index;
  public final CoroutineScope scope;
  public final K_2 scrollState;

  public ToggleOptionAction(MutableState state, Function1 callback, int index, CoroutineScope scope, K_2 scrollState) {
    this.state = state;
    this.callback = callback;
    this.index = index;
    this.scope = scope;
    this.scrollState = scrollState;
  }

  @Override
  public Object invoke() {
    MutableState state = this.state;
    // Flips the stored boolean; a null value here would fail on unboxing.
    state.setValue(((Boolean) state.getValue()) ^ true);
    if (((Boolean) state.getValue()).booleanValue()) {
      EventDetails details;
      // Positions 0 through 5 map to OPTION_1 through OPTION_6; for example, opening index 2
      // reports OPTION_3 and scrolls to item 2, while index 6 would pass null to the callback.
      switch (index) {
        case 0: details = EventDetails.OPTION_1; break;
        case 1: details = EventDetails.OPTION_2; break;
        case 2: details = EventDetails.OPTION_3; break;
        case 3: details = EventDetails.OPTION_4; break;
        case 4: details = EventDetails.OPTION_5; break;
        case 5: details = EventDetails.OPTION_6; break;
        default: details = null; break;
      }
      callback.invoke(details);
      BuildersKt.c(scope, null, null, new ScrollToItemContinuation(scrollState, index, null), 3);
    }
    return Unit.INSTANCE;
  }
}
