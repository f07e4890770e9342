package app.ui.content;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.style.TextStyles;

/**
 * Holds the arguments for AdditionalInfoState.StyledText so that invoke can repeat the call later
 * with the same values.
 */
public final class StyledTextComposable
implements Function2 {
    public final Function0 content;
    public final TextStyles.TextStyle2 style;
    public final float elevation;
    public final int flags;
    public final String text;
    public final boolean enabled;

    public StyledTextComposable(TextStyles.TextStyle2 textStyle2, boolean bl, String string, float f, Function0 function0, int n) {
        this.style = textStyle2;
        this.enabled = bl;
        this.text = string;
        this.elevation = f;
        this.content = function0;
        this.flags = n;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Number)object2).intValue();
        // The stored flags are ORed with 1 before they go to RecomposeScopeImplKt.updateChangedFlags. For example, flags 6 becomes
        // 7, and 7 stays 7.
        object2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AdditionalInfoState.StyledText(this.style, this.enabled, this.text, this.elevation, this.content, (Composer)object, (int)object2);
        return Unit.INSTANCE;
    }
}
