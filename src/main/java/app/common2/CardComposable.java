package app.common2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class CardComposable implements Function2 {
    public final int $$changed;
    public final long $backgroundColor;
    public final long $contentColor;
    public final float $elevation;
    public final Modifier $modifier;

    public CardComposable(Modifier modifier, long j10, float f10, long j11, int i10) {
        this.$modifier = modifier;
        this.$backgroundColor = j10;
        this.$elevation = f10;
        this.$contentColor = j11;
        this.$$changed = i10;
    }

    /**
     * obj must be an Composer and obj2 an Integer, or a ClassCastException is thrown. The Integer's
     * value is unused.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on a copy of the captured flags each call, so $$changed itself never
        // changes.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TextStyleKt.RenderText(this.$modifier, this.$backgroundColor, this.$elevation, this.$contentColor, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
