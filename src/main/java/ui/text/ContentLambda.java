package ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final boolean $disabled;
    public final String $text;
    public final int $$changed;

    public ContentLambda(final int changed, final String text, final boolean disabled) {
        this.$text = text;
        this.$disabled = disabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs the saved changed flags with 1 and passes them through RecomposeScopeImplKt.updateChangedFlags. The Integer in obj2
        // is unboxed but otherwise ignored.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        ThemedText.themedTextEmphasis(this.$text, this.$disabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
