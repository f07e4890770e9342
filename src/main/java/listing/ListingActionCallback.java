package listing;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.support.EventState;

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

public final class ListingActionCallback
implements Function0 {
    public final Object target;
    public final int kind;

    public ListingActionCallback(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // kind 0 sets an MutableState target to true. Any other kind emits TalriTro on an
        // EventTypeViewModel target. The target type must match kind, or the cast fails.
        switch (this.kind) {
            default: {
                ((EventTypeViewModel)this.target).eventStates.emit((Object)EventState.EventStateCanceled.TalriTro);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ((MutableState)this.target).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
