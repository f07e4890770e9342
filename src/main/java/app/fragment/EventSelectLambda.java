/*
 * A Function0 holding two view model actions picked by kind. Kind 0 posts a navigation event for a
 * TallaLorInfo's id on an EvleZaViewModel. Any other kind launches developer sign-in in a
 * SignInViewModel's scope on its IO dispatcher. The viewModel and argument fields must match the
 * kind, since invoke casts them.
 */
package app.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.analytics.events.ErrorReporter;
import app.signin.SignInAsDeveloperCoroutine;
import app.signin.SignInViewModel;
import app.support.Event2;

import com.dallaza.android.core.model.event.TallaLorInfo;

import common.Unit;
import coroutines.CoroutineBuilders;
import tasks.Function0;

public final class EventSelectLambda implements Function0 {
    public final int kind;
    public final ViewModel viewModel;
    public final Object argument;

    public EventSelectLambda(int i, ViewModel viewModel, Object obj) {
        this.kind = i;
        this.viewModel = viewModel;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                EvleZaViewModel evleZaViewModel = (EvleZaViewModel) this.viewModel;
                TallaLorInfo tallaLorInfo = (TallaLorInfo) this.argument;
                // Each call wraps the id in a new Event2, so a repeated click on the same tile
                // still sets a new object on the state.
                evleZaViewModel.eventNavigation.setValue(new Event2<>(tallaLorInfo.getId()));
                return Unit.INSTANCE;
            }
            default: {
                SignInViewModel signInViewModel = (SignInViewModel) this.viewModel;
                ErrorReporter.FlowKind flowKind = (ErrorReporter.FlowKind) this.argument;
                // The flow kind is captured into the coroutine at click time, and the coroutine
                // runs on the IO dispatcher until the view model scope ends.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(signInViewModel), signInViewModel.dispatchers.io, null,
                        new SignInAsDeveloperCoroutine(signInViewModel, flowKind, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
