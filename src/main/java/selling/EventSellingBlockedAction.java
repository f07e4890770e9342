/*
 * No-argument callback that opens the blocked-selling dialog on the held fragment under the tag
 * "eventSellingBlocked" and returns Unit.
 */
package selling;

import com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment;

import common.Unit;
import app.dialog3.BuyingSellingBlockedDialog;
import tasks.Function0;

public final class EventSellingBlockedAction implements Function0<Unit> {
    public final SelectTicketTypeFragment fragment;

    public EventSellingBlockedAction(final SelectTicketTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Using the child fragment manager ties the dialog to this fragment rather than to its
        // activity.
        new BuyingSellingBlockedDialog(false, null).show(this.fragment.getChildFragmentManager(), "eventSellingBlocked");
        return Unit.INSTANCE;
    }
}
