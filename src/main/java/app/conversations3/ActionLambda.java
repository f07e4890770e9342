package app.conversations3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Defers a call to ConversationsUi.StatusIndicator. Only the enabled flag is captured; the int
 * argument is not stored.
 */
public final class ActionLambda implements Function2 {
    public final boolean enabled;

    public ActionLambda(boolean enabled, int i) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = RecomposeScopeImplKt.updateChangedFlags(1);
        ConversationsUi.StatusIndicator(this.enabled, (Composer) obj, iA);
        return Unit.INSTANCE;
    }
}
