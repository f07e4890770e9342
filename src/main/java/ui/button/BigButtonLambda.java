/*
 * A restart callback that calls BigButton again with the captured modifier, props and default
 * mask, on the composer passed to invoke.
 */
package ui.button;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BigButtonLambda implements Function2 {
    public final ButtonProps state;

    public final Modifier modifier;
    /**
     * The changed bits of the original call, reused each time this callback runs.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public BigButtonLambda(Modifier modifier, ButtonProps buttonProps, int changedFlags, int defaultFlags) {
        this.state = buttonProps;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // ORing 1 into the stored bits sets the lowest bit, which forces BigButton to run its
        // body; the caller's changed value is only cast and dereferenced.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BigButtonsKt.BigButton(this.modifier, this.state, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
