/*
 * Binds a two-argument callback to a feed item and a string, so the call can run later as a
 * no-argument action.
 */
package actionblock;

import base.Unit;
import app.listing2.FeedBlock;
import tasks.Function0;
import tasks.Function2;

public final class StringPairAction implements Function0 {
    public final Function2 callback;
    public final FeedBlock.Item item;
    public final String value;

    public StringPairAction(Function2 callback, FeedBlock.Item item, String value) {
        this.callback = callback;
        this.item = item;
        this.value = value;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        String text = this.value;
        String id = this.item.text;
        // The callback receives the item's text first and the stored value second.
        this.callback.invoke(id, text);
        return Unit.INSTANCE;
    }
}
