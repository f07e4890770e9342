/*
 * Runs the account submit for the login flow. invoke starts two coroutines in the captured scope:
 * one calls OnboardingAccountSubmit with the snackbar host state and email, and the other calls
 * OnboardingAccountDelay with onDone. invoke returns once both are launched, without waiting for
 * either.
 */
package app.onboarding2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OnboardingLoginLaunchLambda implements Function0<Unit> {
    public final CoroutineScope scope;
    public final SnackbarHostState loginRequest;
    public final String email;
    public final Function0 onDone;

    public OnboardingLoginLaunchLambda(SnackbarHostState loginRequest, CoroutineScope scope, String email, Function0 onDone) {
        this.scope = scope;
        this.loginRequest = loginRequest;
        this.email = email;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        // The submit and the delay that calls onDone are handed separately to BuildersKt.launch with the
        // same scope. Nothing here ties onDone to the submit's result.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> launch = (s, c) -> OnboardingAccountSubmitKt.OnboardingAccountSubmit(this.loginRequest, email, c);
        // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context;
        // DEFAULT start schedules it at once.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, launch);
        // Started second, but the two coroutines run concurrently, so launch order sets no
        // finishing order.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> launch2 = (s, c) -> OnboardingAccountDelayKt.OnboardingAccountDelay(this.onDone, c);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, launch2);
        return Unit.INSTANCE;
    }
}
