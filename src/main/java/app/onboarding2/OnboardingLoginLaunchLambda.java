package app.onboarding2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OnboardingLoginLaunchLambda implements Function0 {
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
    public final Object invoke() {
        // The submit and the delay that calls onDone are handed separately to BuildersKt.launch with the
        // same scope. Nothing here ties onDone to the submit's result.
        OnboardingAccountSubmit launch = new OnboardingAccountSubmit(this.loginRequest, email, null);
        BuildersKt.launch$default(scope, null, null, launch, 3, null);
        OnboardingAccountDelay launch2 = new OnboardingAccountDelay(this.onDone, null);
        BuildersKt.launch$default(scope, null, null, launch2, 3, null);
        return Unit.INSTANCE;
    }
}
