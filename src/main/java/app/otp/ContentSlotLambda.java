/*
 * Pairs a dismiss controller with a content callback and, when called with a composer, draws
 * ClientWrapper.ContentSlot again with both.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import lv.Function0;
import lv.Function2;

public final class ContentSlotLambda implements Function2 {
    public final DismissController controller;
    public final Function0 content;
    public final int flags;

    public ContentSlotLambda(DismissController controller, Function0 content, int flags) {
        this.controller = controller;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // The stored flags are ORed with 1 before L0_2.a, so flags 0 and flags 1 both produce
        // L0_2.a(1).
        int bits = L0_2.a(flags | 1);
        ClientWrapper.ContentSlot(controller, content, c, bits);
        return Unit.INSTANCE;
    }
}
