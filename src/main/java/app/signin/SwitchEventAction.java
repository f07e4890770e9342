/*
 * One action with two behaviours chosen by kind. Kind 0 runs a callback only when a sign-in error
 * is CodeExpired. Any other kind launches ShowEvleZaBottomSheetAction for an event's ID in an
 * event-type view model's scope.
 */
package app.signin;

import androidx.lifecycle.ViewModelKt;

import app.eventtype2.ShowEvleZaBottomSheetAction;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import coroutines.BuildersKt;

import lang.Unit;

import tasks.Function0;

public final class SwitchEventAction implements Function0 {
    public final int kind;
    /**
     * The types of first and second depend on kind: an error and a callback for 0, and an
     * EventTypeViewModel and an Event otherwise.
     */
    public final Object first;
    public final Object second;

    public SwitchEventAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SignInViewModel.SignInError signInError = (SignInViewModel.SignInError) this.first;
                Function0 onCodeExpired = (Function0) this.second;
                if (signInError instanceof SignInViewModel.SignInError.CodeExpired) {
                    onCodeExpired.invoke();
                }
                return Unit.INSTANCE;
            default:
                EventTypeViewModel eventTypeViewModel = (EventTypeViewModel) this.first;
                // The ID is read when invoke runs, before launch. The view model's dispatcher is
                // the coroutine context, and mask 2 keeps the default start.
                ID id = ((Event) this.second).getId();
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(eventTypeViewModel), eventTypeViewModel.dispatchers.dispatcher, null, new ShowEvleZaBottomSheetAction(eventTypeViewModel, id, null, null), 2);
                return Unit.INSTANCE;
        }
    }
}
