/*
 * Repeats sectionText with a captured label and two booleans each time it is invoked with a
 * Composer and an Integer.
 */
package app.event.alerts;

import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class EventActionsSection implements Function2 {
    public final int $$changed;
    public final String $label;
    public final boolean $visible;
    public final boolean $withArrow;

    /**
     * The constructor takes the mask first and the label second, unlike the argument order of
     * sectionText.
     */
    public EventActionsSection(int i, String str, boolean z, boolean z2) {
        this.$label = str;
        this.$$changed = i;
        this.$visible = z;
        this.$withArrow = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is OR-ed into the mask before updateChangedFlags, so 0 becomes 1.
        SectionTextKt.sectionText(this.$label, this.$visible, this.$withArrow, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
