package app.citypicker;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.dallaza.android.core.model.id.ID;

import originalprice.OriginalPriceViewModel;

import kotlin.jvm.functions.Function0;

public final class SetFlagsAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object ticketId;

    public SetFlagsAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.ticketId = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Kind 0 clears owner before setting ticketId, so if both are one state it ends true;
        // other kinds post the ID.
        if (i != 0) {
            ((OriginalPriceViewModel) this.owner).ticketIdState.postEvent((ID) this.ticketId);
        } else {
            ((MutableState) this.owner).setValue(Boolean.FALSE);
            ((MutableState) this.ticketId).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
