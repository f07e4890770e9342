/*
 * Composable-lambda wrapper that captures a title and six callbacks and, when invoked with a
 * composer, renders AboutKt.AboutBottomSheet with them and returns Unit.
 */
package app.about;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import tasks.Function0;
import tasks.Function2;

public final class BankComposeLambda implements Function2 {

    public final String title;
    public final Function0 onCancel;
    public final Function0 onBrowse;
    public final Function0 onEdit;
    public final Function0 onCopy;
    public final Function0 onOpenSettings;
    public final Function0 onShowConfirm;

    public BankComposeLambda(String title, Function0 onCancel, Function0 onBrowse, Function0 onEdit, Function0 onCopy, Function0 onOpenSettings, Function0 onShowConfirm, int changedFlags) {
        this.title = title;
        this.onCancel = onCancel;
        this.onBrowse = onBrowse;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onOpenSettings = onOpenSettings;
        this.onShowConfirm = onShowConfirm;
    }

    /**
     * Called with a Composer and a boxed int; the composer is cast, so any other first argument
     * throws ClassCastException.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        // The flags passed to the sheet come from the constant 49 run through updateChangedFlags,
        // independent of the changed argument.
        int changedFlags = ComposerUtils.updateChangedFlags(49);
        AboutKt.AboutBottomSheet(title, onCancel, onBrowse, onEdit, onCopy, onOpenSettings, onShowConfirm, composer1, changedFlags);
        return Unit.INSTANCE;
    }
}
