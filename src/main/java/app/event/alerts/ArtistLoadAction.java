/*
 * Serves two no-argument actions, chosen by the $kind passed to the constructor. The types of the
 * other two captured values depend on that choice.
 */
package app.event.alerts;

import com.dallaza.android.core.model.artist.Artist;

import app.ui.state2.ButtonState;
import kotlin.jvm.functions.Function1;
import lang.KFunction;
import lang.Unit;
import runtime.MutableState;
import tasks.Function0;

public final class ArtistLoadAction implements Function0 {
    public final Object $onSelectArtist;
    public final KFunction $state;
    public final int $kind;

    public ArtistLoadAction(int i, KFunction kFunction, Object obj) {
        this.$kind = i;
        this.$state = kFunction;
        this.$onSelectArtist = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a Function1 and an Artist and passes the artist's ID. Every other kind
        // expects a Function0 and a MutableState. Mismatched types throw ClassCastException.
        switch (this.$kind) {
            case 0:
                Function1 function1 = (Function1) this.$state;
                Artist artist = (Artist) this.$onSelectArtist;
                function1.invoke(artist.getId());
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.$state;
                MutableState mutableState = (MutableState) this.$onSelectArtist;
                // The state becomes ButtonState.Loading before the action runs, so anything the
                // action reads from that state already sees Loading.
                mutableState.setValue(ButtonState.Loading);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
