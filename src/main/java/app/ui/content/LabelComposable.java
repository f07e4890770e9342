package app.ui.content;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the title, subtitle and width so that invoke can repeat the call to
 * AdditionalInfoState.Label.
 */
public final class LabelComposable
implements Function2 {
    public final int flags;
    public final float width;
    public final String title;
    public final String subtitle;

    public LabelComposable(String string, String string2, float f, int n) {
        this.title = string;
        this.subtitle = string2;
        this.width = f;
        this.flags = n;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is always set in the value given to RecomposeScopeImplKt.updateChangedFlags, whatever flags holds.
        object2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AdditionalInfoState.Label(this.title, this.subtitle, this.width, (Composer)object, (int)object2);
        return Unit.INSTANCE;
    }
}
