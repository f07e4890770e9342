/*
 * Holds the enabled flag, options, selected set and select handler for JobHolder.SelectionPanel,
 * and draws that panel again on each call with a composer.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import java.util.Set;
import lv.Function2;

public final class SelectionPanelLambda implements Function2 {
    public final boolean enabled;
    public final SelectionOptions options;
    public final Set selected;
    public final DeepLinkResolver onSelect;
    public final int flags;

    public SelectionPanelLambda(boolean enabled, SelectionOptions options, Set selected, DeepLinkResolver onSelect, int flags) {
        this.enabled = enabled;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // Example: flags 4 becomes 5 before L0_2.a.
        int bits = L0_2.a(flags | 1);
        JobHolder.SelectionPanel(enabled, options, selected, onSelect, c, bits);
        return Unit.INSTANCE;
    }
}
