package collection.entity.viewmodel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

/**
 * Holds every argument of CollectionEntityScreen so that invoke can repeat the call with identical
 * values.
 */
public final class ListingScreenComposable
implements Function2 {
    public final TrackingSinks navigator;
    public final String searchQuery;
    public final ID listingId;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final CollectionEntityViewModel filterState;
    public final int flags;

    public ListingScreenComposable(TrackingSinks trackingSinks, String string, ID iD, Function1 function1, Function1 function12, Function0 function0, Function0 function02, CollectionEntityViewModel collectionEntityViewModel, int n) {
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
        // The first invoke argument must be an Composer. The second is only checked to be a Number.
        object = (Composer)object;
        ((Number)object2).intValue();
        // flags is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags. For example, flags 0 gives 1 and flags 8 gives 9.
        object2 = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
        CollectionEntityScreenKt.CollectionEntityScreen(this.navigator, this.searchQuery, this.listingId, this.onSelect, this.onDismiss, this.onBack, this.onConfirm, this.filterState, (Composer)object, (int)object2);
        return Unit.INSTANCE;
    }
}
