package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays AdditionalInfoState.flaggedContent with the captured key, content and enabled flag.
 */
public final class FlaggedContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final int key;

    public FlaggedContentLambda(int key, Function0 content, boolean enabled) {
        this.enabled = enabled;
        this.content = content;
        this.key = key;
    }

    /**
     * The changed argument must be an Integer. A null throws NullPointerException, any other type
     * throws ClassCastException, and its value is otherwise unused.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The lowest bit of key is always set, so key 6 becomes 7 and key 7 stays 7. The key goes
        // first, ahead of the composer.
        AdditionalInfoState.flaggedContent(RecomposeScopeImplKt.updateChangedFlags(this.key | 1), (Composer) composer, this.content, this.enabled);
        return Unit.INSTANCE;
    }
}
