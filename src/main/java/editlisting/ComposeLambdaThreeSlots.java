/*
 * Captures the additional-info content state, padding, a callback and three actions, so a
 * composable slot can render DateRangeFilter.FilterForm later. The changed value given at
 * construction is kept and folded into the flags on every invoke.
 */
package editlisting;

import runtime.Composer;
import runtime.ComposerUtils;
import base.Unit;
import layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import tasks.Function0;
import tasks.Function2;

public final class ComposeLambdaThreeSlots implements Function2 {

    public final AdditionalInfoViewModel.UiState.Content content;

    public final PaddingValues paddingValues;

    public final Function1 callback;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    /**
     * Kept only so invoke can OR it with 1. Unlike the other fields, it is a flag word and is not
     * content passed through to the form.
     */
    public final int changed;

    public ComposeLambdaThreeSlots(AdditionalInfoViewModel.UiState.Content content, PaddingValues paddingValues, Function1 callback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.content = content;
        this.paddingValues = paddingValues;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: a stored changed of 6 becomes 6 | 1 = 7 before updateChangedFlags runs, while 7
        // stays 7. The second argument is unboxed above, so a null there throws
        // NullPointerException.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        DateRangeFilter.FilterForm(this.content, this.paddingValues, this.callback, this.firstAction, this.secondAction, this.thirdAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
