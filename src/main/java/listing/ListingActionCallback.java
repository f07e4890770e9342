package listing;

import app.support.EventState;

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

public final class ListingActionCallback
implements lv.a_2 {
    public final Object target;
    public final int kind;

    public ListingActionCallback(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // kind 0 sets an L0.n0_2 target to true. Any other kind emits TalriTro on an
        // EventTypeViewModel target. The target type must match kind, or the cast fails.
        switch (this.kind) {
            default: {
                ((EventTypeViewModel)this.target).eventStates.emit((Object)EventState.EventStateCanceled.TalriTro);
                return Wu.D_2.a;
            }
            case 0: 
        }
        ((L0.n0_2)this.target).setValue(Boolean.TRUE);
        return Wu.D_2.a;
    }
}
