package app.onboarding2;

import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavController;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.onboarding.OnboardingViewModel;

import network.PostRequest;
import network.RequestHeaders;
import app.onboarding.LoginOrSignupCoroutine;
import state.ReplayIdValue;
import app.tracking2.TrackingSinks;

/**
 * Runs one of two actions chosen by actionId, which depends on the constructor used. Fields are
 * held as Object and cast back in invoke, and their names fit only the first form.
 */
public final class OnboardingLoginLambda implements Function0 {
    // selects which captured action invoke() runs
    public final int actionId;
    public final Object appContainer;
    public final Object eventState;
    public final Object loginRequest;
    public final Object userSession;
    public final Object onComplete;
    public final CoroutineScope scope;

    public OnboardingLoginLambda(SnackbarHostState loginRequest, CoroutineScope scope, OnboardingViewModel eventState, String userSession, Function0 onComplete, TrackingSinks appContainer) {
        actionId = 0;
        this.appContainer = appContainer;
        this.eventState = eventState;
        this.scope = scope;
        this.loginRequest = loginRequest;
        this.userSession = userSession;
        this.onComplete = onComplete;
    }

    /**
     * Sets actionId 1. Here appContainer holds the PostRequest, eventState the NavController,
     * loginRequest the MutableState, userSession the headers and onComplete the F_2.
     */
    public OnboardingLoginLambda(CoroutineScope scope, PostRequest appContainer, NavController eventState, MutableState loginRequest, RequestHeaders userSession, LifecycleOwner onComplete) {
        actionId = 1;
        this.scope = scope;
        this.appContainer = appContainer;
        this.eventState = eventState;
        this.loginRequest = loginRequest;
        this.userSession = userSession;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                TrackingSinks appContainer = (TrackingSinks) this.appContainer;
                OnboardingViewModel eventState = (OnboardingViewModel) this.eventState;
                SnackbarHostState loginRequest = (SnackbarHostState) this.loginRequest;
                String userSession = (String) this.userSession;
                Function0 onComplete = (Function0) this.onComplete;
                // The click is logged even when eventState is null. Only the login step is
                // skipped.
                appContainer.sinks.rudderStackEvent.invoke(kotlin.collections.CollectionsKt.listOf("rudder_event"), "Onboarding Account Login Clicked", Xu.B_2.b);
                if (eventState == null) {
                    return Unit.INSTANCE;
                }
                // The login step keeps this.scope. The coroutine wrapping it goes to BuildersKt.launch with
                // the view model's scope and main dispatcher.
                OnboardingLoginLaunchLambda loginOrSignup = new OnboardingLoginLaunchLambda(loginRequest, this.scope, userSession, onComplete);
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(eventState), eventState.dispatchers.main, null, new LoginOrSignupCoroutine(eventState, loginOrSignup, null), 2, null);
                return Unit.INSTANCE;
            default:
                // Any other id: ReplayIdValue goes to the captured scope, with no dispatcher
                // passed.
                BuildersKt.launch$default(this.scope,
                        null,
                        null,
                        new ReplayIdValue((PostRequest) this.appContainer, (NavController) this.eventState,
                        (MutableState) this.loginRequest, (RequestHeaders) this.userSession,
                        (LifecycleOwner) this.onComplete, null),
                        3, null);
                return Unit.INSTANCE;
        }
    }
}
