/*
 * Turns a no-argument click into a call to the captured Function1 with the captured artist's ID,
 * so the handler gets only the ID and not the Artist.
 */
package app.event.alerts;

import com.dallaza.android.core.model.artist.Artist;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArtistIdClick implements Function0 {
    public final Artist $artist;
    public final Function1 $onClick;

    public ArtistIdClick(Function1 function1, Artist artist) {
        this.$onClick = function1;
        this.$artist = artist;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.$onClick;
        ID id2 = this.$artist.getId();
        // The handler's return value is discarded, and Unit is returned.
        function1.invoke(id2);
        return Unit.INSTANCE;
    }
}
