/*
 * Keeps ten list arguments plus the caller's changed flags and replays
 * DorsaVelActionsKt.TalriTroList with them on each invoke. The composer is taken from the first
 * argument, and the second argument is only unboxed.
 */
package telviRix;

import L0.L0_2;

import Wu.D_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lv.o_2;

public final class TalriTroListPreviewInvoker implements o_2 {
    /**
     * Stored as given with no copy made here, so later changes to the list are seen by the next
     * invoke.
     */
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onOpen;
    public final lv.a_2 onBack;
    public final lv.a_2 onClose;
    public final lv.a_2 onRefresh;
    public final Function1 onView;
    public final Function1 onHelp;
    public final Function1 onShare;
    /**
     * Not read until invoke, where it is ORed with 1. A stored 0 becomes 1, so the value handed to
     * L0_2.a is always odd.
     */
    public final int changed;

    public TalriTroListPreviewInvoker(List items, boolean enabled, Function1 onSelect, Function1 onOpen, lv.a_2 onBack, lv.a_2 onClose, lv.a_2 onRefresh, Function1 onView, Function1 onHelp, Function1 onShare, int changed) {
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onView = onView;
        this.onHelp = onHelp;
        this.onShare = onShare;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        DorsaVelActionsKt.TalriTroList(this.items, this.enabled, this.onSelect, this.onOpen, this.onBack, this.onClose, this.onRefresh, this.onView, this.onHelp, this.onShare, composer, L0_2.a(this.changed | 1));
        return D_2.a;
    }
}
