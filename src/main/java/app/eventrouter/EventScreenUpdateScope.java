/*
 * Captures every argument of the EventRouter composable so that Compose can call it again when its
 * scope is recomposed. invoke receives the Composer, recomputes the change flags and re-runs
 * EventRouter with the stored values.
 */
package app.eventrouter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.autobuy3.AutoBuyEntryPoint;
import app.follow.FollowTarget;
import app.routing.NavigationRouter;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventScreenUpdateScope implements Function2 {

  public final TrackingSinks trackingSinks;

  public final ID eventId;

  public final FollowTarget followTarget;

  public final AutoBuyEntryPoint entryPoint;

  public final EventScreenCallbacks eventScreenState;

  public final NavigationRouter navigationRouter;

  public final EventDateListingsDeepLinkParams dateListingsParams;

  public final EventRouterViewModel viewModel;

  /**
   * The change bits the first EventRouter call received; every re-run reuses them.
   */
  public final int changed;

  public EventScreenUpdateScope(TrackingSinks trackingSinks, ID eventId, FollowTarget followTarget, AutoBuyEntryPoint entryPoint,
      EventScreenCallbacks eventViewModelCallbacks, NavigationRouter navActions,
      EventDateListingsDeepLinkParams dateListingsParams, EventRouterViewModel viewModel, int changed) {
    this.trackingSinks = trackingSinks;
    this.eventId = eventId;
    this.followTarget = followTarget;
    this.entryPoint = entryPoint;
    this.eventScreenState = eventViewModelCallbacks;
    this.navigationRouter = navActions;
    this.dateListingsParams = dateListingsParams;
    this.viewModel = viewModel;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object $composer, Object $changedArg) {
    // The low bit is or-ed into the stored flags before updateChangedFlags adjusts them for the
    // new call; for example, stored flags of 6 become 7.
    int $force = 1;
    Composer $composer_1 = (Composer) $composer;
    ((Integer) $changedArg).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | $force);
    // Arguments go in the order the constructor received them, with the Composer and the flags
    // last.
    EventRouterKt.EventRouter(this.trackingSinks, this.eventId, this.followTarget, this.entryPoint,
        this.eventScreenState, this.navigationRouter, this.dateListingsParams, this.viewModel, $composer_1, $changed);
    return Unit.INSTANCE;
  }
}
