/*
 * Replays AddEventToInterestedButtonKt.AddEventToInterestedButton with a captured item ID, click
 * callback, ButtonStyle and view model, plus the h_2 from invoke's first argument.
 */
package app.followtag;

import L0.L0_2;
import L0.h_2;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import lv.o_2;

import Wu.D_2;

public final class SectionLambda implements o_2 {
    public final int changedBits;
    public final int defaultBits;
    public final ID itemId;
    public final Function1 onClick;
    public final ButtonStyle state;
    public final AddEventToInterestedButtonViewModel uiState;

    public SectionLambda(ID id, Function1 function1, ButtonStyle buttonStyle, AddEventToInterestedButtonViewModel addEventToInterestedButtonViewModel, int i, int i2) {
        this.itemId = id;
        this.onClick = function1;
        this.state = buttonStyle;
        this.uiState = addEventToInterestedButtonViewModel;
        this.changedBits = i;
        // defaultBits is forwarded unchanged as the last argument, while changedBits gets bit 0
        // set first, so 2 becomes 3.
        this.defaultBits = i2;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        AddEventToInterestedButtonKt.AddEventToInterestedButton(this.itemId, this.onClick, this.state, this.uiState, composer, L0_2.a(this.changedBits | 1), this.defaultBits);
        return D_2.a;
    }
}
