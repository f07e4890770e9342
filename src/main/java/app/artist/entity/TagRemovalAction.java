package app.artist.entity;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagRemovalAction implements Function2 {
    public final String tag;

    public TagRemovalAction(String tag, int changed) {
        super();
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((java.lang.Number) changed).intValue();
        // Renders SocialsSection, not HtmlText, for tag. The flag is always RecomposeScopeImplKt.updateChangedFlags(1).
        HtmlTextKt.SocialsSection(tag, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
