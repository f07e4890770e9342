/*
 * No-argument action with two behaviors picked by kind: kind 0 sets a boolean state holder to
 * true, and any other kind asks the fragment's Intercom manager to show the DorsaVelHelpCollection
 * collection.
 */
package checkout.payment;

import app.support.EventState;
import kotlin.Unit;
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DraftTicketsHelpAction implements Function0<Unit> {
    public final Object target;
    public final int kind;
    public DraftTicketsHelpAction(Object t, int k) { target = t; kind = k; }
    @Override public final Unit invoke() {
        switch (kind) {
            case 0: { ((MutableState) target).setValue(Boolean.TRUE); return Unit.INSTANCE; }
            // The target must be a DraftTicketsFragment for every kind except 0.
            default: { ((DraftTicketsFragment) target).getIntercomManager().showCollections(EventState.IntercomCollection.DorsaVelHelpCollection); return Unit.INSTANCE; }
        }
    }
}
