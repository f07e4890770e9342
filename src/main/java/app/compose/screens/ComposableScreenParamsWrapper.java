/*
 * Holds the dialog data, the action and dismiss callbacks, and a flags value for
 * DeleteDraftFileDialog. Each invoke casts its first argument to a Composer and calls
 * DeleteDraftFileDialog with the stored values.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ComposableScreenParamsWrapper implements Function2 {
    public final DeleteDraftFileDialogData data;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final int changed;
    public ComposableScreenParamsWrapper(DeleteDraftFileDialogData deleteDraftFileDialogData, Function1 function1, Function0 dismissAction, int i) {
        data = deleteDraftFileDialogData;
        onAction = function1;
        onDismiss = dismissAction;
        changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object integerObject) {
        Composer composerObj = (Composer)composerObject;
        ((Integer)integerObject).intValue();
        // The stored changed value is kept and its lowest bit is forced on before the update, so 6
        // becomes 7 and 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DeleteDraftFileDialogKt.DeleteDraftFileDialog(data, onAction, onDismiss, composerObj, changedFlags);
        return Unit.INSTANCE;
    }
}
