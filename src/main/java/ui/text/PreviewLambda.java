package ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import L0.h_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final String $text;

    /**
     * changed is not stored. invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public PreviewLambda(String text, int changed) {
        this.$text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        Integer number = (Integer) obj2;
        number.intValue();
        ThemedText.themedText(this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
