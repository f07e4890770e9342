/*
 * Replays FollowOrganizerBrandButtonKt.FollowOrganizerBrandButton with a captured modifier,
 * listing ID, click callback and FollowOrganizerButtonViewModel. It uses the h_2 that invoke
 * receives as its first argument.
 */
package app.followtag;

import L0.L0_2;
import L0.h_2;

import androidx.compose.ui.d_2;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import lv.o_2;

import Wu.D_2;

public final class TicketCardContent implements o_2 {
    public final int changedBits;
    public final int defaultBits;
    public final d_2 modifier;
    public final ID listingId;
    public final Function1 onClick;
    public final FollowOrganizerButtonViewModel state;

    public TicketCardContent(d_2 modifier, ID id, Function1 function1, FollowOrganizerButtonViewModel followOrganizerButtonViewModel, int i, int i2) {
        this.modifier = modifier;
        this.listingId = id;
        this.onClick = function1;
        this.state = followOrganizerButtonViewModel;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an h_2 throws ClassCastException here.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on changedBits before L0_2.a, so 4 becomes 5, and defaultBits is passed as
        // stored.
        FollowOrganizerBrandButtonKt.FollowOrganizerBrandButton(this.modifier, this.listingId, this.onClick, this.state, composer, L0_2.a(this.changedBits | 1), this.defaultBits);
        return D_2.a;
    }
}
