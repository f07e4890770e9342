/*
 * Replays AutoBuyScreen.BackButtonRow with a saved content action and flags each time it is
 * invoked with a composer.
 */
package app.autobuy;

public final class ComposeContentWrapper implements lv.o_2 {

    public final lv.a_2 content;
    public final int flags;

    public ComposeContentWrapper(final int flags,
                                  final lv.a_2 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // Saved flags get bit 0 ORed in, so 0 becomes 1, before L0.L0_2.a; the passed-in flag is
        // discarded.
        AutoBuyScreen.BackButtonRow(L0.L0_2.a(flags | 1), (L0.h_2) composer, content);
        return Wu.D_2.a;
    }
}
