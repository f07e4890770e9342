package app.otp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls ClientWrapper.ContentSlot with the captured controller and content.
 */
public final class ContentSlotLambda implements Function2 {
    public final DismissController controller;
    public final Function0 content;
    public final int flags;

    public ContentSlotLambda(DismissController controller, Function0 content, int flags) {
        this.controller = controller;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // The low bit is always set, so flags 0 becomes 1.
        int bits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ClientWrapper.ContentSlot(controller, content, c, bits);
        return Unit.INSTANCE;
    }
}
