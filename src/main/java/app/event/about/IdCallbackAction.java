/*
 * A no-argument action that reads an ID from its stored target and passes it to the stored
 * callback, returning Unit. The type code chosen at construction decides how target is cast before
 * the ID is read.
 */
package app.event.about;

import common.Unit;

import com.dallaza.android.core.model.event.OrganizerBrand;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

public final class IdCallbackAction implements Function0 {
    // 0: target is an organizer brand visual state, otherwise an organizer brand
    public final int type;
    public final Function1 callback;
    public final Object target;

    public IdCallbackAction(int i, Object obj, Function1 function1) {
        this.type = i;
        this.callback = function1;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Type 0 reads the organizerBrand of an AboutViewModel.OrganizerBrandVisualState; every
        // other value casts target straight to OrganizerBrand, so a target of the wrong kind fails
        // with ClassCastException.
        switch (this.type) {
            case 0:
                ID id = ((AboutViewModel.OrganizerBrandVisualState) this.target).organizerBrand.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            default:
                ID id2 = ((OrganizerBrand) this.target).getId();
                this.callback.invoke(id2);
                return Unit.INSTANCE;
        }
    }
}
