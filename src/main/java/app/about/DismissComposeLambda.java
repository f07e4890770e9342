/*
 * Composable-lambda wrapper that renders FeedbackKt.SuccessContent with the captured dismiss
 * callback and returns Unit.
 */
package app.about;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import tasks.Function0;
import tasks.Function2;

public final class DismissComposeLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onDismiss;

    public DismissComposeLambda(int changedFlags, Function0 onDismiss) {
        this.$onDismiss = onDismiss;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        // The stored flags are ORed with 1 and run through updateChangedFlags, so 2 becomes 3
        // before the update. The flags go first and the composer second.
        FeedbackKt.SuccessContent(ComposerUtils.updateChangedFlags(this.$$changed | 1), composer1, this.$onDismiss);
        return Unit.INSTANCE;
    }
}
