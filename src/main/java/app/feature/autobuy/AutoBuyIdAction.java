/*
 * A zero-argument callback serving two flows, chosen by which constructor ran and so set kind.
 * Kind 0 may record a copy-email click on the transfer view model and then hands the stored text
 * to onId. Kind 1 passes a created event's ID to onId and then runs a follow-up action.
 */
package app.feature.autobuy;

import stdlib.Unit;

import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import app.hilt.sell.CopyEmailClickedCoroutine;
import app.hilt.sell.TransferEmailInstructionsViewModel;

import com.dallaza.android.core.model.id.ID;

import coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import newevent.ui.DuplicateCheckState;

import tasks.Function0;

public final class AutoBuyIdAction implements Function0 {
    public final int kind;
    /**
     * Holds the view model for kind 0 and the created-event state for kind 1, so it is typed as
     * Object and cast in invoke.
     */
    public final Object source;
    public final Function1 onId;
    /**
     * Holds the copied text for kind 0 and a Function0 follow-up for kind 1; invoke casts it
     * according to kind.
     */
    public final Object onDone;

    public AutoBuyIdAction(TransferEmailInstructionsViewModel viewModel, Function1 onId, String text) {
        this.kind = 0;
        this.source = viewModel;
        this.onId = onId;
        this.onDone = text;
    }

    public AutoBuyIdAction(Function1 onId, DuplicateCheckState.EventCreated eventCreated, Function0 onDone) {
        this.kind = 1;
        this.onId = onId;
        this.source = eventCreated;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                TransferEmailInstructionsViewModel transferEmailInstructionsViewModel = (TransferEmailInstructionsViewModel) source;
                String text = (String) onDone;
                // The copy-email coroutine is only launched up to API level 32.
                if (Build.VERSION.SDK_INT <= 32) {
                    // The launch is not awaited, so onId below runs at once, without waiting for
                    // the coroutine to finish.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(transferEmailInstructionsViewModel), transferEmailInstructionsViewModel.dispatcherProvider.dispatcher, null, new CopyEmailClickedCoroutine(transferEmailInstructionsViewModel, null), 2);
                }
                onId.invoke(text);
                return Unit.INSTANCE;
            default:
                DuplicateCheckState.EventCreated eventCreated = (DuplicateCheckState.EventCreated) source;
                Function0 function0 = (Function0) onDone;
                ID eventId = eventCreated.eventId;
                // onId gets the event's ID before the follow-up runs, so the ID is delivered
                // first.
                onId.invoke(eventId);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
