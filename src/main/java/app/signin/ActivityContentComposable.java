/*
 * Holds the full argument set for SignInComposables.showSignInContent and repeats that call with a
 * given Composer. The set is the activity, flow kind, login action, options list, three callbacks,
 * feature toggles and the sign-in view model. Nothing is computed: each invoke forwards the same
 * captured values in the same order, with the changed mask fixed at 1.
 */
package app.signin;

import android.app.Activity;

import app.analytics.events.ErrorReporter;

import app.deeplink.FeatureToggles;

import fetch.LoginAction;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import options.ListType;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ActivityContentComposable implements Function2 {
    public final Activity activity;
    public final ErrorReporter.FlowKind flowKind;
    public final LoginAction loginAction;
    public final ListType options;
    public final Function0 onClose;
    public final Function0 onSignedIn;
    public final Function1 onContinue;
    public final FeatureToggles featureToggles;
    /**
     * The view model is fixed at construction, so every call renders against the same
     * SignInViewModel instance and its state.
     */
    public final SignInViewModel viewModel;

    public ActivityContentComposable(Activity activity, ErrorReporter.FlowKind flowKind, LoginAction loginAction, ListType options, Function0 onClose, Function0 onSignedIn, Function1 onContinue, FeatureToggles featureToggles, SignInViewModel viewModel, int changed) {
        this.activity = activity;
        this.flowKind = flowKind;
        this.loginAction = loginAction;
        this.options = options;
        this.onClose = onClose;
        this.onSignedIn = onSignedIn;
        this.onContinue = onContinue;
        this.featureToggles = featureToggles;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // onClose and onSignedIn are both Function0 and sit side by side. Their order here decides
        // which one showSignInContent treats as which.
        SignInComposables.showSignInContent(this.activity, this.flowKind, this.loginAction, this.options, this.onClose, this.onSignedIn, this.onContinue, this.featureToggles, this.viewModel, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
