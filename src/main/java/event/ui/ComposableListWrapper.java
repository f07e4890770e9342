/*
 * Replays a FeedItemsKt.ReactionRow call. It passes the captured click callback, reaction list,
 * item-click callback and item id, in that order, together with the current composer and
 * L0_2.a(7).
 */
package event.ui;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import lv.o_2;

public final class ComposableListWrapper implements o_2 {
    public final lv.a_2 onClick;
    public final long itemId;
    public final ArrayList items;
    public final Function1 onItemClick;

    public ComposableListWrapper(lv.a_2 function0, ArrayList arrayList, Function1 function1, long j, int i) {
        this.onClick = function0;
        this.items = arrayList;
        this.onItemClick = function1;
        this.itemId = j;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        h_2 composer1 = (h_2) composer;
        FeedItemsKt.ReactionRow(this.onClick, this.items, this.onItemClick, this.itemId, composer1, L0_2.a(7));
        return D_2.a;
    }
}
