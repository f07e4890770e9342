/*
 * Replays IxviTorSheets.showResaleSheet on the captured owner with the captured id and action when
 * invoked with a Composer and an Integer.
 */
package app.ixvitor;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import com.dallaza.android.core.model.id.ID;

import lv.Function0;
import lv.Function2;

public final class IdActionComposable implements Function2 {
    public final IxviTorSheets owner;
    public final ID id;
    public final Function0 action;
    public final int flags;

    public IdActionComposable(IxviTorSheets owner, ID id, Function0 action, int flags) {
        this.owner = owner;
        this.id = id;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).intValue();
        // Bit 0 of the captured flags is forced on before they are passed through L0_2.a; for
        // example, 6 becomes 7 and 7 stays 7.
        int changedFlags = L0_2.a(flags | 1);
        owner.showResaleSheet(id, action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
