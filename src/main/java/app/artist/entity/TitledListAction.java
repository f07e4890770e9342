/*
 * Serves two composable lambdas from one class, selected by kind. Kind 0 treats title as a String
 * and items as a List, and renders ArtistGridKt.ArtistGrid with onSelect. Other kinds treat items
 * as an androidx.lifecycle.F_2 and pass title, that owner and onSelect to a3.k_2.a. The fields are
 * typed Object so both shapes fit, and a wrong pairing fails only when invoked.
 */
package app.artist.entity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import L0.L0_2;

// Renders the titled grid or the lifecycle-bound content, selected by kind.
public final class TitledListAction implements Function2 {
    public final int kind;
    /**
     * Holds a List for kind 0 and an androidx.lifecycle.F_2 for any other kind.
     */
    public final Object items;
    public final Function1 onSelect;
    public final Object title;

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
        switch (kind) {
            case 0:
                String title = (String) this.title;
                List items = (List) this.items;
                L0.h_2 composer2 = (L0.h_2) composer;
                ((java.lang.Number) changed).intValue();
                callback = L0_2.a(1);
                // ArtistGrid takes the L0_2 value and the composer before title, items and
                // callback, unlike the call in the other branch.
                ArtistGridKt.ArtistGrid(callback, composer2, title, items, onSelect);
                return Unit.INSTANCE;
            default:
                androidx.lifecycle.F_2 owner = (androidx.lifecycle.F_2) this.items;
                L0.h_2 composer3 = (L0.h_2) composer;
                ((java.lang.Number) changed).intValue();
                callback = L0_2.a(7);
                // Here title stays an Object, so any type reaches a3.k_2.a uncast, and the
                // composer comes second to last.
                a3.k_2.a(this.title, owner, onSelect, composer3, callback);
                return Unit.INSTANCE;
        }
    }
}
