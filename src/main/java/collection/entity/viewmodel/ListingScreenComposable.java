/*
 * Stores the eight inputs of CollectionEntityScreenKt.CollectionEntityScreen plus flags, and each
 * invoke calls that screen with them and the L0.h_2 argument, returning Wu.D_2.a.
 */
package collection.entity.viewmodel;

import L0.L0_2;

import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class ListingScreenComposable
implements lv.o_2 {
    public final TrackingSinks navigator;
    public final String searchQuery;
    public final ID listingId;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final lv.a_2 onBack;
    public final lv.a_2 onConfirm;
    public final CollectionEntityViewModel filterState;
    public final int flags;

    /**
     * Parameters keep the same order as the CollectionEntityScreen call; onSelect and onDismiss
     * share the type Function1 and onBack and onConfirm share lv.a_2, so a swap compiles but
     * miswires them.
     */
    public ListingScreenComposable(TrackingSinks trackingSinks, String string, ID iD, Function1 function1, Function1 function12, lv.a_2 function0, lv.a_2 function02, CollectionEntityViewModel collectionEntityViewModel, int n) {
        this.navigator = trackingSinks;
        this.searchQuery = string;
        this.listingId = iD;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.onBack = function0;
        this.onConfirm = function02;
        this.filterState = collectionEntityViewModel;
        this.flags = n;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        object = (L0.h_2)object;
        ((Number)object2).intValue();
        // The boxed second argument is ignored; flags gets its lowest bit set, so 8 becomes 9,
        // before L0_2.a.
        object2 = L0_2.a(1 | this.flags);
        CollectionEntityScreenKt.CollectionEntityScreen(this.navigator, this.searchQuery, this.listingId, this.onSelect, this.onDismiss, this.onBack, this.onConfirm, this.filterState, (L0.h_2)object, (int)object2);
        return Wu.D_2.a;
    }
}
