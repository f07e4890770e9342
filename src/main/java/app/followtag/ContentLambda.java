/*
 * Replays a call to FollowTagButtonKt.FollowTagButton with a captured modifier, listing ID, click
 * callback and FollowTagButtonViewModel. It uses the h_2 that invoke receives as its first
 * argument.
 */
package app.followtag;

import L0.L0_2;
import L0.h_2;

import androidx.compose.ui.d_2;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import lv.o_2;

import Wu.D_2;

public final class ContentLambda implements o_2 {
    public final int changedBits;
    public final d_2 modifier;
    public final ID listingId;
    public final Function1 onClick;
    public final FollowTagButtonViewModel viewModel;

    public ContentLambda(d_2 modifier, ID id, Function1 function1, FollowTagButtonViewModel followTagButtonViewModel, int i) {
        this.modifier = modifier;
        this.listingId = id;
        this.onClick = function1;
        this.viewModel = followTagButtonViewModel;
        this.changedBits = i;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type throws ClassCastException, and a null or non-Integer
        // second argument fails on unboxing.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into changedBits sets its lowest bit before L0_2.a, so 0 gives 1 and 6 gives 7.
        FollowTagButtonKt.FollowTagButton(this.modifier, this.listingId, this.onClick, this.viewModel, composer, L0_2.a(this.changedBits | 1));
        return D_2.a;
    }
}
