/*
 * Repeats ArtistsSection with a captured ID, d_2 value, item count, click handler,
 * ArtistsInEventGridViewModel and boolean whenever it is invoked with a Composer and an Integer.
 */
package app.event.alerts;

import com.dallaza.android.core.model.id.ID;

import java.util.Objects;

import androidx.compose.ui.d_2;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class IdPanel implements Function2 {
    public final ArtistsInEventGridViewModel $alertState;
    public final int $$changed;
    public final ID $eventId;
    public final boolean $expanded;
    public final int $itemCount;
    public final d_2 $modifier;
    public final Function1 $onClick;

    /**
     * Arguments are stored in the order ArtistsSection takes them, so the int goes to the third
     * slot and the boolean to the sixth.
     */
    public IdPanel(ID id2, d_2 modifier, int i, Function1 function1, ArtistsInEventGridViewModel artistsInEventGridViewModel, boolean z, int i2) {
        this.$eventId = id2;
        this.$modifier = modifier;
        this.$itemCount = i;
        this.$onClick = function1;
        this.$alertState = artistsInEventGridViewModel;
        this.$expanded = z;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null Integer throws NullPointerException. Otherwise its value is ignored.
        Objects.requireNonNull((Integer) obj2);
        // Bit 1 is OR-ed into the captured mask before updateChangedFlags, so 0 becomes 1 and 1
        // stays 1.
        ArtistsSectionKt.ArtistsSection(this.$eventId, this.$modifier, this.$itemCount, this.$onClick, this.$alertState, this.$expanded, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
