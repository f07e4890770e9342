/*
 * Replays AutoBuyScreenKt.AutoBuyScreen with two saved IDs, a text, two callbacks and a
 * ConfigureAutoBuyViewModel each time it is invoked with a composer.
 */
package app.autobuy;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class ComposeLinkWrapper implements lv.o_2 {

    public final ID firstId;
    public final ID secondId;
    public final String text;
    public final Function1 onFirst;
    public final Function1 onSecond;
    /**
     * The ConfigureAutoBuyViewModel that AutoBuyScreen receives after both callbacks.
     */
    public final ConfigureAutoBuyViewModel config;
    public final int changedFlags;

    public ComposeLinkWrapper(final ID firstId,
                               final ID secondId,
                               final String text,
                               final Function1 onFirst,
                               final Function1 onSecond,
                               final ConfigureAutoBuyViewModel config,
                               final int changedFlags) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.text = text;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.config = config;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // The incoming flag is unboxed and dropped. The saved flags with bit 0 ORed in go through
        // L0.L0_2.a, so 8 is passed as 9. The composer is cast to L0.h_2.
        AutoBuyScreenKt.AutoBuyScreen(
                firstId,
                secondId,
                text,
                onFirst,
                onSecond,
                config,
                (L0.h_2) composer,
                L0.L0_2.a(changedFlags | 1));
        return Wu.D_2.a;
    }
}
