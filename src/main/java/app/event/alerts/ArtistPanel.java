/*
 * Holds the arguments for ArtistFollowRow and repeats that call whenever it is invoked with a
 * Composer and an Integer, so the row is drawn again with the same inputs.
 */
package app.event.alerts;

import com.dallaza.android.core.model.artist.Artist;

import java.util.Objects;

import androidx.compose.ui.d_2;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ArtistPanel implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Function1 $onAlertsAction;
    public final Artist $panelState;
    public final d_2 $tabItems;

    public ArtistPanel(Artist artist, d_2 modifier, Function1 function1, boolean z, int i, int i2) {
        this.$panelState = artist;
        this.$tabItems = modifier;
        this.$onAlertsAction = function1;
        this.$enabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer is only checked for null. Its value is never used.
        Objects.requireNonNull((Integer) obj2);
        // Bit 1 is OR-ed into the captured mask before updateChangedFlags, so a captured 4 is
        // passed on as 5. $$default goes through unchanged.
        ArtistFollowRowKt.ArtistFollowRow(this.$panelState, this.$tabItems, this.$onAlertsAction, this.$enabled, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
