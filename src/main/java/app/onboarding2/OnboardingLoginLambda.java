/*
 * Login click for the onboarding account step: invoke records the click, then, when the view model
 * is present, starts a LoginOrSignupCoroutine on the view model's scope and main dispatcher. The
 * coroutine receives an OnboardingLoginLaunchLambda that bundles the snackbar host state, the
 * caller's scope, the session string and onComplete, so the actual submit runs later through that
 * lambda.
 */
package app.onboarding2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.BuildersKt;



import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.onboarding.OnboardingViewModel;

import app.onboarding.LoginOrSignupCoroutine;
import app.tracking2.TrackingSinks;

/**
 * The account step's login click: actionId 0 is its only form. Fields are held as Object and cast
 * back in invoke.
 */
public final class OnboardingLoginLambda implements Function0<Unit> {
    // selects which captured action invoke() runs
    public final int actionId;
    public final Object appContainer;
    public final Object eventState;
    public final Object loginRequest;
    public final Object userSession;
    public final Object onComplete;
    /**
     * Kept typed, unlike the other captures, and passed as is to the launch lambda.
     */
    public final CoroutineScope scope;

    /**
     * Arguments arrive in a different order from the fields; the String userSession is passed on
     * as the email of OnboardingLoginLaunchLambda.
     */
    public OnboardingLoginLambda(SnackbarHostState loginRequest, CoroutineScope scope, OnboardingViewModel eventState, String userSession, Function0 onComplete, TrackingSinks appContainer) {
        actionId = 0;
        this.appContainer = appContainer;
        this.eventState = eventState;
        this.scope = scope;
        this.loginRequest = loginRequest;
        this.userSession = userSession;
        this.onComplete = onComplete;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionId) {
            case 0:
                TrackingSinks appContainer = (TrackingSinks) this.appContainer;
                OnboardingViewModel eventState = (OnboardingViewModel) this.eventState;
                SnackbarHostState loginRequest = (SnackbarHostState) this.loginRequest;
                String userSession = (String) this.userSession;
                Function0 onComplete = (Function0) this.onComplete;
                // The click is tracked before the null check, so it is recorded even when no view
                // model was given.
                appContainer.getOnboarding().track(kotlin.collections.CollectionsKt.listOf("rudder_event"), "Onboarding Account Login Clicked", kotlin.collections.MapsKt.emptyMap());
                // With no view model there is no scope to launch in, so invoke returns without
                // starting the login.
                if (eventState == null) {
                    return Unit.INSTANCE;
                }
                // The login step keeps this.scope. The coroutine wrapping it goes to BuildersKt.launch with
                // the view model's scope and main dispatcher.
                OnboardingLoginLaunchLambda loginOrSignup = new OnboardingLoginLaunchLambda(loginRequest, this.scope, userSession, onComplete);
                BuildersKt.launch(ViewModelKt.getViewModelScope(eventState), eventState.getDispatchers().getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginOrSignupCoroutine(eventState, loginOrSignup));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
