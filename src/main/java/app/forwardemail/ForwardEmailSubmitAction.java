/*
 * Click action that marks a MutableState flag true and then hands the step's email address to the
 * selection callback.
 */
package app.forwardemail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardEmailSubmitAction implements Function0 {
    public final MutableState state;
    public final Function1 onSelected;
    public final ForwardEmailViewModel.ScreenState.EmailStep argument;

    public ForwardEmailSubmitAction(Function1 onSelected, ForwardEmailViewModel.ScreenState.EmailStep argument, MutableState state) {
        this.onSelected = onSelected;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The flag is set before the callback runs, so anything the callback reads from this state
        // already sees true.
        this.state.setValue(Boolean.valueOf(true));
        this.onSelected.invoke(this.argument.getEmailAddress());
        return Unit.INSTANCE;
    }
}
