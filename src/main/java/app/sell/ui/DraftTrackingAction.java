/*
 * Records a sell-started analytics event with a draft as its source, built from the draft's event
 * details and its optional event type, and then signals the sell-tab view model's sellStarted
 * stream, in that order.
 */
package app.sell.ui;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.tracking.source.ListingCreation;

import app.eventtickets.EventCategory;

import kotlin.Unit;

import tasks.Function0;

/** Tracks the start of selling from a draft, then posts the sell-started event. */
public final class DraftTrackingAction implements Function0 {
  public final SellTabViewModel viewModel;
  public final Draft.DraftEvent event;
  public final Draft draft;

  public DraftTrackingAction(SellTabViewModel viewModel, Draft.DraftEvent event, Draft draft) {
    this.viewModel = viewModel;
    this.event = event;
    this.draft = draft;
  }

  @Override
  public Object invoke() {
    SellTabViewModel this$0 = this.viewModel;
    Draft.DraftEvent event = this.event;
    ID eventId = event.getId();
    Draft.DraftEventType eventType = this.draft.getEventType();
    // A draft may lack an event type; then both its id and its title reach the tracker as null.
    ID eventTypeId = eventType != null ? eventType.getId() : null;
    String countryName = event.getCountryName();
    String title = event.getTitle();
    Draft.DraftEventType titleEventType = this.draft.getEventType();
    String eventTypeTitle = titleEventType != null ? titleEventType.getTitle() : null;
    EventCategory category = event.getCategory();
    // The category is sent as its enum constant name, or null when the event has none.
    ListingCreation.trackSellStarted(this$0.analyticsTracker.listingCreationTracker, null, ListingCreation.SellStartedSource.Draft, eventId, eventTypeId, countryName, null, eventTypeTitle, title, category != null ? category.name() : null, 9696);
    this$0.sellStarted.postEvent(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
