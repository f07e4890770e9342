package app.ui5;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final TextStyle style;
    public final Integer resourceId;
    public final String text;
    public final int changed;
    public final int mask;

    public TextComposable(String str, Integer num, TextStyle textStyle, int i, int j) {
        this.text = str;
        this.resourceId = num;
        this.style = textStyle;
        this.changed = i;
        this.mask = j;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer1 = (Composer) composer;
        // Only changed gets its lowest bit set, so 2 becomes 3. Mask is passed unchanged.
        IconLabel.LabelWithIcon(this.text, this.resourceId, this.style, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
