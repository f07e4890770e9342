package app.event.alerts;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays Thumbnail with the captured text and click handler. Note that the constructor takes the
 * mask first, then the text.
 */
public final class TextActionSection implements Function2 {
    public final String $description;
    public final Function0 $onClick;
    public final int $$changed;

    public TextActionSection(int i, String str, Function0 function0) {
        this.$description = str;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is OR-ed into the captured mask before it is passed on.
        ThumbnailKt.Thumbnail(this.$description, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
