/*
 * Handles a save action on the transfer instructions. It reads the e-mail address from the state
 * object and, only when one exists, launches the e-mail copy coroutine in the view model's scope.
 * It then reports the address to onSaved and writes the stored text into the mutable state.
 */
package app.event.ui;

import composition.MutableState;
import coroutines.BuildersKt;
import core.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import sell.flow.transferfirst.EmailCopyCoroutine;
import sell.flow.transferfirst.TransferFirstInstructionsViewModel;
import tasks.Function0;

public final class SaveActionInvoker implements Function0 {
    public final TransferFirstInstructionsViewModel.State viewModel;
    public final TransferFirstInstructionsViewModel state;
    public final Function1 onSaved;
    public final String text;
    public final MutableState flow;

    public SaveActionInvoker(TransferFirstInstructionsViewModel.State viewModel, TransferFirstInstructionsViewModel state, Function1 onSaved, String text, MutableState flow) {
        this.viewModel = viewModel;
        this.state = state;
        this.onSaved = onSaved;
        this.text = text;
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        String emailAddress = viewModel.emailAddress;
        // Nothing happens while no e-mail address is available.
        if (emailAddress != null) {
            TransferFirstInstructionsViewModel state1 = state;
            state1.getClass();
            // The coroutine runs on the view model's own dispatcher and is launched without
            // waiting, so onSaved and the state update below can run before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(state1), state1.dispatchers.dispatcher, null, new EmailCopyCoroutine(state1, null), 2);
            onSaved.invoke(emailAddress);
            // The state is written last, after the callback has already received the address.
            flow.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
