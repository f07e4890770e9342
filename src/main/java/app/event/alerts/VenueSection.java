package app.event.alerts;

import com.dallaza.android.core.model.event.Venue;

import java.util.Objects;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Replays VenueCard with the captured venue, modifier and action handler.
 */
public final class VenueSection implements Function2 {
    public final Venue $venue;
    public final Modifier $modifier;
    public final Function1 $onAction;
    public final int $$changed;

    public VenueSection(Venue venue, Modifier modifier, Function1 function1, int i) {
        this.$venue = venue;
        this.$modifier = modifier;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Objects.requireNonNull((Integer) obj2);
        // Bit 1 is OR-ed into the captured mask before updateChangedFlags. A null Integer has
        // already thrown at requireNonNull above.
        VenueCardKt.VenueCard(this.$venue, this.$modifier, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
