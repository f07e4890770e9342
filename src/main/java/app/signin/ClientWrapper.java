package app.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.deeplink.FeatureToggles;
import fetch.LoginAction;
import kotlin.jvm.functions.Function1;

/**
 * Captures every argument of showSignInForm so the form can be recomposed later from the stored
 * values alone.
 */
public final class ClientWrapper implements Function2 {
    public final LoginAction loginAction;
    public final SignInViewModel.SignInError error;
    public final String email;
    public final boolean loading;
    public final String message;
    public final Function0 onEmailClick;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function1 onEmailChange;
    public final FeatureToggles featureToggles;
    public final Function0 onSignInComplete;
    public final int changed;

    public ClientWrapper(LoginAction loginAction,
                         SignInViewModel.SignInError error,
                         String email,
                         boolean loading,
                         String message,
                         Function0 onEmailClick,
                         Function0 onSubmit,
                         Function0 onCancel,
                         Function1 onEmailChange,
                         FeatureToggles featureToggles,
                         Function0 onSignInComplete,
                         int changed) {
        this.loginAction = loginAction;
        this.error = error;
        this.email = email;
        this.loading = loading;
        this.message = message;
        this.onEmailClick = onEmailClick;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onEmailChange = onEmailChange;
        this.featureToggles = featureToggles;
        this.onSignInComplete = onSignInComplete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Sets the lowest bit of the stored flags before passing them through RecomposeScopeImplKt.updateChangedFlags. The other
        // fields are forwarded unchanged, in showSignInForm's parameter order. The second invoke
        // argument is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SignInComposables.showSignInForm(this.loginAction, this.error, this.email, this.loading, this.message, this.onEmailClick, this.onSubmit, this.onCancel, this.onEmailChange, this.featureToggles, this.onSignInComplete, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
