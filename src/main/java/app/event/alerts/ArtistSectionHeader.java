/*
 * Captures the inputs of SimilarEventsList and repeats that call each time it is invoked with a
 * Composer and an Integer.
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

public final class ArtistSectionHeader implements Function2 {
    public final int $$changed;
    public final ID $eventId;
    public final Function1 $onEltaRio;
    public final d_2 $result;
    public final SimilarEventsViewModel $state;
    public final String $title;

    public ArtistSectionHeader(d_2 modifier, ID id2, String str, Function1 function1, SimilarEventsViewModel similarEventsViewModel, int i) {
        this.$result = modifier;
        this.$eventId = id2;
        this.$title = str;
        this.$onEltaRio = function1;
        this.$state = similarEventsViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null Integer throws NullPointerException here. Otherwise the Integer is ignored.
        Objects.requireNonNull((Integer) obj2);
        // The five captured values go in constructor order. The mask gets bit 1 OR-ed in before
        // updateChangedFlags, so 0 becomes 1 and 2 becomes 3.
        SimilarEventsKt.SimilarEventsList(this.$result, this.$eventId, this.$title, this.$onEltaRio, this.$state, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
