/*
 * A lifecycle observer that asks the view model to load date listings for the stored event ID and
 * deep-link parameters each time its owner reaches ON_START.
 */
package app.eventrouter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams;

public final class StartEventDateListingsObserver implements LifecycleEventObserver {

  public final EventRouterViewModel viewModel;

  public final ID eventId;

  public final EventDateListingsDeepLinkParams dateListingsParams;

  public StartEventDateListingsObserver(EventRouterViewModel viewModel, ID eventId, EventDateListingsDeepLinkParams dateListingsParams) {
    this.viewModel = viewModel;
    this.eventId = eventId;
    this.dateListingsParams = dateListingsParams;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // Every other lifecycle event is ignored. ON_START comes again after each stop, so the load
    // repeats on every return to the started state.
    if (event == Lifecycle.Event.ON_START) {
      this.viewModel.loadDateListings(this.eventId, this.dateListingsParams);
    }
  }
}
