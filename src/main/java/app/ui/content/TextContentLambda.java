package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;
    public final Modifier modifier;

    /**
     * changed is ignored. Note that text is the last parameter here.
     */
    public TextContentLambda(int changed, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // A fixed 1 goes first, then the composer, modifier and text.
        ContentComposables.textContent(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
