/*
 * Redraws SignInComposables.showSignInForm from a fixed snapshot of sign-in state and callbacks,
 * as a two-argument callback whose first argument is the composer. The eleven form arguments are
 * held in final fields set at construction, so each call draws with the same values. Only the
 * composer comes from the call.
 */
package app.signin;

import L0.L0_2;
import app.deeplink.FeatureToggles;
import fetch.LoginAction;
import kotlin.jvm.functions.Function1;

public final class ClientWrapper implements lv.o_2 {
    public final LoginAction loginAction;
    public final SignInViewModel.SignInError error;
    public final String email;
    public final boolean loading;
    public final String message;
    public final lv.a_2 onEmailClick;
    public final lv.a_2 onSubmit;
    public final lv.a_2 onCancel;
    public final Function1 onEmailChange;
    public final FeatureToggles featureToggles;
    public final lv.a_2 onSignInComplete;
    /**
     * Change bits captured from the caller. invoke sets bit 0 on them before passing them through
     * L0_2.a; for example, 4 becomes 5.
     */
    public final int changed;

    public ClientWrapper(LoginAction loginAction,
                         SignInViewModel.SignInError error,
                         String email,
                         boolean loading,
                         String message,
                         lv.a_2 onEmailClick,
                         lv.a_2 onSubmit,
                         lv.a_2 onCancel,
                         Function1 onEmailChange,
                         FeatureToggles featureToggles,
                         lv.a_2 onSignInComplete,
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
        // Only p1 is read; p2 plays no part in the call.
        L0.h_2 composer = (L0.h_2) p1;
        int changedFlags = L0_2.a(this.changed | 1);
        SignInComposables.showSignInForm(this.loginAction, this.error, this.email, this.loading, this.message, this.onEmailClick, this.onSubmit, this.onCancel, this.onEmailChange, this.featureToggles, this.onSignInComplete, composer, changedFlags);
        return Wu.D_2.a;
    }
}
