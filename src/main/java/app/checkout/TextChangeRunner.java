/*
 * Passes the email from a UserDetailsResult.Success view state to a text-change callback when
 * invoked.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.payment2.UserDetailsResult;

import kotlin.jvm.functions.Function1;

public final class TextChangeRunner implements Function0 {
    public final Function1 onTextChanged;
    public final UserDetailsResult.Success viewState;

    public TextChangeRunner(Function1 onTextChanged, UserDetailsResult.Success viewState) {
        this.onTextChanged = onTextChanged;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // getEmail is read at call time from the view state captured at construction. A newer view
        // state is seen only if a new runner is built.
        onTextChanged.invoke(viewState.getEmail());
        return Unit.INSTANCE;
    }
}
