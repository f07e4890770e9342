/*
 * Holds three click actions behind one Function0, picked by kind. Kind 0 reports a feed entry's
 * key and value to a two-argument callback. Kind 1 starts a FollowingFollowersViewModel with a
 * string. Any other kind forwards an EventType to EventTypeViewModel.onSellTicketClicked.
 */
package app.compose.event;

import app.listing2.FeedBlock;
import app.profile.events.FollowingFollowersViewModel;

import com.dallaza.android.core.model.event.EventType;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import common.Unit;
import tasks.Function0;
import tasks.Function2;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FeedBlock.Entry entry = (FeedBlock.Entry) this.target;
                Function2 function2 = (Function2) this.argument;
                String str = entry.key;
                // An entry with a null key produces no callback at all, while a null value is
                // still passed through.
                if (str != null) {
                    function2.invoke(str, entry.value);
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((FollowingFollowersViewModel) this.target).start((String) this.argument);
                return Unit.INSTANCE;
            default: {
                EventTypeViewModel eventTypeViewModel = (EventTypeViewModel) this.target;
                EventTypeViewModel.onSellTicketClicked((EventType) this.argument, eventTypeViewModel);
                return Unit.INSTANCE;
            }
        }
    }
}
