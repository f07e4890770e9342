package telviRix;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class TalriTroListPreviewInvoker implements Function2 {
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onOpen;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onRefresh;
    public final Function1 onView;
    public final Function1 onHelp;
    public final Function1 onShare;
    public final int changed;

    /**
     * Every argument is stored, including changed, which is reused on each invoke.
     */
    public TalriTroListPreviewInvoker(List items, boolean enabled, Function1 onSelect, Function1 onOpen, Function0 onBack, Function0 onClose, Function0 onRefresh, Function1 onView, Function1 onHelp, Function1 onShare, int changed) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs 1 into the captured flags, for example changed 2 becomes 3. The composer's own
        // changed argument is unboxed and ignored.
        DorsaVelActionsKt.TalriTroList(this.items, this.enabled, this.onSelect, this.onOpen, this.onBack, this.onClose, this.onRefresh, this.onView, this.onHelp, this.onShare, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
