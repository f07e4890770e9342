package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Replays FollowOrganizerBrandButton with the arguments captured at construction, so the same call
 * can be made again later.
 */
public final class TicketCardContent implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final ID listingId;
    public final Function1 onClick;
    public final FollowOrganizerButtonViewModel state;

    public TicketCardContent(Modifier modifier, ID id, Function1 function1, FollowOrganizerButtonViewModel followOrganizerButtonViewModel, int i, int i2) {
        this.modifier = modifier;
        this.listingId = id;
        this.onClick = function1;
        this.state = followOrganizerButtonViewModel;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always added to the captured change flags, e.g. 6 becomes 7. Default flags pass
        // through unchanged.
        FollowOrganizerBrandButtonKt.FollowOrganizerBrandButton(this.modifier, this.listingId, this.onClick, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
