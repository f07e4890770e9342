package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Replays textField with the captured label, value, placeholder and modifier.
 */
public final class TextFieldContentLambda implements Function2 {
    public final ComposableLambda label;
    public final String value;
    public final String placeholder;
    public final Modifier modifier;
    public final int key;

    /**
     * value and placeholder are both Strings, so swapping them compiles.
     */
    public TextFieldContentLambda(ComposableLambda label, String value, String placeholder, Modifier modifier, int key) {
        this.label = label;
        this.value = value;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The lowest bit of key is set, so key 12 becomes 13.
        ContentComposables.textField(this.label, this.value, this.placeholder, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
