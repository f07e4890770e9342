/*
 * A restart callback that calls SmallButton again with the captured modifier and props, on the
 * given composer, with the stored changed bits and default mask.
 */
package ui.button;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableCallLambda implements Function2 {
    public final ButtonProps state;

    public final Modifier modifier;
    /**
     * The changed bits from the first call; they form the base of the flags on each re-invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableCallLambda(Modifier modifier, ButtonProps buttonProps, int changedFlags, int defaultFlags) {
        this.state = buttonProps;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // ORing in 1 sets the lowest bit so SmallButton runs its body; defaultFlags is forwarded
        // as captured, and the changed argument passed to invoke is only cast and dereferenced.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SmallButtonsKt.SmallButton(this.modifier, this.state, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
