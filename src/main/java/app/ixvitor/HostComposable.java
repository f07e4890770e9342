package app.ixvitor;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import lv.Function0;
import lv.Function2;

/**
 * Passes host, action and modifier to IxviTorBottomSheet in the order they were captured. A
 * null second argument throws at getClass().
 */
public final class HostComposable implements Function2 {
    public final IxviTorRequest host;
    public final Function0 action;
    public final IxviTorViewModel modifier;
    public final int flags;

    public HostComposable(IxviTorRequest host, Function0 action, IxviTorViewModel modifier, int flags) {
        this.host = host;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // Stored flags 4 are passed on as 5.
        int changedFlags = L0_2.a(flags | 1);
        IxviTorBottomSheetKt.IxviTorBottomSheet(host, action, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
