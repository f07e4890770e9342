/*
 * Plays the same role as EventScreenUpdateScope, but for the EventContent composable. It stores
 * the eleven content arguments plus the change flags, and each invoke calls EventContent again
 * with them, the given Composer and the adjusted flags.
 */
package app.eventrouter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.autobuy3.AutoBuyEntryPoint;
import app.eventsort.EventSortState;
import app.follow.FollowTarget;
import app.event.alerts.EltaRioState;

import com.dallaza.android.core.model.event.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventScreenUpdateScope2 implements Function2 {

  public final Event event;

  public final EltaRioState eventState;

  public final EventSortState eventSortState;

  public final EventRouterViewModel.ScreenType eventViewModelCallbacks;

  public final FollowTarget followTarget;

  public final AutoBuyEntryPoint entryPoint;

  public final boolean fullScreen;

  /**
   * Raw List passed through unchanged; its elements are not inspected here.
   */
  public final List tickets;

  public final boolean enabled;

  /**
   * Stored and passed to EventContent unchanged; this class never invokes it.
   */
  public final Function1 onAction;

  public final EventContentCallbacks callbacks;

  /**
   * Change bits from the first EventContent call, reused on every re-run.
   */
  public final int changed;

  /**
   * Parameters follow EventContent's order; eltaRioState is stored as eventState, and
   * eventViewModelCallbacks holds a ScreenType.
   */
  public EventScreenUpdateScope2(Event event, EltaRioState eltaRioState, EventSortState eventSortState,
      EventRouterViewModel.ScreenType eventViewModelCallbacks, FollowTarget followTarget, AutoBuyEntryPoint entryPoint,
      boolean fullScreen, List tickets, boolean enabled, Function1 onAction, EventContentCallbacks callbacks, int changed) {
    this.event = event;
    this.eventState = eltaRioState;
    this.eventSortState = eventSortState;
    this.eventViewModelCallbacks = eventViewModelCallbacks;
    this.followTarget = followTarget;
    this.entryPoint = entryPoint;
    this.fullScreen = fullScreen;
    this.tickets = tickets;
    this.enabled = enabled;
    this.onAction = onAction;
    this.callbacks = callbacks;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object $composer, Object $changedArg) {
    int $force = 1;
    Composer $composer_1 = (Composer) $composer;
    ((Integer) $changedArg).intValue();
    // Or-ing in 1 sets the low bit of the stored flags before updateChangedFlags runs; for
    // example, 0 becomes 1.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | $force);
    // The argument order must match EventContent's parameter list; eventState and
    // eventViewModelCallbacks fill the positions of the eltaRioState and ScreenType parameters.
    EventRouterKt.EventContent(this.event, this.eventState, this.eventSortState, this.eventViewModelCallbacks,
        this.followTarget, this.entryPoint, this.fullScreen, this.tickets, this.enabled, this.onAction, this.callbacks,
        $composer_1, $changed);
    return Unit.INSTANCE;
  }
}
