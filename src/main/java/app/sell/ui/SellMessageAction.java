package app.sell.ui;

import kotlin.Pair;
import kotlin.Unit;

import model.EventSummary;

import repository.EventsRepository;

import kotlin.jvm.functions.Function0;

/** Shared action: the types of {@code first} and {@code second} depend on {@code kind}. */
public final class SellMessageAction implements Function0 {
  public final int kind;
  public final Object first;
  public final Object second;

  public SellMessageAction(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object invoke() {
    // Kind 0 expects a SellTabViewModel and an EventSummary. Any other kind expects an
    // EventsRepository and a Function0.
    switch (kind) {
      case 0:
        SellTabViewModel this$0 = (SellTabViewModel) this.first;
        EventSummary event = (EventSummary) this.second;
        this$0.listingEditRequests.postEvent(new Pair<>(event.first, event.second));
        return Unit.INSTANCE;
      default:
        EventsRepository catalog = (EventsRepository) this.first;
        Function0 doWrite = (Function0) this.second;
        // The write runs only when j() returns false. Otherwise nothing happens.
        if (!catalog.j()) {
          doWrite.invoke();
        }
        return Unit.INSTANCE;
    }
  }
}
