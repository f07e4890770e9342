/*
 * Re-invokes FeedbackPromptView.FeedbackPrompt with its captured modifier, two click callbacks and
 * two flag values. It does this as a composable lambda that takes a Composer and an Integer it
 * does not read.
 */
package app.compose.event;

import androidx.compose.ui.Modifier;

import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposeWrapper implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onGoodClick;
    public final Function0 $onBadClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeWrapper(Modifier modifier, Function0 function0, Function0 function02, int i, int i10) {
        this.$modifier = modifier;
        this.$onGoodClick = function0;
        this.$onBadClick = function02;
        this.changedFlags = i;
        this.defaultFlags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).getClass();
        // The stored changed flags get their lowest bit set before updateChangedFlags, so 4
        // becomes 5 and 5 stays 5; defaultFlags pass through untouched.
        int z = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        FeedbackPromptView.FeedbackPrompt(this.$modifier, this.$onGoodClick, this.$onBadClick, composer, z, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
