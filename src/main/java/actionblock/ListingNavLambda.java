/*
 * Captures a feed item with a click callback and an action callback. When called with a composer,
 * it renders ActionBlockPromptKt.actionBlockPrompt from them and returns Unit.
 */
package actionblock;

import runtime.Composer;
import runtime.ComposerUtils;
import base.Unit;
import app.listing2.FeedBlock;
import kotlin.jvm.functions.Function1;
import tasks.Function2;

public final class ListingNavLambda implements Function2 {
    public final FeedBlock.Item item;
    public final Function1 onClick;
    public final Function2 onAction;

    public ListingNavLambda(FeedBlock.Item item, Function1 onClick, Function2 onAction, int changed) {
        this.item = item;
        this.onClick = onClick;
        this.onAction = onAction;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer p0 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are always built from the constant 9, so the Integer the caller passes as the
        // second argument has no effect on them.
        int b = ComposerUtils.updateChangedFlags(9);
        ActionBlockPromptKt.actionBlockPrompt(this.item, this.onClick, this.onAction, p0, b);
        return Unit.INSTANCE;
    }
}
