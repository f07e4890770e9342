package app.event.alerts;

import com.dallaza.android.core.model.event.Event;

import java.util.List;
import java.util.Objects;

import app.autobuy3.AutoBuyEntryPoint;
import app.eventrouter.EventContentCallbacks;
import app.follow.FollowTarget;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import scrolling.ScrollState;
import sorting.EventSortState;
import tasks.Function2;

/**
 * Replays EvleZaSection with the values captured at construction, whenever the composer
 * calls back with itself and an Integer.
 */
public final class EventScreenContent implements Function2 {
    public final EltaRioState $actions;
    public final EventSortState $colors;
    public final int $defaultFlags;
    public final Event $event;
    public final EventContentCallbacks $eventState;
    public final boolean $isError;
    public final boolean $isLoading;
    public final List $items;
    public final FollowTarget $navigator;
    public final AutoBuyEntryPoint $onBack;
    public final Function1 $onItemClick;
    public final Function1 $onOpenOptions;
    public final ScrollState $scrollStateHolder;
    public final boolean $showHeader;
    public final int $$changed;
    public final int $$changed1;

    public EventScreenContent(Event event, EltaRioState eltaRioState, FollowTarget followTarget, AutoBuyEntryPoint autoBuyEntryPoint, EventContentCallbacks eventContentCallbacks, boolean z, boolean z2, EventSortState eventSortState, ScrollState scrollState, List list, boolean z3, Function1 function1, Function1 function12, int i, int i2, int i3) {
        this.$event = event;
        this.$actions = eltaRioState;
        this.$navigator = followTarget;
        this.$onBack = autoBuyEntryPoint;
        this.$eventState = eventContentCallbacks;
        this.$isLoading = z;
        this.$isError = z2;
        this.$colors = eventSortState;
        this.$scrollStateHolder = scrollState;
        this.$items = list;
        this.$showHeader = z3;
        this.$onItemClick = function1;
        this.$onOpenOptions = function12;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$defaultFlags = i3;
    }

    @Override

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null Integer throws here, and its value is otherwise unused.
        Objects.requireNonNull((Integer) obj2);
        // Arguments follow EvleZaSection's parameter order. The list holds three booleans
        // and two Function1 values, so swapping two of the same type still compiles. Only the
        // first mask gets bit 1 OR-ed in. The second goes through updateChangedFlags unchanged,
        // and $defaultFlags is passed as captured.
        EvleZaKt.EvleZaSection(this.$event, this.$actions, this.$navigator, this.$onBack, this.$eventState, this.$isLoading, this.$isError, this.$colors, this.$scrollStateHolder, this.$items, this.$showHeader, this.$onItemClick, this.$onOpenOptions, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), ComposerUtils.updateChangedFlags(this.$$changed1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
