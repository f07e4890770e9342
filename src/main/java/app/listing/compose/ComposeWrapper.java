/*
 * Forwards a Composer call to TicketRowsKt.showDefaultCard with the stored action and a flag
 * derived from 1.
 */
package app.listing.compose;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

import base.Unit;

public final class ComposeWrapper implements Function2 {

    public final Function0 action;

    public ComposeWrapper(int handler, Function0 listener) {
        this.action = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();

        // The second argument is cast to Integer, so any other type throws, but its value is never
        // used; the flag always comes from mask 1.
        int mask = 1;
        int flag = ComposerUtils.changedFlags(mask);

        TicketRowsKt.showDefaultCard(flag, (Composer) p1, action);
        return Unit.INSTANCE;
    }
}
