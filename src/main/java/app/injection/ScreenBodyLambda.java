/*
 * A restart callback that calls ResendCodeButton again with the captured duration and content
 * callback, using flags built from 1 so the lowest bit forces the body to run.
 */
package app.injection;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenBodyLambda implements Function2 {
    public final long durationMillis;
    public final Function0 content;

    public ScreenBodyLambda(int changed, long durationMillis, Function0 content) {
        this.durationMillis = durationMillis;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The incoming changed value is cast and dereferenced but plays no part in the flags
        // passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SmsCodeScreenKt.ResendCodeButton(flags, this.durationMillis, composer, this.content);
        return Unit.INSTANCE;
    }
}
