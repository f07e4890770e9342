/*
 * Calls SignUpScreen.SignUpContent again with a captured email, flow kind, sign-up and back
 * callbacks and a SignUpViewModel. Each call supplies only the Composer, and the changed mask is
 * fixed at 1.
 */
package app.signin;

import app.analytics.events.ErrorReporter;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class LoginPanelComposable implements Function2 {
    public final String email;
    public final ErrorReporter.FlowKind flowKind;
    public final Function1 onSignedUp;
    public final Function0 onBack;
    /**
     * The same view model instance is used on every call, so state held in it carries over.
     */
    public final SignUpViewModel viewModel;

    public LoginPanelComposable(String email, ErrorReporter.FlowKind flowKind, Function1 onSignedUp, Function0 onBack, SignUpViewModel viewModel, int changed) {
        this.email = email;
        this.flowKind = flowKind;
        this.onSignedUp = onSignedUp;
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        SignUpViewModel signUpViewModel = this.viewModel;
        SignUpScreen.SignUpContent(this.email, this.flowKind, this.onSignedUp, this.onBack, signUpViewModel, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
