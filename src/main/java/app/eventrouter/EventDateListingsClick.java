/*
 * A no-argument callback that asks the stored EventRouterViewModel to load date listings for the
 * stored event ID and deep-link parameters, then returns Kotlin's Unit.
 */
package app.eventrouter;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDateListingsClick implements Function0 {

  public final EventRouterViewModel viewModel;

  public final ID eventId;

  public final EventDateListingsDeepLinkParams dateListingsParams;

  public EventDateListingsClick(EventRouterViewModel viewModel, ID eventId,
      EventDateListingsDeepLinkParams dateListingsParams) {
    this.viewModel = viewModel;
    this.eventId = eventId;
    this.dateListingsParams = dateListingsParams;
  }

  @Override
  public final Object invoke() {
    ID eventId = this.eventId;
    EventDateListingsDeepLinkParams dateListingsParams = this.dateListingsParams;
    EventRouterViewModel viewModel = this.viewModel;
    // Each call reloads with the same captured event and parameters, since the fields never change
    // after construction.
    viewModel.loadDateListings(eventId, dateListingsParams);
    return Unit.INSTANCE;
  }
}
