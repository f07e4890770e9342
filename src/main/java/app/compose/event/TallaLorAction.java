/*
 * A Function0 where kind selects the action. Kind 0 passes the target TallaLorInfo to the
 * callback. Any other kind first calls the callback with true, then launches a ResetContinuation
 * coroutine in the SignUpViewModel's scope on its IO dispatcher.
 */
package app.compose.event;

import androidx.lifecycle.ViewModelKt;

import app.signin.ResetContinuation;
import app.signin.SignUpViewModel;

import com.dallaza.android.core.model.event.TallaLorInfo;

import common.Unit;
import coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class TallaLorAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object target;

    /**
     * The parameter order differs from the field order: the Object becomes the target and the
     * Function1 the callback.
     */
    public TallaLorAction(int i, Object obj, Function1 function) {
        this.kind = i;
        this.callback = function;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TallaLorInfo tallaLorInfo = (TallaLorInfo) this.target;
                this.callback.invoke(tallaLorInfo);
                return Unit.INSTANCE;
            }
            default: {
                SignUpViewModel signUpViewModel = (SignUpViewModel) this.target;
                // The callback runs synchronously before the launch, so the true value is
                // delivered before the reset coroutine is started.
                this.callback.invoke(Boolean.TRUE);
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(signUpViewModel), signUpViewModel.dispatchers.io, null,
                        new ResetContinuation(signUpViewModel, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
