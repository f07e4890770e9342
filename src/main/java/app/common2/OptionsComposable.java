package app.common2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

import options.DeepLinkResolver;

public final class OptionsComposable implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final List $items;
    public final Modifier $modifier;
    public final Set $selectedIds;
    public final DeepLinkResolver $state;

    /**
     * Values go to optionsComposable in constructor order. The composer and the flags are appended
     * in invoke.
     */
    public OptionsComposable(Set set, boolean z10, List list, DeepLinkResolver deepLinkResolver, Modifier modifier, int i10) {
        this.$selectedIds = set;
        this.$enabled = z10;
        this.$items = list;
        this.$state = deepLinkResolver;
        this.$modifier = modifier;
        this.$$changed = i10;
    }

    /**
     * obj must be an Composer and obj2 an Integer, or a ClassCastException is thrown.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on a copy of the captured flags each call; $$changed is never modified.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposablesKt.optionsComposable(this.$selectedIds, this.$enabled, this.$items, this.$state, this.$modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
