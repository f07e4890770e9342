package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import style.model.TextStyle2;

/**
 * Replays ContentComposables.modifierContent with the captured modifier and style.
 */
public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;
    public final TextStyle2 style;
    public final int key;

    public ModifierContentLambda(Modifier modifier, TextStyle2 style, int key) {
        this.modifier = modifier;
        this.style = style;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The lowest bit of key is set, so key 8 becomes 9.
        ContentComposables.modifierContent(this.modifier, this.style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
