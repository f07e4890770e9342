/*
 * Calls SignInComposables.showEmailInput again with a captured email, loading flag, sign-in error
 * and three callbacks, supplying only the Composer and a changed mask fixed at 1. The values are
 * fixed at construction, so showing a changed email or error needs a new instance.
 */
package app.signin;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ToggleComposable implements Function2 {
    public final String email;
    public final boolean loading;
    public final SignInViewModel.SignInError error;
    public final Function1 onEmailChanged;
    public final Function0 onSubmit;
    public final Function0 onBack;

    public ToggleComposable(String email, boolean loading, SignInViewModel.SignInError error, Function1 onEmailChanged, Function0 onSubmit, Function0 onBack, int changed) {
        this.email = email;
        this.loading = loading;
        this.error = error;
        this.onEmailChanged = onEmailChanged;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        String emailText = this.email;
        boolean isLoading = this.loading;
        SignInViewModel.SignInError signInError = this.error;
        Function1 emailChangedAction = this.onEmailChanged;
        // onSubmit and onBack are both Function0, so their position alone decides which one
        // showEmailInput runs for each action.
        SignInComposables.showEmailInput(emailText, isLoading, signInError, emailChangedAction, this.onSubmit, this.onBack, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
