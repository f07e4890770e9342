/*
 * Repeats Thumbnail with a captured String and action each time it is invoked with a Composer and
 * an Integer.
 */
package app.event.alerts;

import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class TextActionSection implements Function2 {
    public final String $description;
    public final Function0 $onClick;
    public final int $$changed;

    /**
     * The mask comes first in the constructor but last in the call.
     */
    public TextActionSection(int i, String str, Function0 function0) {
        this.$description = str;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is OR-ed into the mask before updateChangedFlags, so 0 becomes 1.
        ThumbnailKt.Thumbnail(this.$description, this.$onClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
