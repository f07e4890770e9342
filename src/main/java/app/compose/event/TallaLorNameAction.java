/*
 * A click handler that reports a feed entry's key and value to a two-argument callback, and does
 * nothing when the key is null.
 */
package app.compose.event;

import app.listing2.FeedBlock;

import common.Unit;
import tasks.Function0;
import tasks.Function2;

public final class TallaLorNameAction implements Function0 {
    public final FeedBlock.Entry $state;
    public final Function2 $onEventNameClick;

    public TallaLorNameAction(FeedBlock.Entry entry, Function2 pVar) {
        this.$state = entry;
        this.$onEventNameClick = pVar;
    }

    @Override
    public final Object invoke() {
        FeedBlock.Entry entry = this.$state;
        String str = entry.key;
        // Only the key is checked, so a null value still reaches the callback.
        if (str != null) {
            this.$onEventNameClick.invoke(str, entry.value);
        }
        return Unit.INSTANCE;
    }
}
