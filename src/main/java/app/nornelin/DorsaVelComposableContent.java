/*
 * Captures every argument of one OrganizerEntityScreen call, plus its changed flags, so the same
 * call can be repeated later with a new composer; invoke supplies that composer and returns D_2.a.
 */
package app.nornelin;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import app.follow.FollowTarget;
import app.tracking2.TrackingSinks;

import Wu.D_2;

public final class DorsaVelComposableContent implements lv.o_2 {

    public final TrackingSinks tracking;
    public final ID id;
    public final Function1 onItemClick;
    public final lv.a_2 onBack;
    public final lv.a_2 onShare;
    public final FollowTarget followTarget;
    public final Function1 onFollowChange;
    public final OrganizerEntityViewModel viewModel;
    /**
     * Flags from the original call; invoke ORs in bit 0 before passing them on.
     */
    public final int changed;

    public DorsaVelComposableContent(TrackingSinks trackingSinks, ID id, Function1 function1, lv.a_2 function0, lv.a_2 function02, FollowTarget followTarget, Function1 function12, OrganizerEntityViewModel organizerEntityViewModel, int i) {
        this.tracking = trackingSinks;
        this.id = id;
        this.onItemClick = function1;
        this.onBack = function0;
        this.onShare = function02;
        this.followTarget = followTarget;
        this.onFollowChange = function12;
        this.viewModel = organizerEntityViewModel;
        this.changed = i;
    }

    // Recomposition entry: calls the screen again with updated changed flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast here; the Integer cast on the second fails fast on a wrong type,
        // and its value is not otherwise used.
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 turns a stored value of 6 into 7 before L0.L0_2.a sees it.
        int changedFlags = L0.L0_2.a(this.changed | 1);
        OrganizerEntityScreenKt.OrganizerEntityScreen(this.tracking, this.id, this.onItemClick, this.onBack, this.onShare, this.followTarget, this.onFollowChange, this.viewModel, composer, changedFlags);
        return D_2.a;
    }
}
