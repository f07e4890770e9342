/*
 * Captures the sign-up form's inputs and calls SignUpScreen.SignUpForm again with them for a given
 * Composer. The inputs are four text values, the current error, the loading and enabled flags, and
 * three callbacks. The fields never change after construction, so every call shows the same
 * values.
 */
package app.signin;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Callback1;
import tasks.Function0;
import tasks.Function2;

public final class LoginFormComposable implements Function2 {
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String password;
    public final SignUpViewModel.SignUpError error;
    public final boolean loading;
    public final boolean enabled;
    public final Function0 onBack;
    /**
     * Unlike the Function0 callbacks beside it, onSubmit receives the form values.
     * LoginSubmitAction calls it with name, email, password and consent.
     */
    public final Callback1 onSubmit;
    public final Function0 onLogin;
    public final int changed;

    public LoginFormComposable(String firstName, String lastName, String email, String password, SignUpViewModel.SignUpError error, boolean loading, boolean enabled, Function0 onBack, Callback1 onSubmit, Function0 onLogin, int changed) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.error = error;
        this.loading = loading;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onLogin = onLogin;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        String firstNameText = this.firstName;
        String lastNameText = this.lastName;
        String emailText = this.email;
        String passwordText = this.password;
        SignUpViewModel.SignUpError signUpError = this.error;
        boolean isLoading = this.loading;
        boolean isEnabled = this.enabled;
        Function0 backAction = this.onBack;
        Callback1 submitAction = this.onSubmit;
        // The changed mask gets bit 0 set, so 8 becomes 9. The four strings must stay in first
        // name, last name, email, password order because they share one type.
        SignUpScreen.SignUpForm(firstNameText, lastNameText, emailText, passwordText, signUpError, isLoading, isEnabled, backAction, submitAction, this.onLogin, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
