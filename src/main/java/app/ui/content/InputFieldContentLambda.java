package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import style.model.TextStyle2;

public final class InputFieldContentLambda implements Function2 {
    public final String value;
    public final String placeholder;
    public final float weight;
    public final boolean enabled;
    public final TextStyle2 style;
    public final Modifier modifier;
    public final ComposableLambda label;
    public final ComposableLambda trailingIcon;
    public final int key;

    /**
     * value and placeholder are both Strings, and label and trailingIcon are both ComposableLambda, so swapped
     * arguments compile.
     */
    public InputFieldContentLambda(String value, String placeholder, float weight, boolean enabled, TextStyle2 style, Modifier modifier, ComposableLambda label, ComposableLambda trailingIcon, int key) {
        this.value = value;
        this.placeholder = placeholder;
        this.weight = weight;
        this.enabled = enabled;
        this.style = style;
        this.modifier = modifier;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Every captured field passes through unchanged except key, whose lowest bit is set, so 4
        // becomes 5.
        AdditionalInfoState.inputFieldContent(this.value, this.placeholder, this.weight, this.enabled, this.style, this.modifier, this.label, this.trailingIcon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
