/*
 * Replays owner.showResaleSheetForListing with the captured id, text and action, followed by the
 * Composer from the first argument.
 */
package app.ixvitor;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import com.dallaza.android.core.model.id.ID;

import lv.Function0;
import lv.Function2;

public final class IdTextActionComposable implements Function2 {
    public final IxviTorSheets owner;
    public final ID id;
    public final String text;
    public final Function0 action;
    public final int flags;

    public IdTextActionComposable(IxviTorSheets owner, ID id, String text, Function0 action, int flags) {
        this.owner = owner;
        this.id = id;
        this.text = text;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).intValue();
        // The captured flags gain bit 0 before L0_2.a, so 4 becomes 5.
        int changedFlags = L0_2.a(flags | 1);
        owner.showResaleSheetForListing(id, text, action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
