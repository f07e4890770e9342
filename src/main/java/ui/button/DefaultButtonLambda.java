/*
 * A restart callback that calls Button.DefaultButton again with the captured modifier and props,
 * on the composer passed to invoke.
 */
package ui.button;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DefaultButtonLambda implements Function2 {
    public final Modifier modifier;
    public final ButtonProps state;
    /**
     * The changed bits of the original call; this callback has no default mask to forward.
     */
    public final int changedFlags;

    public DefaultButtonLambda(Modifier modifier, ButtonProps buttonProps, int changedFlags) {
        this.modifier = modifier;
        this.state = buttonProps;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // ORing in 1 sets the lowest bit so DefaultButton runs its body; the changed argument
        // given to invoke is cast and dereferenced but otherwise ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Button.DefaultButton(this.modifier, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
