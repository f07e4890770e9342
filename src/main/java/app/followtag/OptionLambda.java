/*
 * Replays AddEventToInterestedButtonKt.InterestedButtonContent with a captured ButtonState, its
 * AddEventToInterestedButtonViewModel, an enabled flag and the h_2 from invoke's first argument.
 */
package app.followtag;

import L0.L0_2;
import L0.h_2;

import lv.o_2;

import Wu.D_2;

public final class OptionLambda implements o_2 {
    public final int changedBits;
    public final boolean enabled;
    public final AddEventToInterestedButtonViewModel.ButtonState option;
    public final AddEventToInterestedButtonViewModel state;

    public OptionLambda(AddEventToInterestedButtonViewModel.ButtonState buttonState, AddEventToInterestedButtonViewModel addEventToInterestedButtonViewModel, boolean z, int i) {
        this.option = buttonState;
        this.state = addEventToInterestedButtonViewModel;
        this.enabled = z;
        // changedBits is kept as given, and the lowest bit is added only when invoke calls
        // through, so 10 reaches L0_2.a as 11.
        this.changedBits = i;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        AddEventToInterestedButtonKt.InterestedButtonContent(this.option, this.state, this.enabled, composer, L0_2.a(this.changedBits | 1));
        return D_2.a;
    }
}
