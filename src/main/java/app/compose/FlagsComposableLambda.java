/*
 * Re-calls VenueListSection.showVenueList with the captured title, arrow flag, items and click
 * handler. The first invoke argument is used as the h_2 composer and the second is ignored.
 */
package app.compose;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lv.o_2;

public final class FlagsComposableLambda implements o_2 {
    public final String $title;
    public final Boolean $arrow;
    public final List $items;
    public final Function1 $onClick;
    public final int $$changed;
    public final int $$changed1;

    public FlagsComposableLambda(String str, Boolean flag, List list, Function1 function1, int i, int i2) {
        this.$title = str;
        this.$arrow = flag;
        this.$items = list;
        this.$onClick = function1;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        // Bit 0 is set on $$changed before it goes through L0_2.a, so 6 becomes 7 and 7 stays 7.
        // $$changed1 is passed on unchanged.
        VenueListSection.showVenueList(this.$title, this.$arrow, this.$items, this.$onClick, composer, L0_2.a(this.$$changed | 1), this.$$changed1);
        return D_2.a;
    }
}
