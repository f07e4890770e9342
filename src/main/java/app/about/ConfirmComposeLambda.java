/*
 * Composable-lambda wrapper that renders FeedbackKt.ErrorContent with the captured confirm
 * callback.
 */
package app.about;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import tasks.Function0;
import tasks.Function2;

public final class ConfirmComposeLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onConfirm;

    public ConfirmComposeLambda(int changedFlags, Function0 onConfirm) {
        this.$onConfirm = onConfirm;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, so 0 becomes 1. The flags go
        // first, then the composer, then the callback.
        FeedbackKt.ErrorContent(ComposerUtils.updateChangedFlags(this.$$changed | 1), composer1, this.$onConfirm);
        return Unit.INSTANCE;
    }
}
