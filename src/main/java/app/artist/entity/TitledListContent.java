/*
 * Stores a title, a list of items and a click callback. On each invoke with a composer, it renders
 * ArtistGridKt.ArtistGrid with them, passing L0_2.a(1) first and the composer second, in the order
 * ArtistGrid takes them.
 */
package app.artist.entity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import L0.L0_2;

public final class TitledListContent implements Function2 {
    public final List items;
    public final Function1 onClick;
    public final String title;

    public TitledListContent(int changed, String title, List items, Function1 onClick) {
        super();
        this.title = title;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L0.h_2 composer2 = (L0.h_2) composer;
        ((java.lang.Number) changed).intValue();
        ArtistGridKt.ArtistGrid(L0_2.a(1), composer2, title, items, onClick);
        return Unit.INSTANCE;
    }
}
