/*
 * Replays ConfirmAutoBuyScreenKt.ErrorContent with a saved content action and flags each time it
 * is invoked with a composer.
 */
package app.autobuy;

public final class ComposeFlagWrapper implements lv.o_2 {
    public final lv.a_2 content;
    public final int flags;

    public ComposeFlagWrapper(
            final int flags,
            final lv.a_2 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // Bit 0 is ORed into the saved flags, so 2 becomes 3, before L0.L0_2.a; the incoming flag
        // is ignored.
        ConfirmAutoBuyScreenKt.ErrorContent(L0.L0_2.a(flags | 1), (L0.h_2) composer, content);
        return Wu.D_2.a;
    }
}
