package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Re-calls TallaLorListSection.showEventTiles with the captured tag, items, click handler and
 * content.
 */
public final class TextListComposable implements Function2 {
    public final String $tag;
    public final List $items;
    public final Function1 $onClick;
    public final Function2 $content;

    public TextListComposable(String str, List list, Function1 function1, Function2 function2, int i) {
        this.$tag = str;
        this.$items = list;
        this.$onClick = function1;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The final argument is always RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller passed.
        TallaLorListSection.showEventTiles(this.$tag, this.$items, this.$onClick, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
