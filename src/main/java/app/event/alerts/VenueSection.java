/*
 * Repeats VenueCard with a captured Venue, d_2 value and action handler whenever it is invoked
 * with a Composer and an Integer.
 */
package app.event.alerts;

import com.dallaza.android.core.model.event.Venue;

import java.util.Objects;

import androidx.compose.ui.d_2;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class VenueSection implements Function2 {
    public final Venue $venue;
    public final d_2 $modifier;
    public final Function1 $onAction;
    public final int $$changed;

    public VenueSection(Venue venue, d_2 modifier, Function1 function1, int i) {
        this.$venue = venue;
        this.$modifier = modifier;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null Integer throws NullPointerException. Otherwise it is unused.
        Objects.requireNonNull((Integer) obj2);
        // Bit 1 is OR-ed into the captured mask before updateChangedFlags, so 4 becomes 5.
        VenueCardKt.VenueCard(this.$venue, this.$modifier, this.$onAction, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
