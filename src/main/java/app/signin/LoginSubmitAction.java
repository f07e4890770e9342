/*
 * Reads the current name, email, password and consent from four states at the moment it runs, and
 * passes them together to onSubmit.
 */
package app.signin;

import lang.Unit;

import runtime.MutableState;

import tasks.Callback1;
import tasks.Function0;

public final class LoginSubmitAction implements Function0 {
    public final Callback1 onSubmit;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState consentState;

    public LoginSubmitAction(Callback1 onSubmit, MutableState nameState, MutableState emailState, MutableState passwordState, MutableState consentState) {
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.consentState = consentState;
    }

    @Override
    public final Object invoke() {
        // The values are read at invoke time, not at construction, so edits made after the action
        // was built are included.
        String name = (String) this.nameState.getValue();
        String email = (String) this.emailState.getValue();
        String password = (String) this.passwordState.getValue();
        Boolean consent = (Boolean) this.consentState.getValue();
        // If the consent state holds null, unboxing throws NullPointerException before onSubmit is
        // reached.
        consent.booleanValue();
        this.onSubmit.invoke(name, email, password, consent);
        return Unit.INSTANCE;
    }
}
