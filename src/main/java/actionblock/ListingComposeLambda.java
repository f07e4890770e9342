/*
 * Holds a feed item and three callbacks so a composable slot can render ActionBlockPromptKt's
 * sibling banner later: invoke takes the composer and passes the stored values to
 * ActionBlockBannerKt.actionBlockBanner, then returns Unit.
 */
package actionblock;

import runtime.Composer;
import runtime.ComposerUtils;
import base.Unit;
import app.listing2.FeedBlock;
import kotlin.jvm.functions.Function1;
import tasks.Function2;

public final class ListingComposeLambda implements Function2 {
    public final FeedBlock.Item item;
    public final Function1 onClick;
    public final Function2 onAction;
    public final Function1 onEvent;

    public ListingComposeLambda(FeedBlock.Item item, Function1 onClick, Function2 onAction, Function1 onEvent, int changed) {
        this.item = item;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onEvent = onEvent;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer p0 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed value never reaches the banner. The flags come from
        // updateChangedFlags(9) on every call, and the cast above throws ClassCastException if the
        // second argument is not an Integer.
        int b = ComposerUtils.updateChangedFlags(9);
        ActionBlockBannerKt.actionBlockBanner(this.item, this.onClick, this.onAction, this.onEvent, p0, b);
        return Unit.INSTANCE;
    }
}
