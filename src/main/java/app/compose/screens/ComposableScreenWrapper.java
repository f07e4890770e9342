/*
 * Only the data and the confirm callback are kept from construction. Invoke passes them to
 * BundleEltaRioDialog along with the Composer it receives as its first argument.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;


import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows BundleEltaRioDialog with the captured data and confirm
 * callback.
 */
public final class ComposableScreenWrapper implements Function2 {
    public final BundleEltaRioDialogData data;
    public final Function0 onConfirm;
    public ComposableScreenWrapper(BundleEltaRioDialogData data, Function0 onConfirm, int i) {
        this.data = data;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerObject, Object identityObject) {
        Composer composerObj = (Composer)composerObject;
        ((Integer)identityObject).intValue();
        // The flags are computed from the constant 1, so they do not vary between invocations or
        // with the constructor's int argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        BundleEltaRioDialogKt.BundleEltaRioDialog(data, onConfirm, composerObj, changedFlags);
        return Unit.INSTANCE;
    }
}
