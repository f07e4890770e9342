package app.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWithIndex implements Function2 {
    public final String message;
    public final int iconRes;
    public final Function0 onClick;

    /**
     * The last argument is never stored, and invoke always passes 1 instead. The index argument
     * becomes iconRes.
     */
    public ComposableWithIndex(String value, int index, Function0 callback, int modifier) {
        this.message = value;
        this.iconRes = index;
        this.onClick = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order differs from the constructor's, with onClick ahead of iconRes.
        SignInComposables.showIconMessage(this.message, this.onClick, this.iconRes, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
