/*
 * Repeats OptionsMenuItem with a captured String, int, long and Function0 whenever it is invoked
 * with a Composer and an Integer.
 */
package app.event.alerts;

import java.util.Objects;

import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class EventDetailsSection implements Function2 {
    public final String $description;
    public final int $flags;
    public final long $leftIcon;
    public final Function0 $onClick;
    public final int $changed;

    public EventDetailsSection(String str, int i, long j, Function0 function0, int i2, int i3) {
        this.$description = str;
        this.$flags = i;
        this.$leftIcon = j;
        this.$onClick = function0;
        this.$changed = i3;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Objects.requireNonNull((Integer) obj2);
        // The mask passed on is the fixed value 7 run through updateChangedFlags, not a captured
        // value. The captured $changed goes into the last argument slot.
        EventOptionsMenuKt.OptionsMenuItem(this.$description, this.$flags, this.$leftIcon, this.$onClick, composer, ComposerUtils.updateChangedFlags(7), this.$changed);
        return Unit.INSTANCE;
    }
}
