/*
 * Captures the arguments of a ComposablesKt.optionsComposable call: the Set, boolean, List,
 * DeepLinkResolver and modifier. Invoke replays them in that order with the composer passed to it
 * and flags from $$changed.
 */
package app.common2;

import L0.L0_2;

import Wu.D_2;

import java.util.List;
import java.util.Set;

import options.DeepLinkResolver;

public final class OptionsComposable implements lv.o_2 {
    public final int $$changed;
    public final boolean $enabled;
    public final List $items;
    public final androidx.compose.ui.d_2 $modifier;
    public final Set $selectedIds;
    public final DeepLinkResolver $state;

    public OptionsComposable(Set set, boolean z10, List list, DeepLinkResolver deepLinkResolver, androidx.compose.ui.d_2 modifier, int i10) {
        this.$selectedIds = set;
        this.$enabled = z10;
        this.$items = list;
        this.$state = deepLinkResolver;
        this.$modifier = modifier;
        this.$$changed = i10;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit, so a stored 0 reaches L0_2.a as 1 and a stored 8 reaches
        // it as 9.
        int iUpdateChangedFlags = L0_2.a(this.$$changed | 1);
        ComposablesKt.optionsComposable(this.$selectedIds, this.$enabled, this.$items, this.$state, this.$modifier, composer, iUpdateChangedFlags);
        return D_2.a;
    }
}
