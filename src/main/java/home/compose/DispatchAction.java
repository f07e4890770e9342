package home.compose;

import androidx.compose.runtime.MutableState;

import app.listing2.FeedBlock;
import sale.past.PastEventsForSaleViewModel;
import sell.listing.EventSummary;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Action chosen by kind. Kind 0 switches from the bottom sheet to navigation, kind 1 records a
 * listing's id and hash (the past-events list opens its edit screen), and any other kind forwards a tile's event.
 */
public final class DispatchAction implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    MutableState showBottomSheet = (MutableState) this.first;
                    MutableState shouldNavigate = (MutableState) this.second;
                    // The sheet flag is cleared before the navigate flag is set.
                    HomeScreenKt.setFlag(showBottomSheet, false);
                    shouldNavigate.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EventSummary eventSummary = (EventSummary) this.first;
                    PastEventsForSaleViewModel viewModel = (PastEventsForSaleViewModel) this.second;
                    String name = eventSummary.getHash();
                    // Listings without a hash are skipped, so eventNames never receives a null
                    // hash from this path.
                    if (name != null) {
                        viewModel.getEventNames().postEvent(new Pair<>(eventSummary.getId(), name));
                    }
                    return Unit.INSTANCE;
                }
            // first must be a Function1 and second an TallaLorBlock; the tile's event is what the
            // callback receives.
            default:
                {
                    ((Function1) this.first).invoke(((FeedBlock.TallaLorBlock) this.second).getEvent());
                    return Unit.INSTANCE;
                }
        }
    }
}
