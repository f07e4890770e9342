/*
 * Captures an event type, an ID, a string and a Function1 so that invoke can call
 * EventUpdateDialogKt.EventUpdateDialog again with the L0.h_2 it is given. invoke returns
 * Wu.D_2.a.
 */
package app.tickets;

import L0.L0_2;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class CaptureIdFunctionLambda implements lv.o_2 {
    public final int $$changed;
    public final int $eventType;
    public final ID $id;
    public final String $map;
    public final Function1 $onSubmitButtonClick;

    public CaptureIdFunctionLambda(int eventType, ID id, String map, Function1 onSubmitButtonClick, int changed) {
        this.$eventType = eventType;
        this.$id = id;
        this.$map = map;
        this.$onSubmitButtonClick = onSubmitButtonClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        // $$changed | 1 always has its lowest bit set. For example, 0 becomes 1 before L0_2.a sees
        // it.
        EventUpdateDialogKt.EventUpdateDialog(this.$eventType, this.$id, this.$map, this.$onSubmitButtonClick, composer, L0_2.a(this.$$changed | 1));
        return Wu.D_2.a;
    }
}
