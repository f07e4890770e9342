package app.artist.entity;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Renders the titled grid or the lifecycle-bound content, selected by kind.
public final class TitledListAction implements Function2 {
    public final int kind;
    public final Object items;
    public final Function1 onSelect;
    public final Object title;

    /**
     * For kind 0, title must be a String and items a List. Otherwise items must be an
     * LifecycleOwner, and title is passed on as it is.
     */
    public TitledListAction(Object title, Object items, Function1 onSelect, int changed, int kind) {
        super();
        this.kind = kind;
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int callback;
        // Each branch casts its own fields, so a kind that does not match the stored types throws
        // ClassCastException.
        switch (kind) {
            case 0:
                String title = (String) this.title;
                List items = (List) this.items;
                Composer composer2 = (Composer) composer;
                ((java.lang.Number) changed).intValue();
                callback = RecomposeScopeImplKt.updateChangedFlags(1);
                ArtistGridKt.ArtistGrid(callback, composer2, title, items, onSelect);
                return Unit.INSTANCE;
            default:
                LifecycleOwner owner = (LifecycleOwner) this.items;
                Composer composer3 = (Composer) composer;
                ((java.lang.Number) changed).intValue();
                // This branch builds its flag from 7, not from 1 as the grid branch does.
                callback = RecomposeScopeImplKt.updateChangedFlags(7);
                a3.k_2.a(this.title, owner, onSelect, composer3, callback);
                return Unit.INSTANCE;
        }
    }
}
