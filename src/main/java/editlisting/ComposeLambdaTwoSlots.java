/*
 * Holds two actions, a callback, two composable content lambdas and the additional-info view
 * model. When invoked with a composer, it renders DateRangeFilter.FilterScreen from them and
 * returns Unit.
 */
package editlisting;

import runtime.Composer;
import runtime.ComposerUtils;
import base.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function0;
import tasks.Function2;

public final class ComposeLambdaTwoSlots implements Function2 {

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final Function1 callback;

    public final Function2 firstContent;

    public final Function2 secondContent;

    public final AdditionalInfoViewModel viewModel;

    /**
     * The changed argument is not stored. invoke always uses updateChangedFlags(27649) instead.
     */
    public ComposeLambdaTwoSlots(Function0 primaryAction, Function0 secondaryAction, Function1 callback, Function2 firstContent, Function2 secondContent, AdditionalInfoViewModel viewModel, int changed) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.callback = callback;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.viewModel = viewModel;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The constant is the same on every call, so neither the constructor's changed value nor
        // the Integer passed in alters the flags. A non-Integer second argument still throws
        // ClassCastException at the cast above.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(27649);
        DateRangeFilter.FilterScreen(this.primaryAction, this.secondaryAction, this.callback, this.firstContent, this.secondContent, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
