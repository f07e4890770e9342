/*
 * Packages two no-argument actions, a one-argument callback and the delete-confirmation view
 * model, so a composable slot can render DeleteListingDialogKt.DeleteListingConfirmationDialog
 * later. invoke casts its first argument to the composer and forwards everything with flags it
 * derives itself.
 */
package editlisting;

import base.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposeContentLambda implements Function2 {

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final Function1 callback;

    public final DeleteListingConfirmationViewModel viewModel;

    public ComposeContentLambda(Function0 primaryAction, Function0 secondaryAction, Function1 callback, DeleteListingConfirmationViewModel viewModel, int changed) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed value is not used: updateChangedFlags(1) is called each time. A
        // non-Integer second argument fails the cast above with ClassCastException.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
        DeleteListingDialogKt.DeleteListingConfirmationDialog(this.primaryAction, this.secondaryAction, this.callback, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
