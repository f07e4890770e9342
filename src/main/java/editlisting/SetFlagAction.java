package editlisting;

import coroutines.BuildersKt;
import runtime.MutableState;
import base.Unit;
import androidx.lifecycle.ViewModelKt;
import app.norvenia.NorveNiaViewModel;
import app.norvenia.ReloadAction;
import tasks.Function0;

/**
 * variant 0 sets the flag to true and variants 1 and 2 both set it to false. Any other variant
 * reloads NorveNiaViewModel, so target must be that type.
 */
public final class SetFlagAction implements Function0 {
    /**
     * The target's runtime type must match this value, or the cast in invoke throws
     * ClassCastException.
     */
    public final int variant;
    public final Object target;

    public SetFlagAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                NorveNiaViewModel norveNiaViewModel = (NorveNiaViewModel) this.target;
                // The ReloadAction is launched in the view model's scope with its dispatchers.io
                // as context, so no reload work runs on the calling thread inside invoke.
                BuildersKt.launch(ViewModelKt.getViewModelScope(norveNiaViewModel), norveNiaViewModel.dispatchers.io, null, new ReloadAction(norveNiaViewModel, null, null), 2);
                return Unit.INSTANCE;
        }
    }
}
