/*
 * Action with two behaviours chosen by kind: kind 0 forwards a pair to a view model's listing-edit
 * stream, and any other kind tries to navigate back, running a fallback when that is not possible.
 */
package app.sell.ui;

import kotlin.Pair;
import kotlin.Unit;

import androidx.navigation.NavController;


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
    switch (kind) {
      case 0:
        SellTabViewModel this$0 = (SellTabViewModel) this.first;
        Pair event = (Pair) this.second;
        // A new Pair with the same two components is posted rather than the captured one.
        this$0.getListingEditRequests().postEvent(new Pair(event.getFirst(), event.getSecond()));
        return Unit.INSTANCE;
      default:
        NavController catalog = (NavController) this.first;
        Function0 doWrite = (Function0) this.second;
        // popBackStack returns false when nothing could be popped; only then does the fallback
        // run.
        if (!catalog.popBackStack()) {
          doWrite.invoke();
        }
        return Unit.INSTANCE;
    }
  }
}
