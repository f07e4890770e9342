/*
 * Lets the event-tile list composable be re-run as a two-argument function. The first argument
 * serves as the h_2 composer and the second is not read.
 */
package app.compose;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lv.o_2;

/**
 * Re-calls TallaLorListSection.showEventTiles with the captured tag, items, click handler and
 * content.
 */
public final class TextListComposableAlt implements o_2 {
    public final String $tag;
    public final List $items;
    public final Function1 $onClick;
    public final o_2 $content;

    public TextListComposableAlt(String str, List list, Function1 function1, o_2 function2, int i) {
        this.$tag = str;
        this.$items = list;
        this.$onClick = function1;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        // Every call forwards the same fixed L0_2.a(1), so only the supplied composer changes
        // between calls.
        TallaLorListSection.showEventTiles(this.$tag, this.$items, this.$onClick, this.$content, composer, L0_2.a(1));
        return D_2.a;
    }
}
