package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import style.model.HeaderStyle;

/**
 * Replays headerContent with the captured modifier and HeaderStyle.
 */
public final class HeaderContentLambda implements Function2 {
    public final Modifier modifier;
    public final HeaderStyle style;
    public final int key;

    public HeaderContentLambda(Modifier modifier, HeaderStyle style, int key) {
        this.modifier = modifier;
        this.style = style;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The lowest bit of key is set, so key 0 becomes 1.
        ContentComposables.headerContent(this.modifier, this.style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
