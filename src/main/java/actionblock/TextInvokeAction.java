/*
 * Defers a one-argument callback until invoked. It then passes the callback the bound feed item's
 * text and returns Unit.
 */
package actionblock;

import base.Unit;
import app.listing2.FeedBlock;
import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class TextInvokeAction implements Function0 {
    public final Function1 callback;
    public final FeedBlock.Item item;

    public TextInvokeAction(Function1 callback, FeedBlock.Item item) {
        this.callback = callback;
        this.item = item;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        // The text is read when invoke runs, not when the action is built.
        String text = this.item.text;
        this.callback.invoke(text);
        return Unit.INSTANCE;
    }
}
