/*
 * Binds a two-argument callback to a feed item and a string value. On invoke it calls the callback
 * with the item's text first and the value second, then returns Unit.
 */
package actionblock;

import base.Unit;
import app.listing2.FeedBlock;
import tasks.Function0;
import tasks.Function2;

public final class TitledPairAction implements Function0 {
    public final Function2 callback;
    public final FeedBlock.Item feedItem;
    public final String value;

    public TitledPairAction(Function2 callback, FeedBlock.Item feedItem, String value) {
        this.callback = callback;
        this.feedItem = feedItem;
        this.value = value;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        String item = this.value;
        String str = this.feedItem.text;
        // Argument order matters: text, then value.
        this.callback.invoke(str, item);
        return Unit.INSTANCE;
    }
}
