/*
 * A composable lambda that renders EventSectionKt.EventSection with a captured feed entry, two
 * booleans, five callbacks and a tile style. invoke takes the Composer and an Integer and discards
 * the Integer. It passes the captured values in constructor order, together with flags made from a
 * fixed constant.
 */
package app.compose.event;

import app.listing2.FeedBlock;

import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import style.EventTileStyle;
import tasks.Function2;

public final class TallaLorContent implements Function2 {
    /**
     * The feed entry, passed as the first argument to EventSection.
     */
    public final FeedBlock.Entry $state;
    /**
     * The first constructor boolean, passed second to EventSection.
     */
    public final boolean $visibility;
    /**
     * The second constructor boolean, passed third to EventSection.
     */
    public final boolean $withTrailingDivider;
    public final Function2 $onEventNameClick;
    public final Function1 $onSelectionChanged;
    public final Function2 $onEltaRioToggle;
    public final Function1 $onExpansionToggle;
    public final Function1 $onZone;
    public final EventTileStyle $tileStyle;

    public TallaLorContent(FeedBlock.Entry entry, boolean z, boolean z10, Function2 pVar, Function1 lVar, Function2 pVar2, Function1 lVar2, Function1 lVar3, EventTileStyle tallaLorStyle, int i) {
        this.$state = entry;
        this.$visibility = z;
        this.$withTrailingDivider = z10;
        this.$onEventNameClick = pVar;
        this.$onSelectionChanged = lVar;
        this.$onEltaRioToggle = pVar2;
        this.$onExpansionToggle = lVar2;
        this.$onZone = lVar3;
        this.$tileStyle = tallaLorStyle;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).getClass();
        // The flags come from the constant 134217737 on every call, independent of the caller's
        // Integer.
        int z = ComposerUtils.updateChangedFlags(134217737);
        EventSectionKt.EventSection(this.$state, this.$visibility, this.$withTrailingDivider, this.$onEventNameClick, this.$onSelectionChanged, this.$onEltaRioToggle, this.$onExpansionToggle, this.$onZone, this.$tileStyle, composer, z);
        return Unit.INSTANCE;
    }
}
