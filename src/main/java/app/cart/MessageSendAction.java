/*
 * Kind-selected no-argument callback. Kind 0 sets a MutableState flag to false. Any other kind
 * takes the view model from a SendMessageFragment and hands a new SendContinuation for it to
 * Hw.g_2.c. Every branch returns Unit.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.conversations.ui.reply.SendMessageFragment;
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel;
import com.dallaza.android.feature.conversations.ui.reply.SendContinuation;

public final class MessageSendAction implements Function0 {
    private final int kind;
    private final Object target;

    public MessageSendAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // The view model is read from the fragment at invoke time, not at construction, so
                // whichever view model the fragment returns then is used.
                SendMessageViewModel viewModel = ((SendMessageFragment) this.target).getViewModel();
                // Called with the view model's scope, its repository's dispatcher, null, the
                // SendContinuation built with the view model and a null second argument, and the
                // literal 2.
                Hw.g_2.c(
                    ViewModelKt.getViewModelScope(viewModel),
                    viewModel.repository.dispatcher,
                    null,
                    new SendContinuation(viewModel, null),
                    2
                );
                return Unit.INSTANCE;
        }
    }
}
