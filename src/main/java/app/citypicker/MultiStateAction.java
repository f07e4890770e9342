package app.citypicker;

import kotlinx.coroutines.BuildersKt;

import android.app.Activity;

import app.analytics.events.ErrorReporter;
import app.eventtype2.AvailableTicketsCoroutine;
import app.signin.GoogleSignInCoroutine;
import app.signin.SignInViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Kind decides how first, second and third are cast, so callers must pass them in the matching
 * order.
 */
public final class MultiStateAction implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public MultiStateAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                // Exactly one of the three states ends true, unless two arguments are the same
                // state.
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(Boolean.FALSE);
                mutableState3.setValue(Boolean.FALSE);
                break;
            case 1:
                SignInViewModel signInViewModel = (SignInViewModel) this.first;
                Activity activity = (Activity) this.second;
                ErrorReporter.FlowKind flowKind = (ErrorReporter.FlowKind) this.third;
                // The coroutine takes the flow kind before the activity, the reverse of the field
                // order.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(signInViewModel), signInViewModel.authClient.dispatcher, null, new GoogleSignInCoroutine(signInViewModel, flowKind, activity, null), 2, null);
                break;
            default:
                EventTypeViewModel eventTypeViewModel = (EventTypeViewModel) this.first;
                ID eventId = (ID) this.second;
                ID eventTypeId = (ID) this.third;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(eventTypeViewModel), eventTypeViewModel.dispatchers.dispatcher, null, new AvailableTicketsCoroutine(eventTypeViewModel, eventId, eventTypeId, null), 2, null);
                // Kinds other than 0 and 1 land here; requestSellOption runs after the BuildersKt.launch
                // call returns, with the same IDs.
                eventTypeViewModel.requestSellOption(eventId, eventTypeId);
                break;
        }
        return Unit.INSTANCE;
    }
}
