/*
 * Wraps a call to EventSectionView.EventSection as a two-argument composable lambda. invoke
 * ignores its Integer argument and builds changed flags from a constant. It then passes the stored
 * entry, boolean and three callbacks along with the Composer.
 */
package app.compose.event;

import app.listing2.FeedBlock;

import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ComposeBlock implements Function2 {
    public final FeedBlock.Entry $visibility;
    public final boolean $state;
    public final Function2 $onEventNameClick;
    public final Function1 $onSelectionChanged;
    public final Function2 $onEltaRioToggle;

    public ComposeBlock(FeedBlock.Entry entry, boolean z, Function2 pVar, Function1 lVar, Function2 pVar2, int i) {
        this.$visibility = entry;
        this.$state = z;
        this.$onEventNameClick = pVar;
        this.$onSelectionChanged = lVar;
        this.$onEltaRioToggle = pVar2;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).getClass();
        // The flags are built from the fixed value 9 on every call, not from the caller's Integer,
        // so each recomposition passes the same flags.
        int z = ComposerUtils.updateChangedFlags(9);
        EventSectionView.EventSection(this.$visibility, this.$state, this.$onEventNameClick, this.$onSelectionChanged, this.$onEltaRioToggle, composer, z);
        return Unit.INSTANCE;
    }
}
