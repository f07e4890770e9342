/*
 * A restart callback that calls SmsCodeScreen again with the captured title, timeout, source,
 * success and failure callbacks and SmsCodeViewModel, on the composer given to invoke.
 */
package app.injection;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.analytics.events.VerificationSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final String title;
    public final long timeoutMillis;

    public final VerificationSource scope;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final SmsCodeViewModel viewModel;

    /**
     * The changed parameter is accepted but not stored; every call forwards flags derived from 1
     * instead.
     */
    public ScreenContentLambda(String title, long timeoutMillis, VerificationSource scope, Function0 onSuccess, Function0 onFailure, SmsCodeViewModel viewModel, int changed) {
        this.title = title;
        this.timeoutMillis = timeoutMillis;
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Setting the lowest bit makes SmsCodeScreen run its body on this call; the caller's
        // changed value is only cast and dereferenced.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SmsCodeScreenKt.SmsCodeScreen(this.title, this.timeoutMillis, this.scope, this.onSuccess, this.onFailure, this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
