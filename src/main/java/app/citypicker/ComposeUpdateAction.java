/*
 * Two-argument function that repeats a SnackbarHostKt.LabeledIconRow call with the captured flag,
 * text, icon and a_2 action, plus the h_2 composer passed first.
 */
package app.citypicker;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.a_2;
import lv.o_2;

public final class ComposeUpdateAction implements o_2 {
    public final Integer icon;
    public final a_2 onClick;
    public final int changed;
    public final boolean owner;
    public final String selected;

    public ComposeUpdateAction(boolean z, String str, Integer num, a_2 function0, int i) {
        this.owner = z;
        this.selected = str;
        this.icon = num;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 $composer = (h_2) obj;
        ((Integer) obj2).getClass();
        // The changed flags are passed as changed | 1 through L0_2.a, so 0 becomes 1; the Integer
        // argument is not read.
        SnackbarHostKt.LabeledIconRow(this.owner, this.selected, this.icon, this.onClick, $composer, L0_2.a(this.changed | 1));
        return D_2.a;
    }
}
