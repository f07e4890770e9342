package app.event.alerts;

import com.dallaza.android.core.model.artist.Artist;

import java.util.Objects;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Replays ArtistFollowRow with the captured artist, modifier, handler and enabled flag.
 */
public final class ArtistPanel implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Function1 $onAlertsAction;
    public final Artist $panelState;
    public final Modifier $tabItems;

    public ArtistPanel(Artist artist, Modifier modifier, Function1 function1, boolean z, int i, int i2) {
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
        Objects.requireNonNull((Integer) obj2);
        // Only $$changed goes through updateChangedFlags, with bit 1 OR-ed in. $$default is passed
        // exactly as captured.
        ArtistFollowRowKt.ArtistFollowRow(this.$panelState, this.$tabItems, this.$onAlertsAction, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
