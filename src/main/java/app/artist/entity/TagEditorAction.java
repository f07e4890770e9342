package app.artist.entity;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagEditorAction implements Function2 {
    public final String tag;

    public TagEditorAction(String tag, int changed) {
        super();
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((java.lang.Number) changed).intValue();
        // Renders tag as HTML text. The flag is always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed holds.
        HtmlTextKt.HtmlText(tag, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
